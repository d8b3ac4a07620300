/*
 * Product callback that ignores its item, for rows needing no action.
 */
package com.galnelix.view.adapter

import com.galnelix.model.MultipleInsProductModel

internal object NoOpProductListener : (MultipleInsProductModel) -> Unit {
    override fun invoke(item: MultipleInsProductModel) {
    }
}
