/*
 * Shows the user's service cases in a list, lets them search, sort and cancel cases, and opens a
 * details screen for a chosen case. onCreate sets up the toolbar, reads an optional serial number
 * from the intent and calls initViews. initViews either logs in first, when no installed machine
 * list is stored, or posts the history request straight away. Every network reply arrives in
 * onResponse and is routed by the request codes 100, 101 and 102. A successful history reply
 * replaces caseList and builds a new HistoryAdapterNew over it; the sort popup, search filter and
 * cancel dialog then all work on that shared list and adapter.
 */
package com.galnelix.com.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.galnelix.com.ExpandIConlib.ExpandIconView
import com.galnelix.com.adapters.HistoryAdapterNew
import com.galnelix.com.beans.CaseData
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.beans.ServiceHistoryResponse
import com.galnelix.com.beans.cancelservice.CancelCaseResponse
import com.galnelix.com.interfaces.CaseItemSelected
import com.galnelix.com.interfaces.ProductClicks
import com.galnelix.com.interfaces.ProductListener
import com.galnelix.com.request.CancleReqData
import com.galnelix.com.request.CancleRequest
import com.galnelix.com.request.ProductHistoryReqData
import com.galnelix.com.request.ProductHistoryRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.FontChangeCrawler
import com.galnelix.com.utils.HorizontalTwoButtonDialog
import com.galnelix.com.utils.URLEndPointsConst
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse
import com.evnodex.svlibrary.interfaces.onSearchListener
import com.evnodex.svlibrary.interfaces.onSimpleSearchActionsListener
import com.evnodex.svlibrary.widgets.MaterialSearchView

/**
 * Acts as its own product, click, response and search listener; most of these callbacks are empty,
 * and the ones that do work are onTextSelected, onSearchSubmitted, onDismissed and onResponse.
 */
