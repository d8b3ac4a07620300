/*
 * Shows the account-deletion information screen. It bolds and colors the label up to the first
 * colon in each of three text views, and shrinks the rest of the note text. The start helper
 * passes a mobile-number string as an intent extra, which onCreate stores in the view model as
 * accountKey, next to customer_id read from preferences. A checkbox flips the view model's
 * cbRememberMe flag and copies it into proceedButtonEnable. The delete button opens one lazily
 * created warning bottom sheet carrying accountKey, and the cancel button opens the dialer.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galnelix.R
import com.galnelix.view.dialog.DeleteWarningBottomsheetFragment
import com.galnelix.viewmodel.activity.DeleteAccountInfoNewVM
import app.databinding.AbstractDeleteAccountInfoBinding

class DeleteAccountInfoActivity : HiltDeleteAccountInfoActivityBase<AbstractDeleteAccountInfoBinding, DeleteAccountInfoNewVM>() {

    companion object {
        /**
         * The number goes under the extra key "deleteAccountMobNo", which onCreate reads back into
         * viewModel.accountKey, so both key strings must match.
         */
        fun start(context: Context, txtUserMobileNumber: String) {
            val intent = Intent(context, DeleteAccountInfoActivity::class.java).apply {
                putExtra("deleteAccountMobNo", txtUserMobileNumber)
            }
            context.startActivity(intent)
        }
    }

    lateinit var mBinding: AbstractDeleteAccountInfoBinding
    /**
     * The fragment is created on first access and then reused, so every delete click works with
     * the same instance; openDeleteWarningDialog checks that instance's state before showing it
     * again.
     */
    val showDeleteWarningDialog by lazy { DeleteWarningBottomsheetFragment.newInstance() }

    // Binding variable id of the view model
    override fun getVariableId(): Int = 2

    override fun createViewModel(): DeleteAccountInfoNewVM =
        ViewModelProvider(this).get(DeleteAccountInfoNewVM::class.java)

    override fun getLayoutId(): Int = R.layout.abstract_delete_account_info

    /**
     * The default back handling runs first, and MyProfileActivity is started after it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        MyProfileActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay after super.onCreate; the !! throws if binding is still null at this
        // point.
        mBinding = binding!! as AbstractDeleteAccountInfoBinding
        mBinding.toolbar.titleView.text = getString(R.string.lbl_delete_account)
        // mobileNumber is filled from the stored customer_id, not from the intent; the number
        // passed to start goes to accountKey on the next line.
        viewModel.mobileNumber = viewModel.preferences?.getString("customer_id")
        viewModel.accountKey = intent.getStringExtra("deleteAccountMobNo")
        // Syncs proceedButtonEnable with the checkbox state once at start; the checkbox click
        // listener keeps them in step after that.
        if (isCheckboxChecked()) {
            viewModel.proceedButtonEnable.set(true)
        } else {
            viewModel.proceedButtonEnable.set(false)
        }
        val deleteAccountText =
            mBinding.txtDeleteAccountInfoText.text.toString()
        // Text up to and including the first colon gets the three spans below. For "Note: text"
        // the colon is at 4, so the spans cover 0 until 5, that is "Note:". With no colon, indexOf
        // gives -1, the range is 0 to 0, and nothing is styled.
        val colonIndex = deleteAccountText.indexOf(':')

        Log.e("ACME_APP_colonIndex", colonIndex.toString())
        // Create SpannableString from your string
        val spannableString = SpannableString(deleteAccountText)

        // Apply a bold span to the desired range
        val styleSpan = StyleSpan(Typeface.BOLD)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing when text is inserted at its
        // edges; the RelativeSizeSpan of 1.0 leaves the size unchanged.
        spannableString.setSpan(
            styleSpan,
            0,
            colonIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.textColor)),
            0,
            colonIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            RelativeSizeSpan(1.0f),
            0,
            colonIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set the SpannableString to your TextView
        mBinding.txtDeleteAccountInfoText.text = spannableString


        val deleteNote =
            mBinding.txtDeleteAccountNote.text.toString()
        val colonIndexTwo = deleteNote.indexOf(':')
        // parts[1] requires the note text to contain at least one colon; with none, split returns
        // a single element and reading parts[1] throws IndexOutOfBoundsException.
        val parts = deleteNote.split(":")
        val firstPart = parts[0].trim()
        val secondPart = parts[1].trim()
        Log.e("ACME_APP_colonIndexTwo", colonIndexTwo.toString())
        // Create SpannableString from your string
        val spannText = SpannableString(deleteNote)

        // Apply a bold span to the desired range
        val noteStyleSpan = StyleSpan(Typeface.BOLD)
        spannText.setSpan(
            noteStyleSpan,
            0,
            colonIndexTwo + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannText.setSpan(
            ForegroundColorSpan(getColor(R.color.textColor)),
            0,
            colonIndexTwo + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannText.setSpan(
            RelativeSizeSpan(1.0f),
            0,
            colonIndexTwo + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Everything after the label is set to 12 dp, because the true flag means dip units. The
        // start is firstPart.length + 1, which equals colonIndexTwo + 1 only when the label has no
        // leading whitespace, since trim removed it. For example, "Note: x" gives 4 + 1 = 5, just
        // past the colon.
        spannText.setSpan(
            AbsoluteSizeSpan(12, true),
            firstPart.length + 1,
            spannText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set the SpannableString to your TextView
        mBinding.txtDeleteAccountNote.text = spannText

        val getThirdStr =
            mBinding.txtDeleteAccountBottomText.text.toString()
        val colonIndexThree = getThirdStr.indexOf(':')

        Log.e("ACME_APP_colonIndexThree", colonIndexThree.toString())
        // Create SpannableString from your string
        val spannableString3 = SpannableString(getThirdStr)

        // Apply a bold span to the desired range
        val styleSpanThree = StyleSpan(Typeface.BOLD)
        spannableString3.setSpan(
            styleSpanThree,
            0,
            colonIndexThree + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString3.setSpan(
            ForegroundColorSpan(getColor(R.color.textColor)),
            0,
            colonIndexThree + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString3.setSpan(
            RelativeSizeSpan(1.0f),
            0,
            colonIndexThree + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set the SpannableString to your TextView
        mBinding.txtDeleteAccountBottomText.text = spannableString3

        // The toolbar back button sets the title to the profile label and starts MyProfileActivity
        // without finishing this screen, unlike the system back path.
        mBinding.toolbar.backButton.setOnClickListener {
            mBinding.toolbar.titleView.text =
                getString(R.string.lbl_my_profile)
            MyProfileActivity.start(this@DeleteAccountInfoActivity)
        }
        // Each click flips cbRememberMe, then proceedButtonEnable is set to the new value.
        mBinding.deleteAccountCheckBox.setOnClickListener {
            if (viewModel.cbRememberMe.get()) {
                viewModel.cbRememberMe.set(false)
            } else {
                viewModel.cbRememberMe.set(true)
            }
            if (isCheckboxChecked()) {
                viewModel.proceedButtonEnable.set(true)
            } else {
                viewModel.proceedButtonEnable.set(false)
            }
        }
        mBinding.btnCancel.setOnClickListener {
            callCustomerSupport()
        }

        mBinding.btnDeleteAccountInfo.setOnClickListener {
            openDeleteWarningDialog()
        }

    }

    /**
     * Reads the view model flag, not the CheckBox widget, so the UI check mark and this value
     * agree only through the click listener's toggling.
     */
    fun isCheckboxChecked() = viewModel.cbRememberMe.get()

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
     * permission is needed.
     */
    fun callCustomerSupport() {
        val callerIntent = Intent(Intent.ACTION_DIAL).apply {
            this.data = Uri.parse("tel:" + "01234567890")
        }
        startActivity(callerIntent)
    }

    fun openDeleteWarningDialog() {
        // Showing a fragment that is already added throws, and committing after the fragment
        // manager has saved state throws IllegalStateException, so these checks make repeated
        // clicks and clicks during teardown do nothing.
        if (!showDeleteWarningDialog.isVisible && !showDeleteWarningDialog.isAdded && !supportFragmentManager.isStateSaved) {
            showDeleteWarningDialog.apply {
                setTitle(this@DeleteAccountInfoActivity.getString(R.string.txt_warning))
// Set the mobile number in the warning dialog
                this@DeleteAccountInfoActivity.viewModel.accountKey?.let {
                    setMobile(it)
                }
                setVisibility(View.VISIBLE)
                show(supportFragmentManager, "Delete Account BottomSheet")
            }
        }
    }
}
