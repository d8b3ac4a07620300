/*
 * Feeds a RecyclerView a fixed number of notification rows, each inflated from its view binding in
 * onCreateViewHolder. onBindViewHolder writes nothing into the row, so every row shows the
 * layout's own default content and no data decides how many rows appear.
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnelix.com.databinding.ItemNotificationBinding

class AdapterNotifications(private val context: Context?) :
    RecyclerView.Adapter<AdapterNotifications.MyViewHolder>() {

    /**
     * getItemCount returns this value, so the list shows ten rows, and nothing in this class
     * changes it.
     */
    private var count = 10

    inner class MyViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(
        binding.root
    )


    override fun onBindViewHolder(holder: AdapterNotifications.MyViewHolder, position: Int) {
        holder.binding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterNotifications.MyViewHolder {
        val view = ItemNotificationBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return count
    }

}