class ServiceHistoryListActivity : BaseMasterActivity(), ProductListener, ProductClicks, ResponseParserIF,
    onSimpleSearchActionsListener, onSearchListener {
    /**
     * Set to this activity in initViews, so calls through it reach this class's empty onAddClick.
     */
    var productClicksListener: ProductClicks? = null
    /**
     * Stays null until onPrepareOptionsMenu binds it from the scan_item action view; callMenu's
     * dismiss listener and both popup-opening paths dereference it with !!.
     */
    var expandIcon: ExpandIconView? = null
    private var menuIconView: View? = null
    private var popupMenu: PopupMenu? = null

    /**
     * Passes each query to the adapter's filter. historyAdapter is created only together with a
     * non-empty caseList, and onOptionsItemSelected opens search only when caseList has items.
     */
    override fun onTextSelected(query: String?) {
        historyAdapter!!.filter.filter(query)
    }
    private var searchView: MaterialSearchView? = null
    /**
     * Becomes true once searchView is added to the window manager; it stops a second addView and
     * tells onDestroy whether removeView is needed.
     */
    private var searchShown = false

    private var windowManager: WindowManager? = null
    private var toolbar: Toolbar? = null
    /**
     * Request codes go out with each request and come back as RESTAPI in onResponse, where they
     * choose the branch: 100 history, 101 cancel, 102 login.
     */
    private val requestHistory = 100
    private val requestCancel = 101
    private val requestLogin = 102

    private var recyclerView: RecyclerView? = null
    var serviceHistoryResponse: ServiceHistoryResponse? = null
    private var historyAdapter: HistoryAdapterNew? = null
    /**
     * Stays empty unless the launching intent has a non-null "SerialNumber" extra; it is sent
     * as-is in the history request, both directly and after a successful login.
     */
    private var serialNumber = ""
    /**
     * Private and not reassigned in this class, so initViews takes its empty branch and uses the
     * search_history hint.
     */
    private var searchQuery = ""
    /**
     * Replaced wholesale by the reply's casesAll and handed to the adapter. Sorting it in place
     * and then calling notifyDataSetChanged is therefore enough to reorder the rows.
     */
    var caseList = ArrayList<CaseData>()
    /**
     * Title of the last chosen sort item; highlightMenuItem compares it with each trimmed item
     * title to pick the item to colour.
     */
    private var selectedMenu = ""

    /**
     * Saved when the cancel dialog opens and read back when the cancel reply arrives, which tells
     * onResponse which row to update.
     */
    private var selectedPosition = 0
    private var selectedCase: CaseData? = null
    private var userPerference: UserPerference? = null
    private var context: Context? = null

    /**
     * Builds authentication tagged "ServiceHistory" and pairs it with the stored profile mobile
     * and the given serial number. The request is serialised with its TypeToken and posted. The
     * reply is parsed as ServiceHistoryResponse and handed to onResponse with code requestHistory.
     */
    fun serviceHistoryRequestRetrofit(serialNumber: String?) {
        val request = ProductHistoryRequest()
        val authentication = WebServiceHandler.buildAuthentication(context, "ServiceHistory")
        val data = ProductHistoryReqData()
        data.mobile = UserPerference(context).profileMobile
        data.serialNumber = serialNumber
        request.setAuthentication(authentication)
        request.data = data
        // Anonymous TypeToken subclasses keep the generic types so Common.toJson and the response
        // parser know the request and reply classes.
        val baseType =
            object : TypeToken<ProductHistoryRequest?>() {}.type
        val baseTypeRes =
            object : TypeToken<ServiceHistoryResponse?>() {}.type
        ResponseParser.getInstance()
            .postRequest(Common.toJson(request, baseType), context, baseTypeRes, requestHistory, "ServiceHistory", this)
    }

    /**
     * Runs only when the stored installed machine list is empty. It starts a login with code
     * requestLogin, and onResponse's login branch then saves the result and requests history. With
     * a non-empty list it does nothing.
     */
    fun fetchProducts() {
        val userPerference = UserPerference(context)
        if (userPerference.installedMachineList.size <= 0) {
            val handler = WebServiceHandler<Any>(context, false)
            val userName = userPerference.username
            val pwd = userPerference.password
            handler.login(context, requestLogin, this)
        }
    }

    /**
     * Builds a fresh PopupMenu on every call and returns without showing anything if the activity
     * is no longer alive.
     */
    fun callMenu(view: View?, ctx: Context?) {
        if (!Common.isActivityAlive(ctx)) return
        popupMenu = PopupMenu(ctx, view)
        val inflater = popupMenu!!.menuInflater
        inflater.inflate(R.menu.sort_by_mode, popupMenu!!.menu)

        // Color the first item ("Sort By")
        val firstItem = popupMenu!!.menu.getItem(0)
        // The header text comes from R.string.sort_by rather than the item's own title, so that
        // string replaces the item title and is tinted colorPrimary.
        val title = resources.getString(R.string.sort_by)
        val spanTitle = SpannableString(title)
        spanTitle.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    resources.getString(R.color.colorPrimary)
                )
            ),
            0,
            spanTitle.length,
            0
        )
        firstItem.title = spanTitle
        // Highlight the selected sub-menu item
        highlightMenuItem(popupMenu!!.menu, selectedMenu)
        // Each dismissal flips expandIcon once; the ivMenu click and the shorting item each flip it
        // once when opening. expandIcon is only set once onPrepareOptionsMenu has run.
        popupMenu!!.setOnDismissListener { expandIcon!!.toggle() }
        // Both sort branches record the clicked title before the network check, so the highlight
        // moves even when sorting is skipped. Sorting uses String compareTo on the shared
        // caseList, which is lexicographic and case-sensitive: caseId "10" sorts before "9".
        popupMenu!!.setOnMenuItemClickListener { item ->
            val id = item.itemId

            if (id == R.id.menu_product) {
                selectedMenu = item.title.toString()
                if (!Common.isNetworkAvailable(ctx)) {
                    Common.showErrorToast(ctx, resources.getString(R.string.no_internet))
                } else {
                    caseList.sortWith { case1: CaseData, case2: CaseData ->
                        case1.pname.compareTo(case2.pname)
                    }
                    historyAdapter!!.notifyDataSetChanged()
                }
            } else if (id == R.id.menu_job_card_no) {
                selectedMenu = item.title.toString()
                if (!Common.isNetworkAvailable(ctx)) {
                    Common.showErrorToast(ctx, resources.getString(R.string.no_internet))
                } else {
                    caseList.sortWith { case1: CaseData, case2: CaseData ->
                        case1.caseId.compareTo(case2.caseId)
                    }
                    historyAdapter!!.notifyDataSetChanged()
                }
            }
            // Returning true marks every click as handled, including items that match neither id.
            true
        }
        popupMenu!!.show()
    }


    /**
     * Tints the item whose trimmed title equals selectedmenu in colorPrimary and every other item
     * black. It returns without changes when the menu is null or the selection is empty.
     */
    fun highlightMenuItem(menu: Menu?, selectedmenu: String) {
        if (menu == null || TextUtils.isEmpty(selectedmenu)) return

        // Walks all top-level items of the given menu, including the header coloured in callMenu.
        // Once a selection exists, the header is therefore re-tinted black unless its title
        // matches.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val title = menuItem.title.toString()

            // The trim predicate strips spaces and control characters from the item title only;
            // selectedmenu is compared untrimmed, exactly as it was copied from the clicked item.
            if (title.trim { it <= ' ' } == selectedmenu) {
                val item = menu.getItem(i)
                val title = item.title.toString()
                val spanTitle = SpannableString(title)
                spanTitle.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            resources.getString(R.color.colorPrimary)
                        )
                    ),
                    0,
                    spanTitle.length,
                    0
                )
                menuItem.title = spanTitle
            } else {
                val item = menu.getItem(i)
                val title = item.title.toString()
                val spanTitle = SpannableString(title)
                spanTitle.setSpan(
                    ForegroundColorSpan(
                        Color.BLACK
                    ), 0, spanTitle.length, 0
                )
                menuItem.title = spanTitle
            }
        }
    }

    /**
     * Lets callers preset the title to highlight before callMenu runs.
     */
    fun setSelectedMenu(selectedMenu: String) {
        this.selectedMenu = selectedMenu
    }

    /**
     * Expects appToolbar to be set already, as onCreate does, because the search view is attached
     * through a post on that toolbar.
     */
    fun initViews() {
        context = this
        userPerference = UserPerference(this)
        windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Initialize search and toolbar
        searchView = MaterialSearchView(context)
        searchView!!.setOnSearchListener(this)
        searchView!!.setSearchResultsListener(this)
        // Picks the hint from searchQuery: an empty query gives search_history, anything else
        // gives search_here.
        if (TextUtils.isEmpty(searchQuery)) {
            searchView!!.setHintText(resources.getString(R.string.search_history))
        } else {
            searchView!!.setHintText(resources.getString(R.string.search_here))
        }
        toolbar = appToolbar
        if (toolbar != null) {
            (toolbar as Toolbar).post {
                if (!searchShown && windowManager != null && context != null) {
                    windowManager!!.addView(
                        searchView,
                        MaterialSearchView.getSearchViewLayoutParams(
                            this@ServiceHistoryListActivity
                        )
                    )
                    searchShown = true
                }
            }
        }

        // Applies the custom font to the content views a second time, after the pass in onCreate.
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        val fontChanger = FontChangeCrawler(assets)
        fontChanger.applyFontToViews(contentView)
        // Initialize RecyclerView
        recyclerView = findViewById(R.id.recyclerView)
        val swipeRefreshLayout = findViewById<View>(R.id.swipe_layout)
        val mLayoutManager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        setScreenTitle(resources.getString(R.string.service_history))
        productClicksListener = this
        try {
            // onAddClick is empty here; any exception from it is caught and printed so setup
            // continues.
            if (productClicksListener != null) productClicksListener!!.onAddClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty stored machine list leads to a login before the history request. A null list
        // falls through to the direct history request.
        if (userPerference!!.installedMachineList != null && userPerference!!.installedMachineList.size == 0) {
            fetchProducts()
        } else {
            // Fetch and bind data
            serviceHistoryRequestRetrofit(serialNumber)
        }
    }

    override fun onProductsLoaded() {}
    override fun onProductSelected(selectedProduct: ProductDetailsResponse.ProductData?) {}
    /**
     * Only refreshes rows; the actual filtering happens as text arrives in onTextSelected.
     */
    override fun onSearchSubmitted(query: String?) {
        historyAdapter!!.notifyDataSetChanged()
    }

    /**
     * Skips the hide once the activity is gone; otherwise it closes the overlay search view,
     * including just before the details screen opens.
     */
    override fun onDismissed() {
        if (!Common.isActivityAlive(context)) return
        searchView!!.hide()
    }

    override fun onSearchClosed() {}
    override fun onSearchCleared() {}
    override fun onSearchOpened() {}
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * serialNumber must be read before initViews, because initViews may send the history request
     * immediately.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        val fontChanger = FontChangeCrawler(assets)
        fontChanger.applyFontToViews(contentView)


        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        appToolbar = toolbar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setScreenTitle(resources.getString(R.string.service_history))
        appToolbar.setNavigationOnClickListener { finish() }
        if (intent.hasExtra("SerialNumber") && intent.getStringExtra("SerialNumber") != null) {
            serialNumber = intent.getStringExtra("SerialNumber")!!
        }
        initViews()
    }

    /**
     * Inflates the action items whose ids onOptionsItemSelected handles: menu_search and shorting.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_service_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both actions need at least one case, otherwise they show history_not_present. Search first
     * displays the overlay, then sends a delayed synthetic tap to focus it. Sorting opens the
     * popup anchored on the shorting view and toggles the expand icon. Returns false for every
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_search) {
            if (caseList.size > 0) {
                try {
                    searchView!!.display()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                simulateSearchTap()
            } else {
                Common.showErrorToast(context, resources.getString(R.string.history_not_present))
            }
        } else if (id == R.id.shorting) {
            if (caseList.size > 0) {
                val view = findViewById<View>(R.id.shorting)
                callMenu(view, context)
                expandIcon!!.toggle()
            } else {
                Common.showErrorToast(context, resources.getString(R.string.history_not_present))
            }
        }

        return false
    }

    /**
     * Runs each time the menu is prepared. It rebinds expandIcon and the ivMenu click listener
     * from the scan_item action view, and sets a 500 ms icon animation.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val expandItem = menu.findItem(R.id.scan_item)
        val actionView = expandItem.actionView as FrameLayout?
        expandIcon = actionView!!.findViewById(R.id.expandIconView)
        expandIcon!!.setAnimationDuration(500)
        menuIconView = actionView.findViewById(R.id.ivMenu)
        menuIconView!!.setOnClickListener { v ->
            if (caseList.size > 0) {
                callMenu(v, context)
                expandIcon!!.toggle()
            } else {
                Common.showErrorToast(context, resources.getString(R.string.history_not_present))
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Resets the home indicator drawable and screen title every time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        val drawable = AppCompatResources.getDrawable(
            this,
            R.drawable.ic_drawable_kent_logo_app_bar
        )

        supportActionBar!!.setHomeAsUpIndicator(drawable)
        setScreenTitle(resources.getString(R.string.service_history))
    }

    /**
     * Removes the overlay only if it was added, so a destroy before the toolbar post ran does not
     * call removeView on a detached view.
     */
    override fun onDestroy() {
        if (searchShown && windowManager != null) {
            windowManager!!.removeView(searchView)
            searchShown = false
        }
        super.onDestroy()
    }

    fun onProductsEmpty() {}

    /**
     * After 200 ms, sends an ACTION_DOWN and then an ACTION_UP at (0, 0), both stamped with the
     * same uptime, to the inner search field as a tap.
     */
    fun simulateSearchTap() {
        val delayMillis = 200L

        // Handler() binds to the calling thread's looper, which is the main thread for these menu
        // callbacks.
        Handler().postDelayed({
            val downTime = SystemClock.uptimeMillis()
            val eventTime = SystemClock.uptimeMillis()
            val x = 0.0f
            val y = 0.0f
            val metaState = 0
            val motionEvent = MotionEvent.obtain(
                downTime, eventTime,
                MotionEvent.ACTION_DOWN, x, y, metaState
            )
            searchView!!.searchView.dispatchTouchEvent(motionEvent)
            val motionEventUp = MotionEvent.obtain(
                downTime, eventTime,
                MotionEvent.ACTION_UP, x, y, metaState
            )
            searchView!!.searchView.dispatchTouchEvent(motionEventUp)
        }, delayMillis)
    }

    override fun onProductClick(
        colorType: Int,
        position: Int,
        productData: ProductDetailsResponse.ProductData?
    ) {
    }

    override fun onAddClick() {}
    fun onRefresh() {}
    /**
     * Drops replies once the activity is no longer alive. Any exception raised while handling a
     * reply is caught, and only its message is logged through AppLogger.
     */
    override fun onResponse(
        rawResponse: Any?,
        RESTAPI: Int,
        httpresponsecode: Int
    ) {
        if (!Common.isActivityAlive(context)) return
        try {
            if (RESTAPI == requestHistory) {
                if (rawResponse != null && rawResponse is ServiceHistoryResponse) {
                    serviceHistoryResponse = rawResponse as ServiceHistoryResponse
                    // A responseStatus of "0" shows the server message; any other value is treated
                    // as success and the cases are read.
                    if (serviceHistoryResponse!!.responseStatus == "0") {
                        Toast.makeText(context, serviceHistoryResponse!!.message, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        if (serviceHistoryResponse!!.casesAll.size > 0) {
                            caseList = serviceHistoryResponse!!.casesAll
                            // Each successful reply builds a new adapter. Tapping a row opens
                            // ServiceHistoryDetails with the case under the "casedata" extra, and
                            // a row action opens the cancel confirmation dialog.
                            historyAdapter = HistoryAdapterNew(
                                context, "", caseList,
                                object : CaseItemSelected {
                                    override fun onCaseSelected(caseModel: CaseData) {
                                        // Closes the search view before leaving for the details screen.
                                        onDismissed()
                                        val intent =
                                            Intent(context, ServiceHistoryDetails::class.java)
                                        intent.putExtra("casedata", caseModel)
                                        startActivity(intent)
                                    }

                                    override fun onCaseItemAction(position: Int, caseModel: CaseData) {
                                        selectedPosition = position
                                        selectedCase = caseModel
                                        HorizontalTwoButtonDialog.showEditTextDialog(
                                            this@ServiceHistoryListActivity,
                                            "",
                                            resources.getString(R.string.are_you_sure_do_you_want_to_cancel_service) + " " + selectedCase!!.caseId,
                                            resources.getString(R.string.cancel_service),
                                            resources.getString(R.string.dismiss),
                                            false,
                                            false,
                                            object : HorizontalTwoButtonDialog.TwoButtonLisnerEdit {
                                                // The submitted dialog text is sent as the
                                                // cancellation remark for the case saved when the
                                                // dialog opened.
                                                override fun onSubmit(value: String) {
                                                    cancleRequestRetrofit(selectedCase!!.caseId, value)
                                                }
                                            })
                                    }
                                })
                            recyclerView!!.adapter = historyAdapter
                        } else {
                            Common.showFilteredToast(context, resources.getString(R.string.no_cases_found_in_history))
                        }
                    }
                }
            } else if (requestCancel == RESTAPI) {
                // The row is updated only when the status is "1" and a case was selected; the
                // reply message is shown as a toast in every case.
                val cancelCaseResponse = rawResponse as CancelCaseResponse?
                if (selectedCase != null && cancelCaseResponse?.status == "1") {
                    // On success, marks the case inactive ("0") and updates the row at the position
                    // saved when the dialog opened.
                    selectedCase!!.active = "0"
                    historyAdapter!!.cancelCaseAt(selectedPosition, selectedCase)
                }
                Common.showFilteredToast(context, cancelCaseResponse!!.message)
            } else if (RESTAPI == requestLogin) {
                // On status "1" the login is saved and the history request follows. Any other
                // status goes to Common.handleLoginFailure.
                val loginResponse = rawResponse as LoginResponse
                if (loginResponse.responseStatus == "1") {
                    Common.saveLoginResponse(loginResponse, context)
                    serviceHistoryRequestRetrofit(serialNumber)
                } else {
                    Common.handleLoginFailure(context!!)
                }
            }
        } catch (e: Exception) {
            AppLogger.logInfo("Error", e.message)
        }
    }

    /**
     * Posts to cancelCaseEndpoint with code requestCancel, and the reply is parsed as
     * CancelCaseResponse. The authentication is still tagged "ServiceHistory", the same tag the
     * history request uses.
     */
    fun cancleRequestRetrofit(caseId: String?, reason: String?) {
        val request = CancleRequest()
        val authentication = WebServiceHandler.buildAuthentication(context, "ServiceHistory")
        val cancleReqData = CancleReqData()
        cancleReqData.setCaseId(caseId)
        cancleReqData.setRemark(reason)
        request.setAuthentication(authentication)
        request.setData(cancleReqData)
        val baseType =
            object : TypeToken<CancleRequest?>() {}.type
        val baseTypeRes =
            object : TypeToken<CancelCaseResponse?>() {}.type
        ResponseParser.getInstance().postRequest(
            Common.toJson(request, baseType),
            context,
            baseTypeRes,
            requestCancel,
            URLEndPointsConst.cancelCaseEndpoint,
            this
        )
    }
}
