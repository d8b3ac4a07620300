/*
 * Shows a full-screen, transparent loading dialog over the activity held in a weak reference, and
 * restores the language preference from the local database. showLoading creates the dialog,
 * registers a destroy observer, then styles the dialog's window and views. restoreSession looks up
 * the saved mobile number; if the language table has a row for it, it fills a missing or empty
 * language preference and reapplies the locale. Both methods read the context through contextRef,
 * so they depend on the activity still being reachable.
 */
package ui.loading

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.galnelix.R
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.utils.AppUtils
import androidx.core.content.ContextCompat
import app.events.AppHelper
import app.prefs.SharedPrefsHelper
import toolbar.ToolbarState
import java.lang.ref.WeakReference

class LoadingViewModel(private val contextRef: WeakReference<Context>) : ViewModel() {
    private val database =
        KentServiceAppDatabase.getInstance(contextRef.get())

    private val preferences =
        SharedPrefsHelper(contextRef.get())

    /**
     * Null until restoreSession assigns it, and reassigned on each call to restoreSession.
     */
    private var currentDatabase: KentServiceAppDatabase? = null

    val stateHolder = ToolbarState()

    private var progressDialog: ProgressDialog? = null

    fun showLoading() {
        val activity = contextRef.get()
        // Returns without creating a dialog when AppUtils reports the activity as not alive.
        if (!AppUtils.isActivityAlive(activity)) return

        progressDialog = ProgressDialog.show(activity, null, null, true)
        // The dialog belongs to the activity, which this ViewModel outlives: it is dismissed and let
        // go when the activity is destroyed, so neither its window nor the activity is kept.
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        })
        // The content view is swapped after the dialog is shown, so the findViewById calls below
        // resolve ids in this layout.
        progressDialog?.setContentView(R.layout.layout_loading_progress_dialog)

        val window = progressDialog?.window!!
        val layoutParams = window.attributes

        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        progressDialog!!.window!!.setDimAmount(0f)

        // Matching the parent in both directions, together with the transparent background and a
        // dim amount of zero, makes the dialog cover the screen without darkening what is behind
        // it.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT

        progressDialog!!.window!!.attributes = layoutParams

        val tvLoadingTextView = progressDialog!!.findViewById<TextView>(R.id.progressText)
        val progressBar = progressDialog!!.findViewById<ProgressBar>(R.id.loadingDataPB)

        // MULTIPLY mode tints the indeterminate spinner with the white colour resource.
        progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(contextRef.get()!!, R.color.colorWhite),
            android.graphics.PorterDuff.Mode.MULTIPLY
        )

        tvLoadingTextView.text = "Loading data......"
    }

    // Copies the stored session value into the language preference and reapplies it
    fun restoreSession() {
        val sessionPrefs = SharedPrefsHelper(contextRef.get())

        currentDatabase = KentServiceAppDatabase.getInstance(contextRef.get())
        if (sessionPrefs.getString("user_mobile_number") != null || AppHelper.utils.isBlank("user_mobile_number")) {
            val userMobileNumber = sessionPrefs.getString("user_mobile_number") ?: ""
            // Only a stored row for this number gives a value to copy; with none, the locale is left
            // as it is.
            if (currentDatabase!!.languageDao().countByContactNo(userMobileNumber) != 0) {
                val loadSession = currentDatabase!!.languageDao()
                    .getSubtitleByContact(userMobileNumber, 1)

                // An existing non-empty language choice is kept; only a missing or empty value is
                // replaced with the one loaded from the database.
                if (preferences.getString("select_language") == null || AppHelper.utils.isEmpty(
                        preferences.getString("select_language") ?: ""
                    )
                ) {
                    sessionPrefs.putString("select_language", loadSession)
                }
                // The locale is reapplied whenever a row exists for the number, even if the
                // preference was left unchanged.
                AppUtils.updateLocale(contextRef.get())
            }
        }

    }
}
