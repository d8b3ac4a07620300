/*
 * Shows the details of a product that passed verification, all taken from intent extras. Picasso
 * loads the "imageUrl" image into the preview with a placeholder, and text fields show the spare
 * name, the scanned code and the product name. The progress bar is hidden once the image load
 * succeeds or fails, or straight away when there is no URL. The header back button and the system
 * back gesture both end up in the dispatcher callback, which finishes the activity.
 */
package com.galnelix.com.new_ui.actvity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.galnelix.com.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import base.BaseActivity2
import app.viewmodel.StringsViewModel
import app.viewmodel.StringsViewModelFactory
import app.databinding.SpareDetailBinding
import java.lang.ref.WeakReference

class ProductVerifiedActivity : BaseActivity2() {
    private lateinit var mBinding: SpareDetailBinding
    val context: Context = this
    val activity: Activity = this
    private val viewModel: StringsViewModel by viewModels {
        StringsViewModelFactory(WeakReference((this)))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_verified)
        mBinding.setViewModel(viewModel)
        mBinding.headerLayout.backButton.setOnClickListener{v->
            onBackClick(v)
        }
        mBinding.headerLayout.backButton.setOnClickListener{v->
            onCloseClick(v)
        }

        // Registering with this activity as the lifecycle owner removes the callback when the
        // activity is destroyed. Passing true enables it, so it catches system back and simply
        // finishes.
        onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finish()
            }})
        mBinding.headerLayout.titleView.setText(getString(R.string.mKent_success))


        // With no image URL only the placeholder is shown, so no callback will hide the progress bar.
        if (intent.getStringExtra("imageUrl") == null) mBinding.progressbar.visibility = View.INVISIBLE
        // The load runs asynchronously, and Picasso calls the callback on the main thread when it
        // ends, so the progress bar can be changed directly here.
        Picasso.get()
            .load(intent.getStringExtra("imageUrl"))
            .placeholder(R.drawable.noimage)
            .into(mBinding.productPreview,object : Callback {
                override fun onSuccess() {

                    mBinding.progressbar.visibility= View.INVISIBLE

                }
                override fun onError(e: Exception) {
                    // Hiding the bar on error as well means a failed download never leaves the
                    // spinner running.
                    mBinding.progressbar.visibility= View.INVISIBLE

                }
            })


        // Each missing extra comes back as null and leaves its field empty.
        mBinding.tvSpareName.setText(intent.getStringExtra("spareName"))
        mBinding.tvSpareCode.setText(intent.getStringExtra("qrCodeData"))

        mBinding.tvProductName.setText(intent.getStringExtra("productName"))




    }

    private fun onBackClick(view: View?) {
        // Sending back through the dispatcher lets the registered callback decide what happens,
        // which here is finishing.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onCloseClick(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }
}
