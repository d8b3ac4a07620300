/*
 * Shows the installation screen, with a header titled from resources and a row that opens a bottom
 * sheet offering re-installation or un-installation. Each sheet option starts its own activity and
 * then dismisses the sheet, and the close icon only dismisses it. The header back button finishes
 * this activity.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.R
import com.galnelix.viewmodel.activity.InstallationRequestVM
import app.databinding.AbstractInstallationBinding

class InstallationRequestActivity :
    InstallationRequestHiltActivity<AbstractInstallationBinding, InstallationRequestVM>() {

    lateinit var mBinding: AbstractInstallationBinding

    // Binding variable id of the view model
    override fun getVariableId(): Int = 2

    override fun createViewModel(): InstallationRequestVM =
        ViewModelProvider(this).get(InstallationRequestVM::class.java)

    override fun getLayoutId(): Int = R.layout.abstract_installation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must follow super.onCreate; the !! throws if binding is still null, and setupViews
        // relies on mBinding being assigned.
        mBinding = binding!! as AbstractInstallationBinding

        setupViews()
    }

    fun setupViews() {
        mBinding.header.titleView.text = getString(R.string.lbl_installation)

        mBinding.header.backButton.setOnClickListener { finish() }

        mBinding.reInstallationLayout.setOnClickListener { showInstallationBottomSheet() }
    }

    fun showInstallationBottomSheet() {
        // A new dialog is built on each tap of the row, with the sheet style applied.
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        dialog.setContentView(R.layout.layout_bottomsheet_installation)

        // Each !! lookup throws NullPointerException if the inflated sheet layout lacks that id,
        // so all three ids must exist in layout_bottomsheet_installation.
        val tvReInstall = dialog.findViewById<TextView>(R.id.txt_re_installation)!!
        val tvUnInstall = dialog.findViewById<TextView>(R.id.txt_un_installation)!!
        val btnClose = dialog.findViewById<ImageView>(R.id.btn_close_popup_product)!!

        tvReInstall.setOnClickListener {
            ReInstallationRequestActivity.start(this)
            dialog.dismiss()
        }
        tvUnInstall.setOnClickListener {
            UnInstallationReInstallationActivity.start(this)
            dialog.dismiss()
        }
        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, InstallationRequestActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-activity context, such as
                // the application context, which otherwise cannot start an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
