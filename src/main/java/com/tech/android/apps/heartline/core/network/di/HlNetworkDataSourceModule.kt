/*
 * Hilt module that makes RetrofitHlNetwork the object injected wherever HlNetworkDataSource is
 * requested, for the app-wide singleton component.
 */
package com.tech.android.apps.heartline.core.network.di

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.retrofit.RetrofitHlNetwork
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class HlNetworkDataSourceModule {

    @Binds
    internal abstract fun bindsHlNetworkDataSource(
        retrofitHlNetwork: RetrofitHlNetwork
    ): HlNetworkDataSource
}
