package com.galnelix.com.new_ui.actvity

/**
 * The signed-in API session. Logout (SplashVM, MyProfileActivity, ShowSuccessActivity) drops it
 * after clearing the preferences, so the next sign-in starts a new one.
 */
class ApiClient private constructor() {

    fun clearSession() {
        instance = null
    }

    fun logout() = clearSession()

    /** True until logout drops this session. */
    fun isLoggedIn() = instance === this

    companion object {
        private var instance: ApiClient? = null

        @JvmStatic
        fun getInstance(): ApiClient = instance ?: ApiClient().also { instance = it }
    }
}
