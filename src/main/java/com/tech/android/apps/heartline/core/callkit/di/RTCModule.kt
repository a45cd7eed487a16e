/*
 * Dagger module that resolves every CallKit request to NetEaseCallKit, which therefore must itself
 * be injectable.
 */
package com.tech.android.apps.heartline.core.callkit.di

import com.tech.android.apps.heartline.core.callkit.CallKit
import com.tech.android.apps.heartline.core.callkit.netease.NetEaseCallKit
import dagger.Binds
import dagger.Module

@Module
abstract class RTCModule {

    @Binds
    internal abstract fun bindsCallKit(netEaseIMDataSource: NetEaseCallKit): CallKit
}
