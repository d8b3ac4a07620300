package com.galnelix.com.viewModel.amc

import entity.AMCProduct

/**
 * A null list is ignored, leaving products unchanged.
 */
class AMCInFormationViewModelGetAMCList1 (private val outer: AMCInFormationViewModel): (List<AMCProduct>?) -> Unit { override fun invoke(list: List<AMCProduct>?) { if (list != null) { this.outer.products.m(list) } }}
