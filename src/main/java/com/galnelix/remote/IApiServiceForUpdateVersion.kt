package com.galnelix.remote

import com.galnelix.model.ForceUpdateApiRes
import retrofit2.http.GET

/**
 * The app-update service: the latest version, its store URL and the force-update and rollback
 * flags that AnalyticsApplication compares on every activity resume.
 */
interface IApiServiceForUpdateVersion {

    @GET("forceUpdate.json")
    suspend fun getForceUpdateDetails(): ForceUpdateApiRes
}
