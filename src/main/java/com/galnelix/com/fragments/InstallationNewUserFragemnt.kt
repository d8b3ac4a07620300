/*
 * Collects a new customer's installation request (product, name, mobile, email, purchase date,
 * pincode and address) and sends it to the server. onCreateView inflates the form, wires it
 * through initViews and asks for the product list, and every server reply comes back through
 * onResponse, switched on its request code. Typing a six-digit pincode starts a server check. A
 * good answer fills state and city and shows the address block, and any later edit to the pincode
 * hides that block again and clears the verified flag. The submit button appears only once the
 * terms box is ticked; it runs validateForm and then submitInstallation, which stores a pending
 * record in the local database so that a repeat tap for the same serial number or product code
 * shows a wait dialog instead of sending twice. A separate path picks or captures a photo and
 * decodes it into a downsampled, EXIF-rotated bitmap.
 */
package com.galnelix.com.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.galnelix.com.R
import com.galnelix.com.activity.HomeActivity
import com.galnelix.com.activity.InstallationNewUserActivity
import com.galnelix.com.activity.RegistarSuccessfullSplesh_Activity
import com.galnelix.com.adapters.CustomDatePickerDialog
import com.galnelix.com.adapters.CustomDatePickerDialog.DateTime
import com.galnelix.com.adapters.CustomerAdapter1
import com.galnelix.com.beans.AddressList
import com.galnelix.com.beans.InstallationCreateResponse
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.ProductDetails
import com.galnelix.com.beans.SerialDataModel
import com.galnelix.com.beans.VerifyPincodeResponse
import com.galnelix.com.camerautils.ActivityGalleryCamera
import com.galnelix.com.camerautils.SaveImage
import com.galnelix.com.database.DataGenerator
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.database.entity.caserequest
import com.galnelix.com.interfaces.SubmitClick
import com.galnelix.com.request.SaveInsReq
import com.galnelix.com.request.SaveInsReqData
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.AnalyticsApplication
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.FontChangeCrawler
import com.galnelix.com.utils.GenericTextWatcher
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

/**
 * Acts as its own click listener, as the callback for every WebServiceHandler call it makes, and
 * as a SubmitClick; onSubmit and onAddressAction have empty bodies.
 */
