package com.galnelix.view.dialog

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the program's bottom-sheet dialogs. Their view models come from the host activity's Hilt
 * factory, so ViewModelProvider(this) builds them with their dependencies.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
