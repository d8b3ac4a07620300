/*
 * Captures List<MultipleProductModel> as a runtime type, keeping the element type that erasure
 * would drop.
 */
package com.galnelix.view.activity

import com.google.common.reflect.TypeToken
import com.galnelix.model.MultipleProductModel

class MultipleProductListType : TypeToken<List<MultipleProductModel>>()
