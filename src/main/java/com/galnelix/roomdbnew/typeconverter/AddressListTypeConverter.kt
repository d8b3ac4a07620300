/*
 * Converts a List<Address> column to and from JSON text for Room, using a fresh Gson on each call.
 */
package com.galnelix.roomdbnew.typeconverter

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.galnelix.model.Address

class AddressListTypeConverter {
    @TypeConverter
    fun toAddressList(value: String): List<Address> {
        // Guava's TypeToken keeps the generic List<Address> type that Gson needs to build Address
        // elements.
        val listType = object : TypeToken<List<Address>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAddressList(value: List<Address>): String {
        return Gson().toJson(value)
    }
}
