/*
 * Wraps a RecyclerView item view and binds its data-binding object at construction; initBinding
 * only binds while binding is still null, so later calls keep the first non-null binding.
 */
package com.galnelix.com.utils

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var binding: ViewDataBinding? = null
        private set

    init {
        initBinding()
    }

    fun initBinding() {
        if (binding == null) {
            binding = DataBindingUtil.bind(itemView)
        }
    }

    fun executePendingBindings() {
        binding?.executePendingBindings()
    }
}
