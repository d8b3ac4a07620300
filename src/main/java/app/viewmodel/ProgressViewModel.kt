package app.viewmodel

import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

/**
 * Page-loading progress of the chat web view. One dialog, made on first use and reused; it can't
 * be cancelled, so only the page finishing, an error or the screen closing dismisses it.
 */
class ProgressViewModel(private val contextRef: WeakReference<Context>) : ViewModel() {

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState

    private var progressDialog: ProgressDialog? = null

    fun showProgress() {
        val context = contextRef.get() ?: return
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context).apply {
                setMessage("Please Wait...Page is Loading...")
                isIndeterminate = false
                setCancelable(false)
            }
        }
        progressDialog!!.show()
    }

    fun dismissProgress() {
        if (progressDialog?.isShowing == true) progressDialog!!.dismiss()
    }
}
