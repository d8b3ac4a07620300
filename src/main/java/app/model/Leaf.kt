/*
 * Marker type extending Item directly, outside the Container branch; declares nothing.
 */
package app.model

interface Leaf : Item
