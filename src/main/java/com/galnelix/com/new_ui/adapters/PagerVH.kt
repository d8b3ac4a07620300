/*
 * View holder that keeps the binding of a ticket dashboard pager item.
 */
package com.galnelix.com.new_ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.databinding.ItemTicketsDashboardVpBinding

class PagerVH(val binding: ItemTicketsDashboardVpBinding) : RecyclerView.ViewHolder(binding.root)
