/*
 * Declares the Retrofit endpoint that returns the whitelist as a list of strings.
 */
package com.tech.android.apps.heartline.core.browser

import retrofit2.http.GET

interface WhitelistService {

    @GET("whitelist.json")
    suspend fun getWhitelist(): List<String>
}
