/*
 * Suspend helpers over DataRepository for the cached address list. Replacing the list means
 * calling clearData or deleteAddressListTable first, then saveAddresses or insertAddressList,
 * which both make the same insert call.
 */
package dbutils

import com.galnelix.model.UserAddressListResModel
import com.galnelix.roomdbnew.repository.DataRepository

/** Helpers the address collectors use to replace the cached address list. */
suspend fun clearData(repository: DataRepository) = repository.clearAddressList()

suspend fun saveAddresses(list: List<UserAddressListResModel>, repository: DataRepository) = repository.insertAddressList(list)

suspend fun insertAddressList(list: List<UserAddressListResModel>, repository: DataRepository) = repository.insertAddressList(list)

suspend fun DataRepository.deleteAddressListTable() = clearAddressList()
