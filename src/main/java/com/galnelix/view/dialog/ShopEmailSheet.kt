package com.galnelix.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.R
import listeners.ProfileEditListener

/**
 * Tells the customer that the shop needs an email on the profile; "Update profile" hands over to
 * the listener, "Close" dismisses the sheet.
 */
class ShopEmailSheet : BottomSheetDialogFragment() {

    private var listener: ProfileEditListener? = null

    fun setListener(listener: ProfileEditListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.shop_email_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnUpdateProfile).setOnClickListener { listener?.onProfileEdit("SHOP_EMAIL_REQUIRED") }
        view.findViewById<View>(R.id.btnClose).setOnClickListener { dismiss() }
    }
}
