/*
 * Marker type at the bottom of the Item, Container, Group chain.
 */
package app.model

interface Folder : Group
