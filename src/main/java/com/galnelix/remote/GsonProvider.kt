package com.galnelix.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The Gson the Retrofit services convert with. */
object GsonProvider {

    private val gson: Gson by lazy { GsonBuilder().create() }

    @JvmStatic
    fun provideGson(): Gson = gson
}
