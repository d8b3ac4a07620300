/*
 * Clears all stored products through DataRepository; deleteAllProducts returns once the
 * repository's delete call returns.
 */
package com.galnelix.controller

import com.galnelix.model.GetAllProductResModel
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.FlowCollector

class GetAllProductsDeleteBlock (private val dataRepository: DataRepository){
    suspend fun deleteAllProducts(collector: FlowCollector<GetAllProductResModel>) {
        dataRepository.deleteAllProductListFromDB()
    }
}
