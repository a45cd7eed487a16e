/*
 * Provides the app-wide Gson and OkHttpClient singletons: a lenient Gson, and a client that runs
 * HlHeaderInterceptor before a body-level logger and applies one timeout to connect, read and
 * write.
 */
package com.tech.android.apps.heartline.core.network.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tech.android.apps.heartline.core.network.retrofit.interceptor.HlHeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    @Singleton
    @Provides
    fun providesNetworkJson(): Gson = GsonBuilder()
        .setLenient()
        .create()


    @Singleton
    @Provides
    fun providesOkHttpClient(
        @ApplicationContext context: Context,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(HlHeaderInterceptor(context))
            .addInterceptor(
                HttpLoggingInterceptor {
                    Timber.tag("OkHttp").d(it)
                }.apply {
                    // BODY logs full headers and bodies of every request and response through
                    // Timber under the OkHttp tag.
                    level = HttpLoggingInterceptor.Level.BODY
                },
            )
            .connectTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .build()
}
