/*
 * Lets the user pick an app language from a list kept in the local database for each mobile
 * number. On the first visit for a number, onCreate seeds nine default rows with English selected;
 * on later visits it loads the saved rows. Either way it passes the list and the index of the
 * selected row to LanguageSelectionAdapter. When the adapter reports a tap, onLanguageSelected
 * marks that row in the database, stores its display name as the language preference, reapplies
 * resources through applyStoredLanguage and closes the screen after a one-second loader. The
 * database and preference fields are set only in onCreate, so the callbacks rely on it having run
 * first.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.database.entity.LanguageSelectionReq
import com.galnelix.com.databinding.ActivityLanguageBinding
import com.galnelix.com.language.LocalManageUtil
import com.galnelix.com.new_ui.adapters.LanguageSelectionAdapter
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.UserPerference

class LanguageActivityKT : AppCompatActivity(), LanguageSelectionAdapter.MessageAdapterListener {


    private lateinit var binding: ActivityLanguageBinding

    private val context: Context = this@LanguageActivityKT
    /**
     * Filled either by insertDefaultLanguages or by the DAO result in onCreate; positions reported
     * by the adapter index into this list.
     */
    private var languageList: ArrayList<LanguageSelectionReq>? = ArrayList()
    private var adapter: LanguageSelectionAdapter? = null

    private var database: KentServiceAppDatabase? = null
    private var preference: UserPerference? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * A value of -1 means no row has status 1; see getSelectedLanguagePosition.
     */
    private var selectedPosition: Int = -1
    /**
     * Set in applyStoredLanguage through the same getInstance call that fills database.
     */
    private var localDatabase: KentServiceAppDatabase? = null

    private fun showLoadingDialog(cancelable: Boolean) {

        // Skips the dialog once the activity is no longer alive, so progressDialog keeps its
        // previous value, which may be null.
        if (!Common.isActivityAlive(context)) return

        // Creates an indeterminate dialog with no title or message; its content is replaced by the
        // custom loader layout on the next line.
        progressDialog = ProgressDialog.show(context, null, null, true)
        progressDialog?.setContentView(R.layout.item_loader)
        // The window attributes are edited and written back below so the transparent loader fills
        // the whole screen with a 20% dim behind it.
        val lWindowParams = progressDialog?.window!!.attributes

        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog!!.window!!.setDimAmount(0.20f)
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        progressDialog!!.window!!.attributes = lWindowParams
        val tvLoadingMessage: TextView = progressDialog!!.findViewById(R.id.tv_loader_title)
        val progressBar: ProgressBar = progressDialog!!.findViewById(R.id.progress_bar_loader)
        // MULTIPLY tints the indeterminate spinner with color_login_bg.
        progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(context, R.color.color_login_bg), PorterDuff.Mode.MULTIPLY
        );
        tvLoadingMessage.text = "Loading data......"
    }

    /**
     * Ensures a language preference exists, then pushes it into the resources. The subtitle of the
     * row with status 1 is written only when the stored language is null or blank, so a value
     * already set, such as the display name from onLanguageSelected, is kept.
     */
    fun applyStoredLanguage() {
        val perference = UserPerference(context)
        localDatabase = KentServiceAppDatabase.getInstance(context)

        // This check passes for any non-null number, blank ones included.
        if (perference.mobile != null || AppHelper.isNotBlank(perference.mobile)) {
            // Nothing happens while the DAO reports zero for this number.
            if (localDatabase!!.languageReqDao().countNonNullByContactNo(perference.mobile) != 0) {
                val selectedSubTitle =
                    localDatabase!!.languageReqDao().getSelectedSubtitle(perference.mobile, 1)
                if (UserPerference.getLanguage() != null) {
                    val storedLanguageKey = UserPerference.getLanguage()
                    if (AppHelper.isBlank(storedLanguageKey)) {
                        UserPerference.setLanguage(selectedSubTitle)
                    }
                } else {
                    UserPerference.setLanguage(selectedSubTitle)
                }
                // Runs whether or not the preference changed above, so the current stored language
                // is applied every time this branch is reached.
                LocalManageUtil.updateResources(context)
            }
        }
    }


    override fun onLanguageSelected(position: Int) {

        // Shows the loader only when none exists or the existing one is hidden, so repeated taps
        // do not stack dialogs.
        if (progressDialog != null) {
            if (progressDialog?.isShowing == false) {
                showLoadingDialog(false)
            }
        } else {
            showLoadingDialog(false)
        }

        var modelList = languageList!![position]
        // Matches on languageName, which insertDefaultLanguages fills with the English name (a
        // string resource for English, literals for the rest).
        database!!.languageReqDao().updateSelectionByTitle(
            modelList.languageName,
        )
        // The display name is stored before applyStoredLanguage runs; that method then keeps it
        // instead of replacing it with the database subtitle.
        UserPerference.setLanguage(modelList.displayName)
        applyStoredLanguage()
        // After one second on the main thread, the loader is dismissed and the activity finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            getProgressDialog()?.dismiss()
            finish()
        }, 1000)

    }

    /**
     * Sends result code 91 with an empty intent before the default back handling. The caller can
     * therefore tell a back exit apart from the finish in onLanguageSelected, which sets no
     * result.
     */
    override fun onBackPressed() {
        setResult(91, Intent())
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        preference = UserPerference(context)
        database = KentServiceAppDatabase.getInstance(this)


        // A first visit for this mobile number seeds and inserts the default rows; otherwise the
        // saved rows for the number are loaded.
        if (database!!.languageReqDao()
                .countByContactNo(preference!!.mobile) === 0
        ) insertDefaultLanguages(preference!!.mobile) else languageList =
            database!!.languageReqDao().getByContactNo(preference!!.mobile) as ArrayList<LanguageSelectionReq>?

        selectedPosition = getSelectedLanguagePosition()
        Log.d("Testing......", "onCreate: $selectedPosition")
        val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter receives this activity as its listener and the preselected index, which is
        // -1 when no row has status 1.
        adapter =
            LanguageSelectionAdapter(
                context,
                languageList!!,
                this@LanguageActivityKT, selectedPosition
            )
        binding!!.recyclerView!!.setLayoutManager(linearLayoutManager)
        binding!!.recyclerView!!.setAdapter(adapter)
        binding!!.recyclerView!!.getAdapter()?.notifyDataSetChanged()

        binding!!.ivBack!!.setOnClickListener {
            onBackPressed()

        }

    }

    /**
     * Builds nine rows in a fixed order and inserts them all. English sits at index 0 with status
     * 1 and the others have status 0. languageCode carries the mobile number passed in, and
     * localName carries a locale code such as "en".
     */
    private fun insertDefaultLanguages(mobile: String) {


        var model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = context.getString(R.string.english)
        model.displayName = context.getString(R.string.english)
        model.localName = "en"
        model.status = 1
        languageList?.add(0, model)

        model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = "Hindi"
        model.displayName = context.getString(R.string.hindi)
        model.localName = "hi"
        model.status = 0
        languageList?.add(1, model)

        model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = "Bengali"
        model.displayName = context.getString(R.string.bengali)
        model.localName = "bn"
        model.status = 0
        languageList?.add(2, model)

        model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = "Odia"
        model.displayName = context.getString(R.string.odiya)
        model.localName = "or"
        model.status = 0
        languageList?.add(3, model)

        model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = "Marathi"
        model.displayName = context.getString(R.string.marathi)
        model.localName = "mr"
        model.status = 0
        languageList?.add(4, model)

        model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = "Tamil"
        model.displayName = context.getString(R.string.tamil)
        model.localName = "ta"
        model.status = 0
        languageList?.add(5, model)

        model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = "Malayalam"
        model.displayName = context.getString(R.string.malayalam)
        model.localName = "ml"
        model.status = 0
        languageList?.add(6, model)

        model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = "Telugu"
        model.displayName = context.getString(R.string.telugu)
        model.localName = "te"
        model.status = 0
        languageList?.add(7, model)

        model = LanguageSelectionReq()
        model.languageCode = mobile
        model.languageName = "Kannada"
        model.displayName = context.getString(R.string.kannada)
        model.localName = "kn"
        model.status = 0
        languageList?.add(8, model)

        // Inserts the whole list in one call; because languageList starts empty,
        // getSelectedLanguagePosition then returns 0.
        database!!.languageReqDao().insertAll(languageList)

    }

    private fun getProgressDialog(): ProgressDialog? {
        return progressDialog
    }

    /**
     * Returns the list index of the selected row (status 1) among the rows loaded for this
     * number, or -1 if none is selected.
     */
    fun getSelectedLanguagePosition(): Int {
        // For example, with English at index 0 carrying status 1 the result is 0; a null list also
        // gives -1.
        return languageList?.indexOfFirst { it.status == 1 } ?: -1
    }

}
