/*
 * Supplies the URL whitelist used by CustomWebView, reading a SharedPreferences cache first and
 * falling back to a Retrofit call. A fetched list is stored as JSON along with its save time, and
 * the cache stays valid for 30 days after that time.
 */
package com.tech.android.apps.heartline.core.browser

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tech.android.apps.heartline.core.network.retrofit.converter.HlGsonConvertFactory
import retrofit2.Retrofit

/**
 * Built once per process; getWhitelist resolves the relative path whitelist.json against this base
 * URL.
 */
val whitelistService: WhitelistService = Retrofit.Builder()
    .baseUrl("https://app.vendor.example/app/common/request/")
    .addConverterFactory(HlGsonConvertFactory.create())
    .build()
    .create(WhitelistService::class.java)

// 辅助函数：将白名单缓存到SharedPreferences中
fun cacheWhitelist(context: Context, whitelist: List<String>) {
    val sharedPreferences = context.getSharedPreferences("whitelist_prefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    val json = Gson().toJson(whitelist)
    editor.putString("whitelist", json)
    editor.putLong("timestamp", System.currentTimeMillis())
    editor.apply()
}

// 辅助函数：从SharedPreferences获取缓存的白名单
fun getCachedWhitelist(context: Context): List<String>? {
    val sharedPreferences = context.getSharedPreferences("whitelist_prefs", Context.MODE_PRIVATE)
    val json = sharedPreferences.getString("whitelist", null)
    val timestamp = sharedPreferences.getLong("timestamp", 0)

    // The window is 2,592,000,000 ms, and the 30L keeps the product in Long arithmetic; a missing
    // timestamp reads as 0 and so counts as expired.
    return if (json != null && (System.currentTimeMillis() - timestamp) < 30L * 24 * 60 * 60 * 1000) {
        // 如果缓存的JSON字符串不为空，并且缓存未过期（30天内），则解析并返回
        Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    } else {
        // 如果缓存的JSON字符串为空或缓存已过期，则返回null
        null
    }
}

// 先检查缓存，未命中时从服务端获取
suspend fun Context.getWhitelist(): List<String> {
    val cachedWhitelist = getCachedWhitelist(this)
    if (cachedWhitelist != null) {
        return cachedWhitelist
    }
    // Failures are not cached, so the next call asks the server again, while a successfully
    // fetched empty list is cached like any other list.
    try {
        val whitelist = whitelistService.getWhitelist()
        cacheWhitelist(this, whitelist) // 将新获取的白名单缓存起来
        return whitelist
    } catch (e: Exception) {
        // 在出错时，返回空列表
        return emptyList()
    }
}
