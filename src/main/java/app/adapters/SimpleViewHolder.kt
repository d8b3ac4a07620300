/*
 * Holds a ServiceRequestItemBinding so an adapter can reach that row's views directly.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceRequestItemBinding

class SimpleViewHolder(val binding: ServiceRequestItemBinding) : RecyclerView.ViewHolder(binding.root) {

}
