/*
 * Names the two directions, vertical and horizontal, that a timeline can use.
 */
package com.galnelix.timelineview.model

enum class Orientation { VERTICAL, HORIZONTAL }
