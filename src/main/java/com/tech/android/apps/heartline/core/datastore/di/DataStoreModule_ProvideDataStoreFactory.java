/*
 * Exposes the RxDataStore of Preferences built by DataStoreModule to the injector. get() takes a
 * Context from its provider and passes it to provideDataStore, which calls the module's singleton
 * INSTANCE and rejects a null result.
 */
package com.tech.android.apps.heartline.core.datastore.di;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataStoreModule_ProvideDataStoreFactory implements Factory<RxDataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxDataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static DataStoreModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(contextProvider);
  }

  public static RxDataStore<Preferences> provideDataStore(Context context) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so get() never hands a null store to consumers such as AndroidHlPreferences.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStore(context));
  }
}
