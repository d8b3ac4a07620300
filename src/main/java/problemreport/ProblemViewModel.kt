/*
 * Keeps the list of reported problems for the UI, reading it from the local database first and
 * sending a network request only when the database has none. The request passes this view model as
 * its response callback. onResponse turns the reply into Instype objects through a Gson round
 * trip, maps each one to a Problem of code and description, posts the list to problemListLive and
 * stores it. doneLive is set apart from this flow, by markFinished. The context is held weakly and
 * looked up at each use.
 */
package problemreport

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiRequestManager
import app.api.ApiService
import app.model.ProblemListRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import com.google.gson.Gson
import com.galnelix.com.beans.Instype
import com.galnelix.com.beans.ReportedProblem
import com.galnelix.com.beans.ServiceRequestResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.utils.AppUtils
import entity.Problem
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class ProblemViewModel(weakContext: WeakReference<Context>) : ViewModel(), ResponseCallback {

    private val contextRef: WeakReference<Context> = weakContext
    var doneLive = MutableLiveData<Boolean>()
    /**
     * The database handle is fetched once, while constructing, so the weak context is read here
     * only for it.
     */
    private var database: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(contextRef.get())
    var problemListLive = MutableLiveData<ArrayList<Problem>>()
    private var problemList = arrayListOf<Problem>()

    init {
        problemList = database.appDao().getProblems() as ArrayList<Problem>
        // When the database already has rows, init sends no request and never calls
        // fetchReportedProblems.
        if (problemList.isNotEmpty()) {
            problemListLive.postValue(problemList)
        } else {
            fetchReportedProblems()
        }
    }

    /**
     * Maps each Instype's Code and Desc to a Problem and inserts them all in one call. Any
     * exception is logged under tag HH and not rethrown.
     */
    fun saveProblemList(problems: List<com.galnelix.com.beans.Instype>) {
        try {
            val problemListTemp = mutableListOf<Problem>()
            problems.forEach { problem ->
                val reportId = problem.Code
                val origin = problem.Desc
                problemListTemp.add(Problem(reportId, origin))
            }
            database.appDao().insertProblems(problemListTemp)
        } catch (e: Exception) {
            Log.d("HH", "insertServiceProblemListIntoDatabase:" + e.localizedMessage)
        }
    }

    fun parseInstypes(jsonData: String): List<com.galnelix.com.beans.Instype> {
        // The TypeToken subclass keeps the generic element type, so Gson builds Instype objects
        // rather than maps.
        val listType = InstypeListTypeToken().type
        val gson = Gson()
        return gson.fromJson(jsonData, listType)
    }

    /**
     * Builds the request with authentication for "ReportedProblemList", then sends it with the
     * response type so the reply is parsed into ServiceRequestResponse. The reply arrives through
     * onResponse under task code 10002.
     */
    fun fetchReportedProblems() {
        val problemListRequest = ProblemListRequest()
        problemListRequest.setAuthentication(
            ApiService.createBaseRequest(contextRef.get(), "ReportedProblemList"))
        val requestType = RequestPayloadTypeToken().type
        val responseType: Type =
            ServiceResponseTypeToken().type
        val jsonString = AppUtils.toJson(problemListRequest, requestType)
        // 10002 is the request code of the reported problem list call
        ApiRequestManager.getInstance().sendRequest(
            jsonString,
            contextRef.get(),
            responseType,
            10002,
            "ReportedProblemList",
            this
        )
    }


    override fun onResponse(result: Any?, taskCode: Int, flag: Int) {
        // Drops the response when the context's activity is no longer alive or the result is null.
        if (AppUtils.isActivityAlive(contextRef.get()) && result != null) {
            when (taskCode) {
                10002 -> {
                    try {

                        val response = result as ServiceRequestResponse
                        val reportedProblemList: List<ReportedProblem> = response.Reporatedproblem

                        val gson = Gson()
                        // Round trip through JSON: only ReportedProblem fields whose JSON names
                        // match Instype's fields carry over.
                        val jsonString = gson.toJson(reportedProblemList)

                        val parsedInstypes = parseInstypes(jsonString)

                        // An empty list posts nothing and stores nothing, so problemListLive keeps
                        // its earlier value.
                        if (parsedInstypes.isNotEmpty()) {
                            try {
                                val problemListTemp = arrayListOf<Problem>()
                                parsedInstypes.forEach { problem ->
                                    val reportId = problem.Code
                                    val origin = problem.Desc
                                    problemListTemp.add(Problem(reportId, origin))
                                }
                                // Posting happens before the insert, so observers still get the
                                // list if the insert throws.
                                problemListLive.postValue(problemListTemp)
                                database.appDao().insertProblems(problemListTemp)

                            } catch (e: java.lang.Exception) {
                                Log.e(
                                    "NotWorking",
                                    "insertServiceProblemListIntoDatabase:" + e.localizedMessage
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Log.d("ERROR_FIND", "onMyResponse:" + e.localizedMessage)
                    }
                }

            }
        }
    }

    fun markFinished() {
        // setValue rather than postValue, so this must be called on the main thread.
        doneLive.value = true
    }

    class RequestPayloadTypeToken :
        TypeToken<ProblemListRequest?>()

    class ServiceResponseTypeToken : TypeToken<ServiceRequestResponse?>()
    class InstypeListTypeToken :
        TypeToken<List<com.galnelix.com.beans.Instype?>?>()
}
