package com.galnelix.com.new_version.dataClasses.resonseClasses

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DisplayDataWrapperAdapter : JsonDeserializer<DisplayDataWrapper> {
    /**
     * Picks the subtype by inspecting the JSON array elements.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DisplayDataWrapper {
        val jsonObject = json.asJsonArray
        val list = jsonObject.toString()

        // Object entries mean product data, otherwise a plain list of strings
        return when {
            // Any object element selects the product branch.
            jsonObject.any { it.isJsonObject } -> {
                // A fresh Gson carries no registered adapters, so this adapter is not re-entered
                // here.
                val data = Gson().fromJson<Array<ProductData>>(jsonObject, Array<ProductData>::class.java)
                DisplayDataWrapper.ProductDisplayData(data.toList())
            }
            else -> {
                val data: List<String>? = Gson().fromJson<Array<String>>(jsonObject, Array<String>::class.java).toList()
                if (data != null) {
                    DisplayDataWrapper.StringDisplayData(data)
                } else {
                    DisplayDataWrapper.StringDisplayData(emptyList())
                }
            }
        }
    }
}
