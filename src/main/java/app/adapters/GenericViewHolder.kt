/*
 * Holds a RequestDetailBinding so an adapter can reach that row's views directly.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequestDetailBinding

class GenericViewHolder(val binding: RequestDetailBinding) : RecyclerView.ViewHolder(binding.root) {



}
