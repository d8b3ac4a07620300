package com.galnelix.view.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.galnelix.R
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.viewmodel.activity.LanguageNewVM
import app.adapter.LanguageAdapter
import app.databinding.LanguageListBinding
import entity.LanguageItem
import com.galnelix.com.utils.AppUtils

class LanguageNewActivity : LanguageHiltActivity<LanguageListBinding, LanguageNewVM>(), LanguageAdapter.SelectionListener {

    private lateinit var mBinding: LanguageListBinding
    private var selectedPosition = -1

    private val languageDb: AppDatabase by lazy { AppDatabase.getInstance(this) }// isko hum sab db mai insert karenge
    private val adapter: LanguageAdapter by lazy { LanguageAdapter(this, arrayListOf()) }// UI mai inko dikhayenge
    private var languageList : ArrayList<LanguageItem>? = null
    private var progressDialog: ProgressDialog? = null

    override fun getVariableId() = 2
    override fun getLayoutId() = R.layout.language_list
    override fun createViewModel() = ViewModelProvider(this)[LanguageNewVM::class.java]
    fun getLanguageAdapter() = adapter
    fun getLanguageDatabase() = languageDb

    override fun onBackPressed() {
        val resultIntent = Intent()
        // Code 91 lets the caller tell a back press apart from a confirmed choice, which returns
        // RESULT_OK.
        setResult(91, resultIntent)
        finish()
        super.onBackPressed()
    }