class InstallationNewUserFragemnt : MasterFragment(), View.OnClickListener, ResponseParserIF,
    SubmitClick {
    private var purchaseDateLayout: TextInputLayout? = null
    private var productLayout: TextInputLayout? = null
    /**
     * validateForm shows mobile-number errors on this layout.
     */
    private var serialLayout: TextInputLayout? = null
    private var pincodeLayout: TextInputLayout? = null
    private var addressLayout: TextInputLayout? = null
    /**
     * validateForm shows email errors on this layout.
     */
    private var stateLayout: TextInputLayout? = null
    private var serialNumberLayout: TextInputLayout? = null
    /**
     * validateForm shows customer-name errors on this layout.
     */
    private var districtLayout: TextInputLayout? = null
    private var landmarkLayout: TextInputLayout? = null
    private var productDropdown: AutoCompleteTextView? = null
    private var pincodeEdit: EditText? = null
    private var purchaseDateEdit: EditText? = null
    private var address2Edit: EditText? = null
    private var address1Edit: EditText? = null
    private var stateEdit: EditText? = null
    private var cityEdit: EditText? = null
    private var serialEdit: EditText? = null
    private var districtEdit: EditText? = null
    private var phoneEdit: EditText? = null
    private var customerNameEdit: EditText? = null
    /**
     * Holds the state, city and address fields; it is shown only after a pincode checks out, and
     * hidden again when the pincode is edited.
     */
    private var detailsContainer: View? = null
    /**
     * Time of the last accepted submit tap, from SystemClock.elapsedRealtime(); taps less than
     * 2000 ms later are ignored.
     */
    private var lastClickTime: Long = 0
    /**
     * Passed to the purchase-date picker; getDateValue() on it supplies the purchase date sent in
     * the request.
     */
    private var dateTime: DateTime? = null
    /**
     * Set to true only when a pincode reply has status "1" and a non-empty city and state. It is
     * cleared when the pincode text changes while the details are shown, and validateForm refuses
     * to pass while it is false.
     */
    private var pincodeVerified = false
    /**
     * Set by the dropdown's item listener; while it is null, validateForm fails on the product
     * check.
     */
    private var selectedProduct: ProductDetails? = null
    /**
     * These strings are filled from the form by validateForm and then read by submitInstallation
     * and buildArguments. Here landmark holds the trimmed customer name and district holds the
     * trimmed email, and initViews also fills both from saved preferences.
     */
    private var purchaseDate: String? = null
    private var city: String? = null
    private var state: String? = null
    private var address1: String? = null
    private var address2: String? = null
    private var landmark: String? = null
    private var district: String? = null
    private var mobileNumber: String? = null
    private var serialNumber: String? = null
    private var pincode: String? = null

    /**
     * Filled only by onActivityResult once a gallery or camera image has been decoded.
     */
    private var photoFile: File? = null
    private var photoBitmap: Bitmap? = null
    private var loadingView: View? = null

    private var database: KentServiceAppDatabase? = null
    private var productTab: Button? = null
    private var serviceTab: Button? = null
    private var panelOne: View? = null
    private var panelTwo: View? = null
    private var appContext: Context? = null
    private var scrollView: ScrollView? = null
    private var termsCheckBox: CheckBox? = null
    private val TAG = "InstallationCheck"
    /**
     * PINCODE_REQUEST and CAMERA_PERMISSION share the value 100, but one is matched against
     * apiCode in onResponse and the other against permission request codes, so they never meet.
     * The gallery and camera activities use the literal codes 1 and 2.
     */
    private val PINCODE_REQUEST = 100
    private val SERIAL_REQUEST = 105
    private val MODEL_REQUEST = 101
    private val LOGIN_REQUEST = 103
    private val CREATE_REQUEST = 110
    private val CAMERA_PERMISSION = 100
    private val STORAGE_PERMISSION = 102

    /**
     * When non-null, the image sheet uses the layout with a remove button; that button sets it
     * back to null.
     */
    private var imageUri: Uri? = null


    private var adapter: CustomerAdapter1? = null

    private var submitButton: Button? = null
    private var button: Button? = null
    private var backButton: Button? = null

    /**
     * Runs when a product is picked from the dropdown. It records the product, clears the product
     * error, hides the serial field for products whose type is "No", and shows the product name
     * with its image in front of it.
     */
    private val itemClickListener = object : CustomerAdapter1.OnItemClick {
        override fun onItemClick(
            parent: ViewGroup?,
            view: View?,
            position: Int,
            id: Long,
            productDetails: ProductDetails?
        ) {
            selectedProduct = productDetails
            productLayout!!.error = ""
            productLayout!!.isErrorEnabled = false
            if (selectedProduct!!.type.equals("No", ignoreCase = true)) {
                serialLayout!!.visibility = View.GONE
            } else {
                serialLayout!!.visibility = View.VISIBLE
            }

            // The five leading spaces leave room for the image that setProductText places over the
            // first four characters.
            var name = "     " + selectedProduct!!.productName
            val sb = SpannableString(name)
            if (appContext == null) {
                appContext = AnalyticsApplication.instance
            }
            try {
                // Size of the square product icon, in pixels, taken from the img dimension; it is
                // used both to resize the download and to bound the drawable.
                val px = appContext!!.resources.getDimension(R.dimen.img).toInt()
                // A throwaway ImageView serves as Picasso's target, so the loaded drawable can be
                // read back and placed as a span.
                val iv = ImageView(activity)
                val pic = Picasso.get()
                if (!TextUtils.isEmpty(selectedProduct!!.image)) {
                    val requestCreator = pic.load(selectedProduct!!.image)
                    requestCreator.resize(px, px)
                    requestCreator.centerCrop()
                    // NO_CACHE makes Picasso skip its memory cache for this load.
                    requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
                    requestCreator.into(iv, object : Callback {
                        override fun onSuccess() {
                            val drawable: Drawable?
                            drawable = iv.drawable
                            setProductText(drawable, px, sb)
                        }

                        // If the download fails, or the product has no image URL, setProductText
                        // falls back to the placeholder drawable.
                        override fun onError(e: Exception?) {
                            setProductText(null, px, sb)
                        }
                    })
                } else {
                    setProductText(null, px, sb)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onSubmit() {
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    companion object {
        fun newInstance(): InstallationNewUserFragemnt {
            val warrantyFragment = InstallationNewUserFragemnt()
            val bundle = Bundle()
            warrantyFragment.arguments = bundle
            return warrantyFragment
        }
    }


    /**
     * clearViews empties this map when the view is destroyed.
     */
    private var cachedViews: HashMap<Any?, Any?>? = null

    /**
     * Case id from the last successful create reply. LOGIN_REQUEST uses it to choose between the
     * confirm screen and the success activity, and submitInstallation resets it when no serial
     * number was entered.
     */
    private var caseId = ""

    /**
     * Request code 1 is the gallery pick started by openGallery, and 2 is the camera capture
     * started by openCamera. Both paths decode the image down to 500x375 and then rotate it by its
     * EXIF orientation; any failure is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            try {
                // From API 26 the file comes from getRealPath, which falls back to the URI's own
                // path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val uri = data!!.data
                    if (appContext == null) {
                        appContext = AnalyticsApplication.instance
                    }
                    val filePath = getRealPath(uri, appContext!!)
                    photoFile = File(filePath!!)
                } else {
                    // On releases before API 26, the picked image is copied to a file in the cache.
                    photoFile = File(Common.getRealPathFromUri(data!!.data, activity!!))
                }
                // The bitmap itself is decoded from the MediaStore DATA path of the same URI, not
                // from photoFile.
                val path = getPathFromUri(data!!.data)
                val file = File(path)
                val options = BitmapFactory.Options()
                // Bounds-only decode: it reads the image size and allocates no pixels.
                options.inJustDecodeBounds = true
                val filePath = file.absolutePath
                BitmapFactory.decodeFile(filePath, options)
                if (filePath != null) {
                    // photoBitmap is first the downsampled image and then is replaced by its
                    // rotated copy. rotateImage returns null if the EXIF data cannot be read.
                    photoBitmap = decodeScaledBitmap(filePath, 500, 375)
                    val encodedImage = Base64.encodeToString(toPngBytes(photoBitmap), Base64.DEFAULT)
                    photoBitmap = rotateImage(filePath, photoBitmap)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error while creating temp file", e)
            }

        } else if (requestCode == 2) {
            try {
                // The camera writes to a fixed file name, so each capture overwrites the previous
                // temp photo.
                val tempImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val storageDir: File = activity!!.filesDir// where we will store the temporary photo
                    File(storageDir, "kent_customer_temp")
                } else {
                    val path: String = SaveImage.getImageFilePath(activity, "kent_customer_temp", "jpg", "KCA")
                    File(path)
                }
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                val filePath = tempImage.absolutePath
                if (filePath != null) {
                    BitmapFactory.decodeFile(filePath, options)
                    photoBitmap = decodeScaledBitmap(filePath, 500, 375)
                    val encodedImage = Base64.encodeToString(toPngBytes(photoBitmap), Base64.DEFAULT)
                    // Only a bitmap that actually decoded is rotated.
                    if (photoBitmap != null) {
                        photoBitmap = rotateImage(filePath, photoBitmap)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Central reply handler for every WebServiceHandler call in this fragment, switched on
     * apiCode. Null replies are ignored, and any exception, such as a failed cast, is caught and
     * logged, leaving the screen unchanged.
     */
    override fun onResponse(response: Any?, apiCode: Int, reqCode: Int) {
        // Replies that arrive after the host activity is gone are dropped before any view is
        // touched.
        if (!Common.isActivityAlive(activity)) {
            return
        }

        if (response != null) {
            try {
                when (apiCode) {

                    PINCODE_REQUEST -> {
                        val model = response as VerifyPincodeResponse
                        // Success needs both status "1" and a non-empty city and state. A "1" with
                        // a blank city or state is shown as pincode-not-found.
                        if (model.getResponseStatus() == "1") {
                            if (model.getCity() != "" && model.getState() != "") {
                                detailsContainer!!.visibility = View.VISIBLE
                                stateEdit!!.setText(model.getState())
                                cityEdit!!.setText(model.getCity())
                                address1Edit!!.requestFocus()
                                submitButton!!.visibility = View.VISIBLE
                                // The top button stays visible but disabled and gray after
                                // verification. The form is sent through the separate button that
                                // the terms checkbox reveals.
                                submitButton!!.isEnabled = false
                                submitButton!!.text = resources.getString(R.string.final_submit)
                                submitButton!!.setTextColor(
                                    ContextCompat.getColor(
                                        activity!!,
                                        R.color.colorGraySubmit
                                    )
                                )
                                submitButton!!.setBackgroundColor(0)
                                pincodeVerified = true
                            } else {
                                pincodeLayout!!.isErrorEnabled = true
                                pincodeLayout!!.error = resources.getString(R.string.pincode_not_found)
                                // Posting defers the scroll until after the next layout pass, so
                                // pincodeLayout.bottom includes the error text just added.
                                pincodeLayout!!.post {
                                    scrollView!!.scrollTo(0, pincodeLayout!!.bottom)
                                }
                                pincodeVerified = false
                            }
                        } else {
                            // For a non-"1" status, the toast shows the status string itself.
                            Toast.makeText(activity, model.getResponseStatus(), Toast.LENGTH_SHORT).show()
                        }
                    }

                    MODEL_REQUEST -> {
                        val model = response as InstallationModel
                        if (model.getResponseStatus() == "1") {
                            // Builds the dropdown from the returned product list; picks reach
                            // itemClickListener.
                            adapter = CustomerAdapter1(
                                activity, model.getListProd(),
                                itemClickListener
                            )
                            productDropdown!!.setAdapter(adapter)
                            adapter!!.notifyDataSetChanged()
                            loadingView!!.visibility = View.VISIBLE
                        }
                    }

                    // The order of checks matters. An empty status drops the pending record and
                    // shows the generic error. Status "10" shows a message and leaves the screen,
                    // keeping the pending record. Every other status drops the record and then
                    // needs status "1" and a well-formed case id to go on.
                    CREATE_REQUEST -> {
                        val model = response as InstallationCreateResponse
                        Common.hideKeyboard(activity!!)
                        if (TextUtils.isEmpty(model.ResponseStatus)) {
                            removeCaseRequest()
                            dilogopen(resources.getString(R.string.error_creating_installation))
                            return
                        }
                        if (model.getResponseStatus() == "10") {
                            showResultDialog(model.Message)
                            return
                        }
                        removeCaseRequest()
                        if (model.getResponseStatus() != "1") {
                            dilogopen(model.Message)
                            return
                        }
                        if (TextUtils.isEmpty(model.getCaseid())) {
                            dilogopen(model.Message)
                            return
                        }
                        // A case id must be six digits, optionally followed by a hyphen and five
                        // digits. For example "123456" and "123456-12345" pass, while "12345" and
                        // "123456-1" fall through to the message dialog.
                        val pattern = Pattern.compile("^\\d{6}(-\\d{5})?$")
                        val matcher = pattern.matcher(model.getCaseid())
                        if (!matcher.find()) {
                            dilogopen(model.Message)
                            return
                        }
                        caseId = model.getCaseid()
                        // With saved installed machines, the confirm screen opens at once and goes
                        // on the back stack; otherwise a login runs first and its reply opens the
                        // screen.
                        if (UserPerference(appContext).installedMachineList.size > 0) {
                            val ft = activity!!.supportFragmentManager.beginTransaction()
                            ft.setCustomAnimations(R.anim.enter, R.anim.exit)
                            val frag = InstallationConfirmFragment.newInstance(this)
                            frag.arguments = buildArguments(model.getCaseid())
                            ft.replace(R.id.fragmentcontainer, frag)
                            ft.addToBackStack(null)
                            ft.commit()
                        } else {
                            requestLogin()
                        }
                    }

                    // On status "1" the login is saved. If a case id is waiting, the confirm
                    // screen replaces this one without a back-stack entry; otherwise the success
                    // activity starts in a cleared task and this activity finishes.
                    LOGIN_REQUEST -> {
                        val model = response as LoginResponse
                        if (model.getStatus() == "1") {
                            Common.saveLoginResponse(model, activity)
                            if (!TextUtils.isEmpty(caseId)) {
                                val ft = activity!!.supportFragmentManager.beginTransaction()
                                ft.setCustomAnimations(R.anim.enter, R.anim.exit)
                                val warrantyFragment = InstallationConfirmFragment.newInstance(this)
                                warrantyFragment.arguments = buildArguments(caseId)
                                ft.replace(R.id.fragmentcontainer, warrantyFragment)
                                ft.commit()
                            } else {
                                val intent = Intent(
                                    context,
                                    RegistarSuccessfullSplesh_Activity::class.java
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                (context as Activity).finish()
                            }
                        } else {
                            Common.handleLoginFailure(Objects.requireNonNull(activity))
                        }
                    }

                    // Status "1" goes straight to submitInstallation. Status "2" shows the default
                    // error with the helpdesk text, and any other status is shown as a filtered
                    // toast.
                    SERIAL_REQUEST -> {
                        val model = response as SerialDataModel
                        if (model.getStatus().equals("1", ignoreCase = true)) {
                            submitInstallation()
                        } else if (model.getStatus().equals("2", ignoreCase = true)) {
                            val perference = UserPerference(context)
                            dilogopen(null)
                        } else {
                            Common.showFilteredToast(context, model.getStatus())
                        }
                    }
                    // apiCode 404 is shown as a connectivity error.
                    404 -> {
                        Toast.makeText(context, context!!.resources.getString(R.string.err_conectivity), Toast.LENGTH_SHORT).show()

                    }
                }
            } catch (e: Exception) {
                AppLogger.logInfo("Error", e.message)
            }
        }

    }

    /**
     * Builds the preferred installation time as "YYYY-MM-DD HH:mm:00" from the device clock.
     * Before 10:00 it gives 10:00:00 today, and from 19:00 it gives 10:00:00 tomorrow. Only
     * buildArguments calls it, so the value is worked out when the confirm screen opens.
     */
    private fun getPreferredInstallationTime(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so January becomes 1 before the "%02d" padding.
        val month: Int = calendar[Calendar.MONTH] + 1
        val day: Int = calendar[Calendar.DAY_OF_MONTH]
        val year: Int = calendar[Calendar.YEAR]
        val hour: Int = calendar[Calendar.HOUR_OF_DAY]
        val minute: Int = calendar[Calendar.MINUTE]
        var prefDate = ""
        // Between 10:00 and 18:59 the preferred time is now plus 15 minutes, e.g. 14:20 gives
        // "YYYY-MM-DD 14:35:00". If adding 15 minutes would pass the hour (14:50 gives 65),
        // Common.getFormattedExpiryTime() supplies the value instead.
        if (hour >= 10 && hour < 19) {
            val minutesInterval = minute + 15
            prefDate = if (minutesInterval > 59) Common.getFormattedExpiryTime() else year.toString() + "-" +
                    String.format("%02d", month) + "-" + String.format("%02d", day) + " " +
                    String.format("%02d", hour) + ":" + String.format("%02d", minutesInterval) + ":00"
        } else if (hour < 10) {
            prefDate = year.toString() + "-" + String.format(
                "%02d",
                month
            ) + "-" + String.format("%02d", day) + " 10:00:00"
        } else if (hour >= 19) {
            // Adding a day of year lets Calendar roll month and year, so at 20:00 on the last day
            // of December the result is 10:00:00 on the 1st of January of the next year.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val nextMonth: Int = calendar[Calendar.MONTH] + 1
            val nextDay: Int = calendar[Calendar.DAY_OF_MONTH]
            val nextYear: Int = calendar[Calendar.YEAR]
            prefDate = nextYear.toString() + "-" + String.format(
                "%02d",
                nextMonth
            ) + "-" + String.format("%02d", nextDay) + " 10:00:00"
        }
        return prefDate
    }

    /**
     * Decodes the file at a reduced size so it fits about width x height. Take a 4000x3000 image
     * with 500x375: the height gives round(3000/375) = 8, and 4000/8 = 500 is not above 500, so
     * the sample size stays 8 and the result is 500x375. For a 3000x4000 image the ratio is
     * round(4000/375) = 11, which BitmapFactory rounds down to the power of two 8.
     */
    fun decodeScaledBitmap(path: String, width: Int, height: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // Decode bounds of image to calculate how to scale
        BitmapFactory.decodeFile(path, options)
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        // RGB_565 uses two bytes per pixel and drops alpha, which is enough for a photo.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        var ratio = 1
        if (imageHeight > height) {
            ratio = Math.round(imageHeight.toFloat() / height)
        }
        // The width is checked against the already-reduced size, and the ratio is raised only if
        // the image would still be too wide.
        if (imageWidth / ratio > width) {
            ratio = Math.round(imageWidth.toFloat() / width)
        }
        options.inSampleSize = ratio
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Deletes pending case records whose age, as given by Common.getTimeDifferenceMinutes, is more
     * than 5. This frees the duplicate-submission lock that submitInstallation checks. Records
     * without a time, and times that fail to parse, are left in place.
     */
    private fun clearOldCaseRequests() {
        val caseList = database!!.caserequestdao().all
        if (caseList != null) {
            for (data in caseList) {
                if (data.caseTime != null) {
                    val currTime: String
                    val today = Calendar.getInstance()
                    // saveCaseRequest stores Date.toString() text, which uses this same English
                    // "EEE MMM dd HH:mm:ss zzz yyyy" pattern. Formatting the current time the same
                    // way keeps both sides at whole seconds.
                    currTime = today.time.toString()
                    val dateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                    try {
                        val diff = Common.getTimeDifferenceMinutes(
                            dateFormat.parse(data.caseTime!!),
                            dateFormat.parse(currTime)
                        )
                        if (diff > 5) {
                            database!!.caserequestdao().deleteByCaseTime(data.caseTime!!)
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Releases the pending record under the same key submitInstallation chose: the serial number
     * if one was entered, otherwise the product code. Failures are only printed.
     */
    private fun removeCaseRequest() {
        database!!.caserequestdao().all
        try {
            if (!TextUtils.isEmpty(serialNumber)) {
                database!!.caserequestdao().deleteByKey(serialNumber)
            } else {
                database!!.caserequestdao().deleteByKey(selectedProduct!!.productCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows a one-button warning dialog. A null or empty message is replaced by the installation
     * error text followed, on a new line, by the saved helpdesk text. The positive-click handler
     * is empty.
     */
    private fun dilogopen(msg: String?) {
        var msgText: String? = ""
        if (TextUtils.isEmpty(msg)) {
            val perference = UserPerference(activity)
            // trimIndent strips the shared indentation, leaving just the two lines.
            msgText = """
                ${resources.getString(R.string.error_creating_installation)}
                ${perference.helpdesk}
                """.trimIndent()
        } else {
            msgText = msg
        }

        val alert = AwesomeWarningDialog(
            activity,
            object : AwesomeWarningDialog.TwoButtonLisner {
                override fun onPositiveClick() {
                }
            },
            getString(R.string.ok),
            R.color.colorConfPrimary,
            R.drawable.ic_success_checked,
            R.color.pressColor,
            R.color.colorConfPrimary,
            resources.getString(R.string.app_name),
            msgText,
            false
        )
        alert.show()
    }

    /**
     * Encodes the bitmap as PNG bytes. PNG is lossless, so the quality argument has no effect. A
     * null bitmap or any failure gives null.
     */
    private fun toPngBytes(bm: Bitmap?): ByteArray? {
        try {
            val bos = ByteArrayOutputStream()
            bm!!.compress(
                Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos
            )
            return bos.toByteArray()
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * Reads the MediaStore DATA column from the first row of the query; a null cursor leaves the
     * result null.
     */
    private fun getPathFromUri(uri: Uri?): String? {
        var path: String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context!!.contentResolver.query(uri!!, projection, null, null, null)
        cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            path = it.getString(columnIndex)
        }
        return path
    }

    /**
     * Asks for storage first, then camera, and opens the image sheet only once both are held. A
     * storage grant comes back through onRequestPermissionsResult, which calls this method again,
     * so the camera request follows in turn.
     */
    private fun checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_PERMISSION)
        } else if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION)
        } else {
            showImageSourceSheet(activity)
        }
    }

    /**
     * Used only on API 26 and above in the gallery path; the cursor is closed before the path is
     * returned.
     */
    private fun getRealPath(uri: Uri?, context: Context): String? {
        val returnCursor = context.contentResolver.query(uri!!, null, null, null, null)
        // Without a cursor, a first row or a DATA column, the URI's own path is used.
        return if (returnCursor == null) uri.getPath() else {
            val idx = returnCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val path = if (returnCursor.moveToFirst() && idx >= 0) returnCursor.getString(idx) else uri.getPath()
            returnCursor.close()
            path
        }
    }

    /**
     * Turns the file's EXIF orientation into 0, 90, 180 or 270 degrees. Other values, such as
     * mirrored ones, count as 0. If the EXIF data cannot be read, null is returned. The copy is
     * built with filtering for smoother edges.
     */
    fun rotateImage(imahePath: String, inputBitmap: Bitmap?): Bitmap? {
        var rotate = 0
        try {
            val file = File(imahePath)
            val exif = ExifInterface(file.absolutePath)
            var stat = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            if (stat == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180
            } else if (stat == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90
            } else if (stat == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        return Bitmap.createBitmap(
            inputBitmap!!,
            0,
            0,
            inputBitmap.width,
            inputBitmap.height,
            matrix,
            true
        )
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Finds the form views, seeds the contact fields from saved preferences and attaches every
     * listener. submitButton is not assigned here, so the pincode watcher must not fire before
     * onCreateView sets it.
     */
    fun initViews(view: View) {
        termsCheckBox = view.findViewById(R.id.termsCheckBox)
        panelTwo = view.findViewById(R.id.panelTwo)
        panelOne = view.findViewById(R.id.panelOne)
        productTab = view.findViewById(R.id.productTab)
        serviceTab = view.findViewById(R.id.serviceTab)
        productTab!!.setOnClickListener(this)
        serviceTab!!.setOnClickListener(this)
        dateTime = DateTime()
        detailsContainer = view.findViewById(R.id.detailsContainer)
        productLayout = view.findViewById(R.id.productLayout)
        landmarkLayout = view.findViewById(R.id.landmarkLayout)
        serialLayout = view.findViewById(R.id.serialLayout)
        purchaseDateLayout = view.findViewById(R.id.purchaseDateLayout)
        pincodeLayout = view.findViewById(R.id.pincodeLayout)
        stateLayout = view.findViewById(R.id.stateLayout)
        serialNumberLayout = view.findViewById(R.id.serialNumberLayout)
        districtLayout = view.findViewById(R.id.districtLayout)

        phoneEdit = view.findViewById(R.id.phoneEdit)
        districtEdit = view.findViewById(R.id.districtEdit)
        customerNameEdit = view.findViewById(R.id.customerNameEdit)
        val perference = UserPerference(activity)
        // The field always starts with the four-character "+91 " prefix, taken from profileMobile
        // or, when that is empty, from mobile. validateForm strips the prefix with substring(4),
        // and submitInstallation with substring(4, 14) on a 14-character value.
        if (perference.profileMobile == "") {
            phoneEdit!!.setText("+91 ${perference.mobile}")
        } else {
            phoneEdit!!.setText("+91 ${perference.profileMobile}")
        }
        mobileNumber = phoneEdit!!.text.toString()
        if (!TextUtils.isEmpty(perference.profileName)) {
            customerNameEdit!!.setText(perference.profileName)
            // landmark is filled from the customer-name field, and validateForm reads it the same
            // way.
            landmark = customerNameEdit!!.text.toString().trim()
        }
        if (!TextUtils.isEmpty(perference.email)) {
            districtEdit!!.setText(perference.email)
            // district holds the email text, which validateForm checks with Common.isValidEmail.
            district = districtEdit!!.text.toString().trim()
        }

        districtEdit = view.findViewById(R.id.districtEdit)

        customerNameEdit = view.findViewById(R.id.customerNameEdit)

        val landmarkEdit: EditText = view.findViewById(R.id.landmarkEdit)
        addressLayout = view.findViewById(R.id.addressLayout)
        phoneEdit!!.addTextChangedListener(GenericTextWatcher(phoneEdit))


        button = view.findViewById(R.id.button)
        button!!.setOnClickListener(this)
        backButton = view.findViewById(R.id.backButton)
        backButton!!.setOnClickListener(this)


        serialEdit = view.findViewById(R.id.serialEdit)


        purchaseDateEdit = view.findViewById(R.id.purchaseDateEdit)
        purchaseDateEdit!!.setOnClickListener(this)
        productDropdown = view.findViewById(R.id.productDropdown)
        productDropdown!!.setOnClickListener(this)
        pincodeEdit = view.findViewById(R.id.pinCodeEdit)
        // An edit made while the address block is shown resets the whole verified state and only
        // does that. An edit made while it is hidden starts verification once there are six or
        // more characters. So after a reset, the next keystroke that leaves six characters, for
        // example retyping the last digit of "123456", sends the check.
        pincodeEdit!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (detailsContainer!!.visibility == View.VISIBLE) {
                    stateEdit!!.setText("")
                    cityEdit!!.setText("")
                    pincodeVerified = false
                    detailsContainer!!.visibility = View.GONE
                    submitButton!!.visibility = View.GONE
                    submitButton!!.text = resources.getString(R.string.verify_pincode)
                    submitButton!!.setBackgroundResource(R.drawable.button_selector2)
                    // A null color list is passed when the fragment has no activity, because
                    // AppCompatResources needs a context.
                    submitButton!!.setTextColor(
                        if (activity != null) AppCompatResources.getColorStateList(activity!!, R.color.white) else null
                    )
                    submitButton!!.isEnabled = true
                } else if (charSequence.length > 5) {
                    // Without a network, a toast is shown and no request is made; verification has
                    // to be started again by editing or by the top button.
                    if (Common.isNetworkAvailable(appContext)) {
                        verifyPincode(charSequence.toString())
                    } else {
                        Common.showErrorToast(appContext, resources.getString(R.string.noInternet))
                    }
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })

        address1Edit = view.findViewById(R.id.addressEdit)

        address2Edit = view.findViewById(R.id.address2Edit)

        stateEdit = view.findViewById(R.id.stateEdit)
        cityEdit = view.findViewById(R.id.cityEdit)
        // The submit button exists only while the terms box is ticked.
        termsCheckBox!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    button!!.visibility = View.VISIBLE
                } else {
                    button!!.visibility = View.GONE
                }
            }
        })


        serialEdit!!.hint = resources.getString(R.string.enter_serial_number)
        landmarkLayout!!.visibility = View.GONE
        productDropdown!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                characterSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                println("Editable beforeTextChanged$characterSequence")
            }

            override fun onTextChanged(characterSequence: CharSequence, start: Int, before: Int, count: Int) {
                println("Editable onTextChanged$characterSequence")
            }

            // Once the dropdown text is cleared, the down-arrow icon is restored on the right.
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 0) {
                    productDropdown!!.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_down,
                        0
                    )
                }
            }
        })

        // Returning false lets the normal touch handling go on, so the field still gains focus and
        // places the cursor.
        productDropdown!!.setOnTouchListener { view, motionEvent ->
            if (productDropdown != null) {
                productDropdown!!.showDropDown()
            }
            false
        }
    }

    /**
     * Request code 1 is matched by the gallery branch of onActivityResult.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, 1)
    }

    /**
     * Shows the server's message. When OK is tapped it leaves the screen: a HomeActivity host goes
     * back, and an InstallationNewUserActivity host finishes.
     */
    private fun showResultDialog(msg: String?) {
        val alert = AwesomeWarningDialog(
            activity,
            object : AwesomeWarningDialog.TwoButtonLisner {
                override fun onPositiveClick() {
                    if (context is HomeActivity) {
                        (context as HomeActivity).onBackPressed()
                    } else if (context is InstallationNewUserActivity) {
                        (context as InstallationNewUserActivity).finish()
                    }
                }

            },
            getString(R.string.ok),
            R.color.colorConfPrimary,
            R.drawable.ic_success_checked,
            R.color.pressColor,
            R.color.colorConfPrimary,
            resources.getString(R.string.app_name),
            msg,
            false
        )
        alert.show()
    }

    /**
     * Builds and sends the create-installation request from the fields that validateForm has just
     * read. The mobile number comes from profileMobile, then mobile, then the phone field; the
     * field is used only at exactly 14 characters, so "+91 " plus ten digits becomes the ten
     * digits. Old pending records are purged first. Then either the request goes out and a new
     * pending record is saved, or a matching record already exists and the wait dialog shows
     * instead.
     */
    private fun submitInstallation() {
        val handler = WebServiceHandler<Any>(activity!!)
        val req = SaveInsReq()
        val dataInfo = SaveInsReqData()
        val perference = UserPerference(activity)
        dataInfo.setCustomerName("" + customerNameEdit!!.text)
        if (perference.profileMobile != "") {
            dataInfo.setMobile(perference.profileMobile)
        } else if (perference.mobile != "") {
            dataInfo.setMobile(perference.mobile)
        } else {
            var mobile = "" + phoneEdit!!.text
            if (mobile.length == 14) {
                mobile = mobile.substring(4, 14)
                dataInfo.setMobile(mobile)
            }
        }
        dataInfo.setProductCode(selectedProduct!!.productCode)
        // The installation type is always sent as "101".
        dataInfo.setInstallationType("101")
        dataInfo.setSerialNumber(serialNumber)
        // The purchase date sent comes from the dateTime object, not from the purchaseDate text
        // field.
        dataInfo.setPurchaseDate(dateTime!!.getDateValue())
        dataInfo.setVisitDate("")
        dataInfo.setPincode(pincode)
        dataInfo.setInsAddress1(address1)
        dataInfo.setInsAddress2(address2)
        dataInfo.setLandmark("")

        dataInfo.setIsSameAddress("No")
        req.setAuthentication(
            WebServiceHandler.buildAuthentication(
                context,
                "InstallationCreate"
            )
        )
        req.setData(dataInfo)
        // Purging before the lookup means a record old enough to be purged no longer blocks a new
        // attempt.
        clearOldCaseRequests()

        if (!TextUtils.isEmpty(serialNumber)) {
            // A pending record keyed by this serial number means an earlier request may still be
            // running; removeCaseRequest deletes the record when the reply arrives.
            if (database!!.caserequestdao().getByCaseTime(serialNumber) == null) {
                handler.createInstallation(context, CREATE_REQUEST, req, this)
                saveCaseRequest(serialNumber!!)
            } else {
                showWaitDialog()
            }
        } else {
            // With no serial number the product code is the key, and caseId is cleared so that any
            // stale value is not reused.
            caseId = ""
            if (database!!.caserequestdao().getByCaseTime(selectedProduct!!.productCode) == null) {
                handler.createInstallation(context, CREATE_REQUEST, req, this)
                saveCaseRequest(selectedProduct!!.productCode)
            } else {
                showWaitDialog()
            }
        }
    }

    /**
     * Stores a pending record keyed by the given serial number or product code, stamped with the
     * current time as Date.toString() text for clearOldCaseRequests to parse.
     */
    private fun saveCaseRequest(c: String) {
        val caseEntity = caserequest()
        val today = Calendar.getInstance()
        caseEntity.caseTime = today.time.toString()
        caseEntity.prdserialno = c
        DataGenerator.getInstance(database).insertCaseRequest(caseEntity)
    }

    /**
     * Arguments for InstallationConfirmFragment, taken from the fields that validateForm filled.
     * LandMark is always empty and IsSameAddress is "No", matching what submitInstallation sends.
     */
    fun buildArguments(caseid: String): Bundle {
        val bundle = Bundle()
        bundle.putString("product", selectedProduct!!.productName)
        bundle.putString("serial_number", serialNumber)
        bundle.putString("purchase_date", purchaseDate)
        bundle.putString("preferred_installation_date", getPreferredInstallationTime())
        bundle.putString("caseid", caseid)
        bundle.putString("pincode", pincode)
        bundle.putString("InsAddress1", address1)
        bundle.putString("InsAddress2", address2)
        bundle.putString("LandMark", "")
        bundle.putString("State", state)
        bundle.putString("City", city)
        bundle.putString("IsSameAddress", "No")
        return bundle
    }

    /**
     * Places an icon of px x px over the first four characters of the spaced product name and
     * writes the result into the dropdown. A null drawable is replaced by a placeholder, which
     * needs an attached activity; if there is none, the exception is caught and the text stays as
     * it was.
     */
    fun setProductText(drawable: Drawable?, px: Int, sb1: SpannableString) {
        var mDrawable = drawable
        if (appContext == null) {
            appContext = AnalyticsApplication.instance;
        }
        try {
            if (mDrawable != null) {
                mDrawable.setBounds(0, 0, px, px)
            } else {
                mDrawable = if (activity != null) AppCompatResources.getDrawable(
                    activity!!,
                    R.drawable.loopingkent
                ) else null
                mDrawable!!.setBounds(0, 0, px, px)
            }
            val span: ImageSpan = ImageSpan(
                mDrawable,
                0
            )
            // The span covers characters 0 to 3, the blanks that itemClickListener put in front.
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, but not text
            // inserted at its end.
            sb1.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            productDropdown!!.setText(sb1)
            // The cursor moves to the end and the list closes, so the pick looks committed.
            productDropdown!!.setSelection(productDropdown!!.length())
            productDropdown!!.dismissDropDown()
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }


    /**
     * Shown when submitInstallation finds a pending record for the same key; the OK button only
     * dismisses it.
     */
    private fun showWaitDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(appContext)
        builder.setCancelable(true)
        builder.setTitle("Alert")
        builder.setMessage(resources.getString(R.string.please_wait))
        builder.setInverseBackgroundForced(true)
        builder.setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
        val alert11: AlertDialog = builder.create()
        alert11.show()
    }


    /**
     * Sends a login only when no installed machines are saved, which is the same condition the
     * create reply checked before calling here.
     */
    private fun requestLogin() {
        val perference = UserPerference(appContext)
        if (perference.installedMachineList.size <= 0) {
            val handler = WebServiceHandler<Any>(activity!!)
            val username = perference.username
            val password = perference.password
            handler.login(context, LOGIN_REQUEST, this)
        }
    }

    /**
     * Request code 2 is matched by the camera branch of onActivityResult. If no camera activity
     * can be started, a short toast is shown.
     */
    private fun openCamera() {
        try {
            val manufacturer: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            ActivityGalleryCamera.openCameraFromFragment(
                this@InstallationNewUserFragemnt,
                activity,
                manufacturer,
                model,
                2
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, resources.getString(R.string.st_whoops), Toast.LENGTH_SHORT).show()
        }
    }


    private fun validateForm(): Boolean {
        purchaseDate = purchaseDateEdit!!.text.toString().trim()
        state = stateEdit!!.text.toString().trim()
        city = cityEdit!!.text.toString().trim()
        address1 = address1Edit!!.text.toString().trim()
        address2 = address2Edit!!.text.toString().trim()
        serialNumber = serialEdit!!.text.toString().trim()
        pincode = pincodeEdit!!.text.toString().trim()
        landmark = customerNameEdit!!.text.toString().trim()
        district = districtEdit!!.text.toString().trim()
        mobileNumber = phoneEdit!!.text.toString().trim()
        serialNumberLayout!!.error = ""
        serialNumberLayout!!.isErrorEnabled = false
        stateLayout!!.error = ""
        stateLayout!!.isErrorEnabled = false
        districtLayout!!.error = ""
        districtLayout!!.isErrorEnabled = false
        productLayout!!.error = ""
        productLayout!!.isErrorEnabled = false
        purchaseDateLayout!!.error = ""
        purchaseDateLayout!!.isErrorEnabled = false
        pincodeLayout!!.error = ""
        pincodeLayout!!.isErrorEnabled = false
        addressLayout!!.error = ""
        addressLayout!!.isErrorEnabled = false

        if (selectedProduct == null) {
            productLayout!!.isErrorEnabled = true
            productLayout!!.error = resources.getString(R.string.invalid_product)
            Common.scrollToView(productLayout!!, scrollView!!)
            return false
        }
        if (TextUtils.isEmpty(landmark)) {
            districtLayout!!.isErrorEnabled = true
            districtLayout!!.error = resources.getString(R.string.invalid_customer_name)
            Common.scrollToView(districtLayout!!, scrollView!!)
            districtLayout!!.requestFocus()
            return false
        }
        if (TextUtils.isEmpty(mobileNumber)) {
            serialNumberLayout!!.isErrorEnabled = true
            serialNumberLayout!!.error = resources.getString(R.string.invalid_mobile)
            serialNumberLayout!!.requestFocus()
            Common.scrollToView(serialNumberLayout!!, scrollView!!)
            return false
        } else if (mobileNumber!!.length < 13) {
            serialNumberLayout!!.isErrorEnabled = true
            serialNumberLayout!!.error = resources.getString(R.string.invalid_mobile)
            serialNumberLayout!!.requestFocus()
            Common.scrollToView(serialNumberLayout!!, scrollView!!)
            return false
        } else {
            // Only the part after the four-character prefix goes to Common.isValidPhoneNumber.
            val mn = mobileNumber!!.substring(4)
            if (!Common.isValidPhoneNumber(mn)) {
                serialNumberLayout!!.isErrorEnabled = true
                serialNumberLayout!!.error = resources.getString(R.string.invalid_mobile)
                serialNumberLayout!!.requestFocus()
                Common.scrollToView(serialNumberLayout!!, scrollView!!)
                return false
            }
        }

        if (TextUtils.isEmpty(district)) {
            stateLayout!!.error = ""
            // Setting a non-empty error on a TextInputLayout turns its error display on, even
            // without isErrorEnabled.
            stateLayout!!.error = resources.getString(R.string.invalid_email)
            stateLayout!!.requestFocus()
            Common.scrollToView(stateLayout!!, scrollView!!)
            return false
        }
        if (!Common.isValidEmail(district)) {
            stateLayout!!.error = ""
            stateLayout!!.error = resources.getString(R.string.enter_valid_email)
            stateLayout!!.requestFocus()
            Common.scrollToView(stateLayout!!, scrollView!!)
            return false
        }
        if (TextUtils.isEmpty(purchaseDate)) {
            purchaseDateLayout!!.isErrorEnabled = true
            purchaseDateLayout!!.error = resources.getString(R.string.invalid_purchase_date)
            purchaseDateLayout!!.requestFocus()
            Common.scrollToView(purchaseDateLayout!!, scrollView!!)
            return false
        }

        if (TextUtils.isEmpty(pincode)) {
            pincodeLayout!!.isErrorEnabled = true
            pincodeLayout!!.error = resources.getString(R.string.invalid_pincode)
            pincodeLayout!!.post {
                scrollView!!.scrollTo(
                    0,
                    pincodeLayout!!.bottom
                )
            }
            return false
        } else if (pincode!!.length < 6) {
            pincodeLayout!!.isErrorEnabled = true
            pincodeLayout!!.error = resources.getString(R.string.pincode_lt_6_digits)
            pincodeLayout!!.post {
                scrollView!!.scrollTo(
                    0,
                    pincodeLayout!!.bottom
                )
            }
            return false
        } else if (!pincodeVerified) {
            pincodeLayout!!.isErrorEnabled = true
            pincodeLayout!!.error = resources.getString(R.string.pincode_not_verified)
            pincodeLayout!!.post {
                scrollView!!.scrollTo(
                    0,
                    pincodeLayout!!.bottom
                )
            }
            return false
        }

        if (TextUtils.isEmpty(address1)) {
            addressLayout!!.isErrorEnabled = true
            addressLayout!!.error = resources.getString(R.string.invalid_address)
            addressLayout!!.requestFocus()
            Common.scrollToView(addressLayout!!, scrollView!!)
            return false
        }
        // Errors are cleared again on success, so no error from an earlier attempt stays behind.
        serialNumberLayout!!.error = ""
        serialNumberLayout!!.isErrorEnabled = false
        stateLayout!!.error = ""
        stateLayout!!.isErrorEnabled = false
        districtLayout!!.error = ""
        districtLayout!!.isErrorEnabled = false
        productLayout!!.error = ""
        productLayout!!.isErrorEnabled = false
        purchaseDateLayout!!.error = ""
        purchaseDateLayout!!.isErrorEnabled = false
        pincodeLayout!!.error = ""
        pincodeLayout!!.isErrorEnabled = false
        addressLayout!!.error = ""
        addressLayout!!.isErrorEnabled = false
        return true
    }

    /**
     * Builds the bottom sheet from one of two layouts, depending on imageUri, and applies the app
     * font to it. Each button runs its action and then closes the sheet.
     */
    private fun showImageSourceSheet(context: Context?) {
        val dialog = BottomSheetDialog(this.context!!)
        val view = if (imageUri != null) activity!!.layoutInflater.inflate(
            R.layout.gallery_camera_with_remove,
            null
        ) else activity!!.layoutInflater.inflate(R.layout.gallery_camera, null)
        val fontChanger = FontChangeCrawler(activity!!.assets)
        fontChanger.applyFontToViews(view as ViewGroup)
        dialog.setContentView(view)
        val galleryButton: ImageButton = view.findViewById(R.id.galleryButton)
        val cameraButton: ImageButton = view.findViewById(R.id.cameraButton)
        val deleteButton: ImageButton = view.findViewById(R.id.deleteButton)
        galleryButton.setOnClickListener {
            openGallery()
            dialog.dismiss()
        }
        cameraButton.setOnClickListener {
            openCamera()
            dialog.dismiss()
        }
        deleteButton.setOnClickListener {
            imageUri = null
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * The product list returns as MODEL_REQUEST and fills the dropdown adapter.
     */
    private fun fetchProducts() {
        val handler = WebServiceHandler<Any>(activity!!)
        handler.syncInstallation(context, MODEL_REQUEST, this)
    }

    /**
     * Clears the old pincode error and sends the check; the reply arrives as PINCODE_REQUEST.
     */
    fun verifyPincode(pincode: String) {
        pincodeLayout!!.isErrorEnabled = false
        pincodeLayout!!.error = ""
        val handler = WebServiceHandler<Any>(activity!!)
        handler.verifyPincode(context, PINCODE_REQUEST, pincode, this)
    }


    override fun onClick(view: View) {
        when (view.id) {
            // Verifies by hand whatever is in the pincode field; a blank field shows the
            // missing-pincode error instead.
            R.id.submitButton -> {
                hideKeyboard(activity!!)
                val zip = pincodeEdit!!.text.toString()
                if (zip.trim() == "") {
                    pincodeLayout!!.isErrorEnabled = true
                    pincodeLayout!!.error = resources.getString(R.string.invalid_pincode)
                    pincodeLayout!!.post { scrollView!!.scrollTo(0, pincodeLayout!!.bottom) }
                } else {
                    verifyPincode(zip)
                }
            }
            // Both tabs leave both panels visible and only swap the highlighted background and
            // text color.
            R.id.productTab -> {
                panelOne!!.visibility = View.VISIBLE
                panelTwo!!.visibility = View.VISIBLE
                productTab!!.setBackgroundResource(R.drawable.leftcornerwhite)
                productTab!!.setTextColor(ContextCompat.getColor(activity!!, R.color.pressColor))
                serviceTab!!.setBackgroundResource(R.drawable.rightcorner)
                serviceTab!!.setTextColor(ContextCompat.getColor(activity!!, R.color.colorConfPrimary))
            }
            R.id.serviceTab -> {
                panelOne!!.visibility = View.VISIBLE
                panelTwo!!.visibility = View.VISIBLE
                productTab!!.setBackgroundResource(R.drawable.leftcorner)
                productTab!!.setTextColor(ContextCompat.getColor(activity!!, R.color.colorConfPrimary))
                serviceTab!!.setBackgroundResource(R.drawable.rightcornerwhite)
                serviceTab!!.setTextColor(ContextCompat.getColor(activity!!, R.color.pressColor))
            }
            R.id.productDropdown -> {
                if (productDropdown != null) {
                    productDropdown!!.showDropDown()
                }
            }
            // The network is checked first, then a 2000 ms debounce. lastClickTime is updated
            // before validation, so a second tap 1500 ms after a failed attempt is ignored too.
            R.id.button -> {
                if (Common.isNetworkAvailable(context)) {
                    hideKeyboard(activity!!)
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()

                    if (validateForm()) {
                        if (serialLayout!!.visibility == View.VISIBLE && serialEdit!!.text.toString().length > 0) {
                            submitInstallation()
                        } else {
                            submitInstallation()
                        }
                    }
                } else {
                    Common.showErrorToast(context, resources.getString(R.string.check_network_connection))
                }
            }
            R.id.backButton -> activity!!.onBackPressed()
            // Runtime permissions apply from API 23 (M). Older releases grant them at install, so
            // the sheet opens at once.
            R.id.addPictureButton -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkStoragePermission()
            } else {
                showImageSourceSheet(activity)
            }
            R.id.purchaseDateEdit -> {
                // The picker opens only when automatic date and time are on; otherwise an alert
                // asks the user to turn them on.
                if (Common.isAutoTimeEnabled(activity)) {
                    val title: String = resources.getString(R.string.warranty_purchasedate_hint)
                    CustomDatePickerDialog.showDatePicker(
                        activity,
                        title,
                        dateTime!!,
                        object : CustomDatePickerDialog.SelectionListener {
                            override fun onDateSelected(dateTime: DateTime) {
                                // Only the display text is written here; validateForm later reads
                                // it as purchaseDate.
                                purchaseDateEdit!!.setText(dateTime.getDisplayDate())
                                purchaseDateLayout!!.error = ""
                                purchaseDateLayout!!.isErrorEnabled = false
                            }

                            override fun onCancel() {

                            }
                        },
                        0,
                        false
                    )
                } else {
                    Common.showAutoDateTimeAlert(activity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appContext starts as the host activity, and onCreateView replaces it with the
        // container's context.
        appContext = activity
    }

    /**
     * Inflates the form, opens the app database, wires the views and requests the product list.
     * The container must not be null. submitButton is bound after initViews, before any pincode
     * edit can reach it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.fragment_new_installation_user, container, false)
        appContext = container!!.context

        database = KentServiceAppDatabase.getInstance(appContext)
        loadingView = rootView.findViewById(R.id.loadingView)
        scrollView = rootView.findViewById(R.id.scrollView2)
        arguments
        // An empty serial number makes submitInstallation and removeCaseRequest key by product
        // code until validateForm reads the serial field.
        serialNumber = ""

        val fontChanger = FontChangeCrawler(activity!!.assets)
        fontChanger.applyFontToViews(rootView as ViewGroup)
        initViews(rootView)
        submitButton = rootView.findViewById(R.id.submitButton)
        submitButton!!.setOnClickListener(this)
        fetchProducts()
        return rootView
    }

    /**
     * A camera grant opens the camera directly. A storage grant re-runs checkStoragePermission,
     * which then asks for the camera or opens the sheet. A denial shows a long toast, and an empty
     * result array counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_PERMISSION) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.camera_permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        if (requestCode == STORAGE_PERMISSION) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkStoragePermission()
            } else {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.gallery_permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onAddressAction(model: AddressList, position: Int, type: Int) {
    }

    /**
     * The cached view map is emptied along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    private fun clearViews() {
        if (cachedViews != null) {
            cachedViews!!.clear()
        }
    }
}
