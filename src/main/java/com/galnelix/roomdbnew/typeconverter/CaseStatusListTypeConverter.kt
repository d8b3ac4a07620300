/*
 * Converts a List<CaseStatus> column to and from JSON text for Room; each call creates a new Gson
 * and uses a Guava TypeToken to keep the element type.
 */
package com.galnelix.roomdbnew.typeconverter

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseStatus

class CaseStatusListTypeConverter {
    @TypeConverter
    fun toCaseStatusList(value: String): List<CaseStatus> {
        val listType = object : TypeToken<List<CaseStatus>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromCaseStatusList(value: List<CaseStatus>): String {
        return Gson().toJson(value)
    }
}
