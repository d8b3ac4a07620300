/*
 * View holder that keeps the binding of a product-not-found pager item.
 */
package com.galnelix.com.new_ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.databinding.ItemProductNotFoundVpBinding

class PagerVHolder(val binding: ItemProductNotFoundVpBinding) : RecyclerView.ViewHolder(binding.root)
