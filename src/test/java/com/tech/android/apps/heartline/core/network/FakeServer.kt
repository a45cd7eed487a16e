package com.tech.android.apps.heartline.core.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** An OkHttp client whose every request is answered with [json], without a network. */
fun answering(json: String): OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(json.toResponseBody("application/json".toMediaType())).build()
}.build()
