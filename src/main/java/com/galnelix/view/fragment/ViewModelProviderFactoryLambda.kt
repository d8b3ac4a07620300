/*
 * Zero-argument function that returns the host activity's default ViewModelProvider.Factory;
 * requireActivity makes it throw when the fragment is not attached.
 */
package com.galnelix.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelProviderFactoryLambda(val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
