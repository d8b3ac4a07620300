/*
 * Supplies CreationExtras for a view model: the producer's result if it gives a non-null value,
 * otherwise the host activity's defaults.
 */
package com.galnelix.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    val extrasProducer: Function0<CreationExtras?>?,
    val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        // Throws when the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
