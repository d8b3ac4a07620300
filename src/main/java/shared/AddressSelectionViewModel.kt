package shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Values picked on one screen for another: a purchase date (millis), a product name and remarks. */
class AddressSelectionViewModel : ViewModel() {
    val purchaseDate = MutableLiveData<Long>()
    val productName = MutableLiveData<String>()
    val remarks = MutableLiveData<String>()
}
