/*
 * Shows a full-screen, title-less success dialog that fills its cards and image from the fragment
 * arguments and reports button taps through an RxJava stream. The cancel icon emits "1" and
 * bt_rise_event emits "2" into a subject exposed as events, and the help button opens
 * CustomerCareActivity. After inflation, onCreateView calls bindArguments to fill the views. Each
 * button clears backPressEnabled, which onDestroy checks before forwarding a back press to the
 * host activity.
 */
package com.galnelix.com.SparePartsValidation.dialogue

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galnelix.com.R
import com.galnelix.com.activity.CustomerCareActivity
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SpearValidationSuccessDialogue : DialogFragment() {
    private lateinit var mView: View
    /**
     * Subscribers only receive taps emitted after they attach to events, so subscription has to
     * happen before the dialog is shown.
     */
    private val subject: PublishSubject<String> = PublishSubject.create()
    val events: Observable<String> get() = subject
    var backPressEnabled: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before content is added, which is why it happens
        // while the dialog is created.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(
            R.layout.layout_dialogue_spear_validation_success,
            container,
            false
        )

        mView.findViewById<ImageView>(R.id.iv_cancle).setOnClickListener {
            subject.onNext("1")
            // With the flag cleared, onDestroy will not also send a back press when the dialog
            // closes.
            backPressEnabled = false
        }

        mView.findViewById<Button>(R.id.bt_rise_event).setOnClickListener {
            backPressEnabled = false
            subject.onNext("2")
        }

        mView.findViewById<Button>(R.id.bt_help).setOnClickListener {
            backPressEnabled = false
            val intent = Intent(context, CustomerCareActivity::class.java)
            startActivity(intent)
        }

        // bindArguments finds every view through mView, so it must run after inflation; called
        // earlier, it would throw on the uninitialized lateinit.
        bindArguments()

        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        // A back press reaches the host only when no button was tapped and the activity is not
        // being recreated for a configuration change.
        if (backPressEnabled && activity?.isChangingConfigurations != true) {
            try {
                activity?.onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Applied in onStart, once the dialog exists, this makes the window match the parent
            // in both width and height.
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setBackgroundDrawable(object : ColorDrawable(-1) {})
        }
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Reads the "pro_name", "spear_name", "image" and "amount" strings from the arguments. Without
     * an arguments bundle nothing is bound and the views keep their layout text.
     */
    fun bindArguments() {
        val bundle = arguments
        if (bundle != null) {
            bundle.getString("name")
            val productName = bundle.getString("pro_name")
            val spearName = bundle.getString("spear_name")
            val image = bundle.getString("image")
            val amount = bundle.getString("amount")

            // card 1
            val tv_amount = mView.findViewById<View>(R.id.layout_1)
                .findViewById<TextView>(R.id.header)
            tv_amount.text = "Product Name"

            // spear_name goes to tv_product_name while pro_name goes to the name view inside
            // layout_1. A null or empty value shows "NA"; for example, spear_name "" gives "NA".
            if (spearName == null || TextUtils.isEmpty(spearName)) {
                val tv_product = mView.findViewById<TextView>(R.id.tv_product_name)
                tv_product.text = "NA"
            } else {
                val tv_product = mView.findViewById<TextView>(R.id.tv_product_name)
                tv_product.text = spearName
            }

            if (productName == null || TextUtils.isEmpty(productName)) {
                mView.findViewById<View>(R.id.layout_1).findViewById<TextView>(R.id.name).text =
                    "NA"
            } else {
                mView.findViewById<View>(R.id.layout_1).findViewById<TextView>(R.id.name).text =
                    productName
            }

            // card 1
            mView.findViewById<View>(R.id.layout_1).findViewById<TextView>(R.id.header).text =
                "Product Name"

            // card 2
            mView.findViewById<View>(R.id.layout_2).findViewById<TextView>(R.id.header1).text =
                "Amount"

            // TextUtils.isEmpty counts null as empty, so both a missing and an empty amount show
            // "NA".
            if (TextUtils.isEmpty(amount)) {
                mView.findViewById<View>(R.id.layout_2)
                    .findViewById<TextView>(R.id.name1).text = "NA"
            } else {
                mView.findViewById<View>(R.id.layout_2)
                    .findViewById<TextView>(R.id.name1).text = amount
            }

            // image
            if (!TextUtils.isEmpty(image)) {
                val requestCreator = Picasso.get().load(image)
                requestCreator.error(R.drawable.hcv_blue)
                requestCreator.into(mView.findViewById<ImageView>(R.id.imageView3))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
