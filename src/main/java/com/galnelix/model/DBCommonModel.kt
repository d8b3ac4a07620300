/*
 * Builds fixed option lists for selection screens, each entry pairing a display title with a
 * stored value, a background style for its place in the list, and an optional subtitle. Each
 * factory call returns a new list, so the enable, clickable and position fields start at their
 * defaults every time. Identity rests on value alone, because equals and hashCode both ignore
 * title, style and subtitle.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class DBCommonModel(val title: String, var value: String,
                         val viewBgType: ViewBgType, val subtitle: String?) {
    /**
     * Starts false for every entry and no factory sets it, so callers must mark the selected item
     * themselves.
     */
    var enable: Boolean = false
    var clickable: Boolean = true
    /**
     * -1 means no index has been assigned; nothing in this class changes it.
     */
    var position: Int = -1

    companion object {
        fun getLanguageList(): List<DBCommonModel> {
            val list = ArrayList<DBCommonModel>()

            // In this list the first entry takes TOP, the last takes BOTTOM and those between take
            // CENTRE, so the style follows the order.
            list.add(DBCommonModel("English", "0", ViewBgType.TOP, "English"))
            list.add(DBCommonModel("Hindi", "1", ViewBgType.CENTRE, "हिंदी"))
            list.add(DBCommonModel("Gujarati", "2", ViewBgType.CENTRE, "ગુજરાતી"))
            list.add(DBCommonModel("Marathi", "3", ViewBgType.CENTRE, "मराठी"))
            list.add(DBCommonModel("Nepali", "4", ViewBgType.CENTRE, "नेपाली"))
            list.add(DBCommonModel("Punjabi", "5", ViewBgType.BOTTOM, "ਪੰਜਾਬੀ"))

            return list
        }

        fun getQuantityList(): List<DBCommonModel> {

            val list = ArrayList<DBCommonModel>()

            list.add(DBCommonModel("1", "1", ViewBgType.TOP, ""))
            list.add(DBCommonModel("2", "2", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("3", "3", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("4", "4", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("5", "5", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("6", "6", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("7", "7", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("8", "8", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("9", "9", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("10", "10", ViewBgType.BOTTOM, ""))

            return list
        }

        fun getAMCList(): List<DBCommonModel> {

            val list = ArrayList<DBCommonModel>()

            list.add(DBCommonModel("Comprehensive AMC", "1", ViewBgType.TOP, ""))
            list.add(DBCommonModel("Normal AMC", "2", ViewBgType.CENTRE, ""))

            return list
        }

        fun getProductCategoryList(): List<DBCommonModel> {

            val list = ArrayList<DBCommonModel>()

            // The value does not have to match the title: the third entry stores SHA.
            list.add(DBCommonModel("Water Purifier", "Water Purifier", ViewBgType.TOP, ""))
            list.add(DBCommonModel("Water Softener", "Water Softener", ViewBgType.CENTRE, ""))
            list.add(DBCommonModel("Smart Home Appliance", "SHA", ViewBgType.BOTTOM, ""))

            return list
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other){
            return true
        }
        // This checks for the exact class rather than using an is-check, so only DBCommonModel
        // instances can compare equal.
        if (other?.javaClass != DBCommonModel::class.java){
            return false
        }

        other as DBCommonModel

        // Only value counts, so Hindi ("1") from the language list equals quantity "1" and
        // Comprehensive AMC.
        return other.value == this.value
    }

    /**
     * Hashes value alone to match equals, so value should stay unchanged while the object sits in
     * a hash-based collection.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Lists only the constructor fields, leaving out enable, clickable and position.
     */
    override fun toString(): String {
        return "DBCommonModel(title=$title, value=$value, viewBgType=$viewBgType, subtitle=$subtitle)"
    }


}
