/*
 * Holds the form state for a re-installation request screen and submits that request as an
 * InsertCaseReqModel through DBController. Bound views read the ObservableField and LiveData
 * members: the selected address and product, the purchase date, the title and the button text. The
 * nullable customer and product fields are filled from outside the class. insertCase shows the
 * progress indicator, resets insertCaseState to loading, and then lets the ApiCallback publish a
 * success or an error while hiding the progress again.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.ProgressState
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.MultipleProductModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.SharedPrefsHelper

class ReInstallationVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    val resourcesProvider: ResourceProvider,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * Built on first access from the same repositoryImpl and dataRepository given to the
     * constructor, so no controller exists until insertCase or another caller reads it.
     */
    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }
    val progress = ProgressState()

    /**
     * Created at construction from the provider's context, unlike dbController, which waits until
     * first use.
     */
    val prefs = SharedPrefsHelper(resourcesProvider.context)

    var selectedAddress = MutableLiveData<UserAddressListResModel>()

    var formattedPurchaseDate = ""

    var addressUpdate =
        MutableLiveData<UserAddressListResModel>()

    var selectedProduct = MutableLiveData<GetAllProductResItem>()
    var selectedMyProduct = MutableLiveData<MyProductResModel>()

    /**
     * Starts from the string resource, and bound views update whenever a new value is set.
     */
    var titleText = ObservableField(
        resourcesProvider.context.getString(R.string.re_installation)
    )

    /**
     * The label is the add_product string with "+ " in front, for example "+ <add_product text>".
     */
    var addButtonText = ObservableField(
        "+ ${resourcesProvider.context.getString(R.string.add_product)}"
    )

    var products: List<MultipleProductModel> = ArrayList()

    var subtitle = ObservableField("")

    val purchaseDate = MutableLiveData<String>()

    var selectedAddressId: String? = ""

    /**
     * Starts as loading, so a collector that subscribes before any submission sees loading and not
     * an empty state.
     */
    val insertCaseState =
        MutableStateFlow<Resource<InsertCaseAPIRes>>(Resource.loading())


    /**
     * These start as null and are never assigned in this class, so whoever builds the request must
     * set them first.
     */
    var addressId: String? = null
    var customerId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mobileNumber: String? = null
    var productCode: String? = null
    var productName: String? = null
    var timeSlot: String? = null

    val loadingVisible = ObservableBoolean(false)
    val hintText = ObservableField<String>("")


    /**
     * Connectivity is checked once, at call time, and passed to insertCase as a flag together with
     * the context, the callback, dataRepository and reqModel.
     */
    fun insertCase(reqModel: InsertCaseReqModel) {

        progress.visibility.set(View.VISIBLE)
        // Clears any success or error left from an earlier submission before the new result
        // arrives.
        insertCaseState.value = Resource.loading()

        dbController.insertCase(
            resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<InsertCaseAPIRes> {

                override fun onSuccess(model: InsertCaseAPIRes) {

                    // Progress is hidden before the state changes, so an observer of
                    // insertCaseState sees the indicator already gone.
                    progress.visibility.set(View.GONE)
                    insertCaseState.value = Resource.success(model)

                }

                override fun onError(errorMessage: String) {
                    // The error path mirrors the success path: the progress is hidden, then the
                    // message is wrapped as Resource.error.
                    progress.visibility.set(View.GONE)
                    insertCaseState.value = Resource.error(errorMessage)
                }

            }, dataRepository, reqModel)
    }

}
