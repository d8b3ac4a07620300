/*
 * Shows a full-screen loading dialog. It builds the dialog from a custom layout, makes the
 * background transparent with no dimming, tints the spinner with the primary color and sets fixed
 * loading text. The reference is kept in progressDialog so other code can reach the dialog after
 * it is shown.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ObservableInt
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import androidx.core.content.ContextCompat
import app.prefs.SharedPrefsHelper

class LanguageNewVM(
    application: Application,
    repositoryImpl: RepositoryImpl,
    resourcesProvider: ResourceProvider,
    dataRepository: DataRepository
) : BaseViewModel(application) {


    private val repository:RepositoryImpl = repositoryImpl
    private val resourceProvider:ResourceProvider = resourcesProvider
    private val dataRepository:DataRepository = dataRepository


    var progressDialog: ProgressDialog? = null

    val prefs = SharedPrefsHelper(resourceProvider.getContext())


    var progressVisibility = ObservableInt(View.GONE)

    fun showLoadingDialog() {

        // Returns early when AppUtils reports that the activity is not alive, so no dialog is
        // shown on a finished screen.
        if (!AppUtils.isActivityAlive(resourceProvider.getContext())) return

        // A null title and message with indeterminate set to true give a bare spinner dialog,
        // whose content is replaced right after.
        progressDialog =
            ProgressDialog.show(
                resourceProvider.getContext(),
                null,
                null,
                true
            )

        // The content is replaced after show, so the lookups below search rv_loading_view. The !!
        // calls throw if that layout lacks loadingTV or progressBar.
        progressDialog?.setContentView(R.layout.rv_loading_view)

        val attr = progressDialog!!.window!!.attributes

        // A transparent background plus zero dim means only the layout's own views are drawn over
        // the screen.
        progressDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        progressDialog!!.window!!.setDimAmount(0f)

        // The window attributes are copied, changed to fill the screen, and then assigned back,
        // because the change takes effect only on assignment.
        attr.height = WindowManager.LayoutParams.MATCH_PARENT
        attr.width = WindowManager.LayoutParams.MATCH_PARENT

        progressDialog!!.window!!.attributes = attr

        val loadingTV =
            progressDialog!!.findViewById<TextView>(R.id.loadingTV)!!

        val drawables =
            progressDialog!!.findViewById<ProgressBar>(R.id.progressBar)!!.indeterminateDrawable

        // MULTIPLY mode tints the indeterminate spinner drawable with the primary color.
        drawables.setColorFilter(
            ContextCompat.getColor(resourceProvider.getContext(), R.color.primaryColor),
            PorterDuff.Mode.MULTIPLY
        )

        loadingTV.text = "Loading data......"
    }
}
