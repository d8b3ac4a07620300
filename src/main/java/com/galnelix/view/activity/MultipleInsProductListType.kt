/*
 * Captures List<MultipleInsProductModel> as a runtime type, keeping the element type that erasure
 * would drop.
 */
package com.galnelix.view.activity

import com.google.common.reflect.TypeToken
import com.galnelix.model.MultipleInsProductModel

class MultipleInsProductListType : TypeToken<List<MultipleInsProductModel>>()
