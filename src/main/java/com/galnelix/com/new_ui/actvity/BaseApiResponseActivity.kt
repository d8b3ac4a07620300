/*
 * On every resume, checks connectivity and, when online, starts a main-thread coroutine that
 * downloads an XML document on the IO dispatcher and reads a version string from it. That string
 * is compared part by part with the installed versionName. If the server version is newer, a
 * non-cancelable dialog sends the user to the store listing. When offline, a dialog is shown
 * instead, and its only button finishes the activity. The coroutine's Job is created in onResume
 * and cancelled in onPause, so the check runs again each time the activity returns to the
 * foreground.
 */
package com.galnelix.com.new_ui.actvity

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.com.R
import com.galnelix.com.new_ui.viewmodel.baseapivm.BaseApiResponseVM
import com.galnelix.com.new_ui.viewmodel.baseapivm.BaseApiResponseVMFactory
import com.galnelix.com.utils.AppUtils
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import kotlin.coroutines.CoroutineContext

open class BaseApiResponseActivity : AppCompatActivity(), CoroutineScope {

    private val viewModel: BaseApiResponseVM by viewModels {
        BaseApiResponseVMFactory(WeakReference(this))
    }

    /**
     * Assigned only on the online path of onResume, so it can still be uninitialized when onPause
     * runs.
     */
    lateinit var job: Job
    private val scope = MainScope()
    /**
     * Coroutines launched from this activity run on the main thread as children of job, so
     * cancelling job stops them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Set by checkForceUpdate; true only when a newer server version was found for a non-null
     * currentContext.
     */
    var forceUpdate = false
    var internetConnected = false
    var currentContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_api_response)
    }


    override fun onResume() {
        super.onResume()
        currentContext = this
        internetConnected = AppUtils.isConnected(this)
        if (internetConnected) {
            startJob()

        } else {
            val builder = AlertDialog.Builder(this)
            builder.setIcon(android.R.drawable.ic_dialog_alert)
            builder.setTitle("Internet Connection Alert")
            builder.setMessage("Please Check Your Internet Connection")
            builder.setPositiveButton("Close") { dialog, which -> closeApp(dialog, which) }
            builder.show()
        }
    }

    override fun onPause() {
        // The initialization check is needed because an offline resume never assigns job.
        if (::job.isInitialized) job.cancel()
        super.onPause()
    }

    private suspend fun checkForceUpdate() {
        // The network read runs on the IO dispatcher, and the suspension returns to the main
        // thread for the comparison and dialog.
        val currentServerAppVersion = withContext(Dispatchers.IO) {
            fetchServerAppVersion()
        }
        withContext(Dispatchers.Main) {
            // The comparison is skipped when currentContext is null, and == true turns that null
            // result into false.
            forceUpdate =
                currentContext?.let { isServerVersionNewer(currentServerAppVersion!!, it) } == true
            if (forceUpdate) {
                // The cast holds because onResume sets currentContext to this activity.
                showUpgradeDialog(currentContext as Activity, true)
            }
        }
    }

    /**
     * Blocking network and parsing call; it is meant to be called off the main thread, as
     * checkForceUpdate does.
     */
    fun fetchServerAppVersion(): String? {
        var version: String? = ""
        try {
            try {
                val xmlUrl: String = "https://www.kent.co.in/Customer_App/customer_app.xml"
                val formattedURL = URL(xmlUrl)

                val builderFactory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                // Entity references in the downloaded XML are not expanded
                builderFactory.isExpandEntityReferences = false
                val builder: DocumentBuilder = builderFactory.newDocumentBuilder()
                // The document is parsed directly from the URL stream, so download and parse
                // happen in one blocking step.
                val xmlDocument: Document = builder.parse(InputSource(formattedURL.openStream()))
                xmlDocument.documentElement.normalize()

                // Takes the first customerapp element, then the text of its first name element, as
                // the version.
                val rootNode: Node = xmlDocument.getElementsByTagName("customerapp").item(0)
                val element: Element = rootNode as Element
                version =
                    element.getElementsByTagName("name").item(0).textContent

                Log.e("url", " :: $formattedURL")
                Log.e("version", " :: $version")

            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: SAXException) {
                e.printStackTrace()
            } catch (e: ParserConfigurationException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // Returning from finally makes the method return the current value of version whatever
            // happened, and it discards any exception still propagating.
            return version
        }
    }

    fun showUpgradeDialog(context: Activity, oblige: Boolean) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle("UPGRADE!")
        builder.setCancelable(false)
        val sb = StringBuilder()
        sb.append("In order to continue, you must update the Kent Service Application. This should only take a few minutes.\n")
        builder.setMessage(sb.toString())
        builder.setPositiveButton("OK") { dialog, which -> openPlayStore(context, dialog, which) }


        // The dialog is not shown when the activity is already finishing or destroyed.
        if (context.isFinishing || context.isDestroyed) return
        val dialog: androidx.appcompat.app.AlertDialog? = builder.show()
        // The activity can start finishing while the dialog is being shown; in that case the new
        // dialog is dismissed.
        if (context.isFinishing && dialog != null) {
            dialog.dismiss()
        }
    }

    /**
     * Compares the dot-separated parts of the server version with the installed version
     * and returns true when the server version is newer.
     */
    fun isServerVersionNewer(onlineVersion: String, context: Context): Boolean {
        var networkVersionSplit: Array<String>
        try {
            val pm = context.packageManager
            var displayVersion: String? = ""
            // For example, with server "2.10" and local "2.9", index 0 compares 2 with 2, which is
            // equal in both directions, and index 1 compares 10 with 9, so the method returns
            // true.
            networkVersionSplit = onlineVersion.split(".").toTypedArray()
            if (pm != null) {
                try {
                    val pInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
                    displayVersion = pInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package leaves displayVersion null, which makes the method skip
                    // the comparison and return false.
                    displayVersion = null
                }
            }
            if (!TextUtils.isEmpty(displayVersion)) {
                val localVersionSplit: Array<String> =
                    displayVersion!!.split(".").toTypedArray()
                for (index in networkVersionSplit.indices) {
                    val networkVersion = networkVersionSplit[index]
                    // Each part is checked in both directions, so equal parts fall through to the
                    // next index.
                    if (index < localVersionSplit.size) {
                        if (comparePart(networkVersion, localVersionSplit[index]) > 0) {
                            return true
                        } else if (comparePart(localVersionSplit[index], networkVersion) > 0) {
                            return false
                        }
                    } else {
                        // The server version has more parts and all earlier parts were equal, for
                        // example server "2.1.1" against local "2.1", so the server version counts
                        // as newer.
                        return true
                    }
                }
            }
            // Reached when all server parts match, for example server "2.1" against local "2.1.1",
            // or when no local version could be read.
            return false
        } catch (e2: java.lang.Exception) {
            e2.printStackTrace()
            return false
        } catch (t: Throwable) {
            // Any other failure means no update is required
        }
        return false
    }

    /**
     * Parts that both parse as integers compare numerically, so "10" ranks above "9". Any other
     * pair falls back to plain string comparison.
     */
    private fun comparePart(a: String, b: String): Int {
        val x = a.trim().toIntOrNull()
        val y = b.trim().toIntOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    private fun startJob() {
        job = Job()
        // The coroutine is launched as a child of the new Job, and job is then reassigned to the
        // launched coroutine, which is the job that onPause cancels.
        job.let {job = launch {
            checkForceUpdate()
        } }
    }

    private fun openPlayStore(context: Activity, dialog: DialogInterface, which: Int) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.galnelix.com")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Fallback used when no app handles the market scheme; it opens the web listing for
            // the same package id.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.galnelix.com")
                )
            )
        }
        // The dialog is not cancelable, so this is the only path that closes it.
        dialog.dismiss()
    }

    private fun closeApp(dialog: DialogInterface?, which: Int) {
        // Only this activity is finished.
        finish()
    }

}
