/*
 * Shows one verified spare part using only intent extras: its image, with a progress bar until
 * loading finishes, plus spare name, code and product name. start builds those extras and strips a
 * fixed verification-link prefix from the scanned code. Back presses, whether from the system or
 * the header button, reach a dispatcher callback that finishes the activity.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.galnelix.viewmodel.activity.ProductVerifyVM
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.databinding.ProductVerifyBinding

class ProductVerifyActivity : ProductVerifyBaseActivity<ProductVerifyBinding, ProductVerifyVM>() {

    lateinit var mBinding: ProductVerifyBinding

    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int = 2131558466

    override fun createViewModel(): ProductVerifyVM {
        return ViewModelProvider(this).get(ProductVerifyVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding!! as ProductVerifyBinding

        loadSpareImage()
        init()
        setClickListeners()
    }
    fun setClickListeners() {
        mBinding.header.backButton.setOnClickListener { onBackButtonClick(it) }
        // This replaces the listener set on the line above; both handlers forward to
        // onBackPressedDispatcher, which reaches the callback below.
        mBinding.header.backButton.setOnClickListener { onCloseClick(it) }
        // The callback is enabled at creation and bound to this activity's lifecycle, so every
        // dispatched back press finishes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               finish()
            }
        })


    }

    fun loadSpareImage() {
        val imageUrl = intent.getStringExtra("spare_image")
        // With no image URL only the placeholder is shown, so no callback will hide the progress bar.
        if (imageUrl == null) mBinding.progressBar.visibility = View.INVISIBLE

        // The placeholder stays visible until the load ends; success and error both hide the
        // progress bar, so it never keeps spinning after a result.
        val requestCreator = Picasso.get().load(imageUrl)
            .placeholder(2131231176)
        requestCreator.into(mBinding.productPreviewImage, object : Callback {
            override fun onSuccess() {
                // Image loaded successfully, hide the progress bar
                mBinding.progressBar.visibility = View.INVISIBLE
            }

            override fun onError(e: Exception) {
                // Loading failed, hide the progress bar
                mBinding.progressBar.visibility = View.INVISIBLE
            }
        })

        // A missing extra gives null text, and the view then shows as empty.
        mBinding.spareNameText.text = intent.getStringExtra("spare_name")
        mBinding.spareCodeText.text = intent.getStringExtra("qr_code_data")
        mBinding.productNameText.text = intent.getStringExtra("ins_product_name")
    }

    private fun onBackButtonClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onCloseClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }


    fun init() {

        mBinding.header.titleView.text = getString(2131952706)

    }


    companion object {
        fun start(context: Context, insProductName: String?,
                  spareName: String?,
                  qrCodeData: String?,
                  spareImage: String?) {
            val intent = Intent(context, ProductVerifyActivity::class.java)
            intent.putExtra("ins_product_name", insProductName)
            intent.putExtra("spare_name", spareName)

            // The code becomes only the text after the prefix, so a scanned link ending "sc=AB12"
            // gives "AB12"; a value without that prefix passes through unchanged, and null stays
            // null.
            val cleanCode = qrCodeData?.removePrefix("https://www.shop.example/verify?sc=")
            intent.putExtra("qr_code_data", cleanCode)

            intent.putExtra("spare_image", spareImage)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
