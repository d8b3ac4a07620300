/*
 * Root marker type with no members; every model interface here extends it.
 */
package app.model

interface Item
