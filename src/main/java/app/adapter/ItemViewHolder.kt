/*
 * Wraps a RequestStatusBinding, using its root view as the holder's item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RequestStatusBinding

class ItemViewHolder(val binding: RequestStatusBinding) : RecyclerView.ViewHolder(binding.root)
