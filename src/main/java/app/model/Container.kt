/*
 * Marker type: an Item that Group, and through it Folder, extends.
 */
package app.model

interface Container : Item
