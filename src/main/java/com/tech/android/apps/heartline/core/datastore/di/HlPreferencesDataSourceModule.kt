/*
 * Tells Hilt to satisfy requests for HlPreferencesDataSource with AndroidHlPreferences, so callers
 * depend only on the interface.
 */
package com.tech.android.apps.heartline.core.datastore.di

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import com.tech.android.apps.heartline.core.datastore.androidx.AndroidHlPreferences
import dagger.Binds
import dagger.Module

@Module
abstract class HlPreferencesDataSourceModule {

    @Binds
    internal abstract fun bindsHlPreferencesDataSource(
            androidHlPreferences: AndroidHlPreferences
    ): HlPreferencesDataSource
}
