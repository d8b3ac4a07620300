/*
 * Marker type between Container and Folder; adds no members of its own.
 */
package app.model

interface Group : Container
