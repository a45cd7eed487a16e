/*
 * Builds AndroidHlPreferences around an RxDataStore of Preferences. The store is taken from the
 * held provider on each get() call and passed to newInstance, which calls the AndroidHlPreferences
 * constructor.
 */
package com.tech.android.apps.heartline.core.datastore.androidx;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidHlPreferences_Factory implements Factory<AndroidHlPreferences> {
  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public AndroidHlPreferences_Factory(Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AndroidHlPreferences get() {
    // A new AndroidHlPreferences is created each time. Whether those objects wrap the same
    // RxDataStore depends entirely on the scope of the provider passed in.
    return newInstance(dataStoreProvider.get());
  }

  public static AndroidHlPreferences_Factory create(
      javax.inject.Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new AndroidHlPreferences_Factory(Providers.asDaggerProvider(dataStoreProvider));
  }

  public static AndroidHlPreferences_Factory create(
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new AndroidHlPreferences_Factory(dataStoreProvider);
  }

  public static AndroidHlPreferences newInstance(RxDataStore<Preferences> dataStore) {
    return new AndroidHlPreferences(dataStore);
  }
}
