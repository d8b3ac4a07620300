package com.galnelix.view.adapter

/**
 * A sample row of the shop dashboard: image, title, description and date.
 */
data class SampleItemModel(val image: Int, val title: String, val description: String, val date: String)
