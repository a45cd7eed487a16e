/*
 * Dagger module that supplies NetEaseIMKit wherever an IMKit is injected, so callers never depend
 * on the NetEase class directly.
 */
package com.tech.android.apps.heartline.core.imkit.di

import com.tech.android.apps.heartline.core.imkit.IMKit
import com.tech.android.apps.heartline.core.imkit.netease.NetEaseIMKit
import dagger.Binds
import dagger.Module

@Module
internal abstract class IMModule {
    @Binds
    internal abstract fun bindsIMKit(netEaseIMDataSource: NetEaseIMKit): IMKit
}
