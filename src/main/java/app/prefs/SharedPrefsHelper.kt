/*
 * Wraps the private "myPreferences" store with reads and writes that tolerate a null context. A
 * null context leaves prefs null, so writes do nothing and getString returns null.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsHelper(context: Context?) {
    val prefs: SharedPreferences? = context?.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)
val profileUrlPrefName =  "ProfleUrlPref"

    fun getString(key: String): String? {
        return if (prefs != null) prefs.getString(key, null) else null
    }

    fun putString(key: String, value: String?) {
        // apply updates memory at once and commits to disk asynchronously.
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun getInt(key: String): Int {
        // Unlike the other methods, this throws if prefs is null. A missing key gives 0.
        return prefs!!.getInt(key, 0)
    }

    fun putInt(key: String, value: Int) {
        prefs?.edit()?.putInt(key, value)?.apply()
    }

    fun putBoolean(key : String, value : Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun remove(key: String) {
        prefs?.edit()?.remove(key)?.apply()
    }

    fun clear() {
        val editor = prefs?.edit()
        editor?.clear()
        editor?.apply()
    }
}
