package com.galnelix.com.viewModel.amc

import products.AMCProduct

/**
 * A null list is ignored, leaving products unchanged.
 */
class AMCInFormationViewModelGetAMCList1 (private val outer: AmcProductViewModel): (List<AMCProduct>?) -> Unit { override fun invoke(list: List<AMCProduct>?) { if (list != null) { this.outer.products.postValue(list) } }}