    // Set language data in to the model
    //By default language which is selected
    fun insertDefaultLanguages(mobileNumber: String) {// Default insertion
        val english = LanguageItem().apply {
            contactNo = mobileNumber// Mobile
            title = getString(R.string.English)// language in english
            subtitle = getString(R.string.English)// international language
            languageCode = "en"// language code
            // English is the only row stored as selected by default.
            isLangSelected = 1// default selected
        }
        // The list order fixed here, English at 0 through Punjabi at 5, is what every saved
        // position refers to. Reordering or inserting rows changes which language a stored index
        // means.
        languageList = arrayListOf(english)


        val hindi = LanguageItem().apply {
            contactNo = mobileNumber//Mobile
            title = "Hindi"// language in english
            subtitle =  getString(R.string.hindi) //in your language
            languageCode = "hi"// language code
            isLangSelected = 0 // default selected
        }
        languageList?.add(1, hindi)//// modify index according to your need

        val gujarati = LanguageItem().apply {
            contactNo = mobileNumber//Mobile
            title = "Gujarati"// language in english
            subtitle =  getString(R.string.gujarati) //in your language
            languageCode = "gu"// language code
            isLangSelected = 0 // default selected
        }
        languageList?.add(2, gujarati)// modify index according to your need

        val marathi = LanguageItem().apply {
            contactNo = mobileNumber//Mobile
            title = "Marathi"// language in english
            subtitle =  getString(R.string.Marathi) //in your language
            languageCode = "mr"// language code
            isLangSelected = 0 // default selected
        }
        languageList?.add(3, marathi)// modify index according to your need

        val nepali = LanguageItem().apply {
            contactNo = mobileNumber//Mobile
            title = "Nepali"// language in english
            subtitle =  getString(R.string.nepali) //in your language
            languageCode = "ne"// language code
            isLangSelected = 0 // default selected
        }
        languageList?.add(4, nepali)// modify index according to your need

        val punjabi = LanguageItem().apply {
            contactNo = mobileNumber//Mobile
            title = "Punjabi"// language in english
            subtitle =  getString(R.string.punjabi) //in your language
            languageCode = "pa"// language code
            isLangSelected = 0 // default selected
        }
        languageList?.add(5, punjabi)// modify index according to your need

        languageDb.getServiceDao()!!.insertAll(languageList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = binding!! as LanguageListBinding
        mBinding.header.apply {
            titleView.text = getString(R.string.language)
        }

        // Language rows are kept per mobile number. The six defaults are inserted only when this
        // number has none yet.
        if (getLanguageDatabase().getServiceDao()?.countByContactNo(viewModel.prefs.getString("user_mobile_number")) == 0)
        {
            insertDefaultLanguages(viewModel.prefs.getString("user_mobile_number").toString())
        }else {
            languageList = getLanguageDatabase().getServiceDao()?.getSelectionsByContact(viewModel.prefs.getString("user_mobile_number")) as ArrayList<LanguageItem>?
            Log.e("KENT_RO_LANGUAGE", languageList?.size.toString())
        }

        mBinding.languageList.adapter = getLanguageAdapter()

        viewModel.prefs?.let {
            selectedPosition = it.getInt("lastSelectedPositionForLanguage")
        }
        languageList?.let {
            // The index saved under "lastSelectedPositionForLanguage" is used straight into
            // languageList, so it must stay within the list's range and in the same order the rows
            // were stored.
            it[selectedPosition].isSelected = true
            getLanguageAdapter().setLanguages(it, this@LanguageNewActivity, selectedPosition)
        }

        setClickListeners()
    }

    fun setClickListeners() {
        mBinding.header.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mBinding.submitButton.setOnClickListener { confirmLanguage(selectedPosition) }
    }

    override fun onSelected(index: Int) {
        selectedPosition = index
        // The tapped index is saved at once, so reopening the screen highlights it even if the
        // user never confirms.
        viewModel.prefs?.putInt("lastSelectedPositionForLanguage", selectedPosition)
        Log.e("checkPosition1", "$index")
        Log.e("checkPosition2", "$selectedPosition" )
    }

    // this is used for Update selected language to database
    fun confirmLanguage(position: Int) {

        Log.e("checkPosition", "$position")
        /* Show loading dialog */
        if (progressDialog == null || !progressDialog!!.isShowing) {
            viewModel.showLoadingDialog()
        }


        // Any exception, such as a position outside languageList, closes the screen without
        // setting a result, so the caller gets the default cancelled code.
        try {
            languageList?.let {
                val data = it[position]

                getLanguageDatabase().getServiceDao()?.updateSelectionByTitle(data.title)

                // This writes selectedPosition rather than position. They are equal when called
                // from the submit button.
                viewModel.prefs.putInt("lang_selected_position", selectedPosition)

                viewModel.prefs.getString("select_language")

                // The row's name in English (its subtitle is in its own script), as updateLocale maps it.
                viewModel.prefs.putString("select_language", data.title)
                // This may also start the home screen, and close this one, but only when a mobile
                // number is stored and that number has language rows: the result is set before.
                setResult(Activity.RESULT_OK, Intent())
                saveLanguagePreference()

                // The result is posted 700 ms later on the main looper. The database and
                // preference writes above have already run by then, and the caller receives
                // RESULT_OK.
                Handler(Looper.getMainLooper()).postDelayed( { finishWithResult()}, 700)


            }

        } catch (e: Exception) {  finish() }
    }

    fun saveLanguagePreference() {
        if (!viewModel.prefs.getString("user_mobile_number").isNullOrEmpty()) {
            if (getLanguageDatabase().getServiceDao()?.countContactRows(viewModel.prefs.getString("user_mobile_number")) != 0
            ) {
                // Code to run if the language list is not empty.
                val englishLanguageDefaultOnApp =
                    getLanguageDatabase().getServiceDao()
                        ?.getSubtitleByContact(viewModel.prefs.getString("user_mobile_number"), 1)

                if (viewModel.prefs.getString("select_language")
                        .isNullOrEmpty()
                ) {
                    viewModel.prefs
                        .putString("select_language", englishLanguageDefaultOnApp)
                }
                AppUtils.navigateToHome(this@LanguageNewActivity)
            }
        }
    }


    private fun finishWithResult() {
        progressDialog?.dismiss()
        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object Launcher{
    // Launch in a new task
        fun start(context: Context) {
            context.startActivity(Intent(context, LanguageNewActivity::class.java).also {
                // This flag lets start() work with a context that is not an Activity.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
