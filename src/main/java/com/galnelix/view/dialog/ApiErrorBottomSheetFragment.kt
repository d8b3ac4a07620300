/*
 * Shows a title and an optional message in a bottom sheet whose close icon dismisses it. Callers
 * pass the text through setTitle and setMessage before showing the sheet. onSaveInstanceState
 * writes both fields and onCreate reads them back, so a recreated fragment shows the same text.
 * onViewCreated copies the fields into the layout once, so a setter called after that does not
 * change a visible sheet.
 */
package com.galnelix.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SuccessBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.R

class ApiErrorBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: SuccessBottomsheetBinding
    /**
     * Keeps its initial value until setTitle is called, and onCreate keeps the current value when
     * the saved key is absent.
     */
    private var title: String = ""
    /**
     * While null, the layout's own text for tvWarningInfo is left unchanged.
     */
    private var message: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The Bundle is null on first creation, so only a recreated fragment reads these keys,
        // which must match those written in onSaveInstanceState.
        savedInstanceState?.let {
            title = it.getString("title") ?: title
            message = it.getString("message")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("message", message)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, and onViewCreated and the close listener rely on this assignment
        // coming first.
        binding = DataBindingUtil.inflate(inflater, R.layout.success_bottomsheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        // A message is written only when it is non-null, so the text is never cleared here.
        message?.let { binding.tvWarningInfo.text = it }
        bindCloseButton()
    }

    private fun bindCloseButton() {
        binding.closeIcon.setOnClickListener(::onCloseClicked)
    }
    private fun onCloseClicked(view: View) {
        dismiss()
    }
    /**
     * Stored in a field and kept in saved state; it is read in onViewCreated.
     */
    fun setTitle(title: String) {
        this.title = title
    }
    /**
     * Shown under the title; like the title, it must be set before the view is created.
     */
    fun setMessage(message: String?) {
        this.message = message
    }
    companion object {
        fun newInstance(): ApiErrorBottomSheetFragment {
            return ApiErrorBottomSheetFragment()
        }
    }
}
