/*
 * Shows a full-screen, title-less failure dialog and reports the user's choice through an RxJava
 * stream. The cancel icon pushes "1" and the bt_rise_event button pushes "2" into a subject that
 * callers read through events, while the help button opens CustomerCareActivity. Each button
 * clears backPressEnabled, and onDestroy reads that flag to decide whether the host activity gets
 * a back press.
 */
package com.galnelix.com.SparePartsValidation.dialogue

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.galnelix.com.R
import com.galnelix.com.activity.CustomerCareActivity
import com.galnelix.com.utils.Common
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SpearValidationErrorDialogue : DialogFragment() {

    private lateinit var mView: View
    /**
     * A PublishSubject only delivers items emitted after a subscriber attaches, so callers must
     * subscribe to events before the user can tap a button.
     */
    private val subject: PublishSubject<String> = PublishSubject.create()
    val events: Observable<String> get() = subject
    var backPressEnabled: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // FEATURE_NO_TITLE must be requested before the dialog gets any content, so it is set
        // here, ahead of onCreateView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    // setup dialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(
            R.layout.layout_dialogue_spear_validation_failure,
            container,
            false
        )
        Common.logMessage("spearValidationErrorDialogue")

        mView.findViewById<ImageView>(R.id.iv_cancle).setOnClickListener {
            subject.onNext("1")
            // Clearing the flag keeps onDestroy from also sending a back press when this dialog
            // goes away.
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
        return mView
    }


    override fun onDestroy() {
        super.onDestroy()
        // If no button cleared the flag, destroying the dialog sends the host activity a back
        // press; the configuration check stops a rotation from doing so.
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
            // Sizing the window here, once the dialog exists, stretches it to fill the screen in
            // both directions.
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(object : ColorDrawable(-1) {})
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
