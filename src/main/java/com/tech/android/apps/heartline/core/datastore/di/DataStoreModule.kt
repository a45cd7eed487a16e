/*
 * Supplies one app-wide RxJava preferences DataStore to Hilt, built from the application context
 * and stored under the name "user_prefs".
 */
package com.tech.android.apps.heartline.core.datastore.di

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava3.RxDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DataStoreModule {

    /**
     * Singleton scope matters, because DataStore does not allow two active instances for the same
     * file in one process.
     */
    @Singleton
    @Provides
    fun provideDataStore(@ApplicationContext context: Context): RxDataStore<Preferences> =
            RxPreferenceDataStoreBuilder(context, "user_prefs").build()

}
