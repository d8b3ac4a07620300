package com.galnelix.view.activity

import com.google.common.reflect.TypeToken
import com.galnelix.model.MultipleProductModel

/**
 * The anonymous-subclass form keeps the generic List<MultipleProductModel> type at runtime for
 * deserialisation.
 */
internal class MultipleProductListType : TypeToken<List<MultipleProductModel>>()
