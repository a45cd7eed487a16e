/*
 * Tells Hilt to build the object-storage interface as the Kodo-backed implementation. It is built
 * from the application context and the network data source, and because it is a singleton, every
 * injection point shares one instance.
 */
package com.tech.android.apps.heartline.core.oss.di

import android.content.Context

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.oss.OSSDataSource
import com.tech.android.apps.heartline.core.oss.kodo.KodoOSSDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object OSSModule {

    @Provides
    @Singleton
    fun provideOSSDataSource(
        @ApplicationContext context: Context,
        networkDataSource: HlNetworkDataSource
    ): OSSDataSource {
        return KodoOSSDataSource(context, networkDataSource)
    }

}
