/*
 * Supplies the dependency graph with kit instances. get() pulls a Context and an
 * HlPreferencesDataSource from the stored providers and passes them to newInstance, which calls
 * the constructor. Either create overload builds the factory, and the javax one wraps its
 * providers first.
 */
package com.tech.android.apps.heartline.core.imkit.netease;

import android.content.Context;

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetEaseIMKit_Factory implements Factory<NetEaseIMKit> {
  private final Provider<Context> contextProvider;

  private final Provider<HlPreferencesDataSource> preferencesDataSourceProvider;

  public NetEaseIMKit_Factory(Provider<Context> contextProvider,
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public NetEaseIMKit get() {
    // Both providers are queried on every call, so each get() builds a fresh kit from whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), preferencesDataSourceProvider.get());
  }

  public static NetEaseIMKit_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    // Adapts the javax.inject providers to Dagger's Provider type, so both overloads store the
    // same field type.
    return new NetEaseIMKit_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferencesDataSourceProvider));
  }

  public static NetEaseIMKit_Factory create(Provider<Context> contextProvider,
      Provider<HlPreferencesDataSource> preferencesDataSourceProvider) {
    return new NetEaseIMKit_Factory(contextProvider, preferencesDataSourceProvider);
  }

  public static NetEaseIMKit newInstance(Context context,
      HlPreferencesDataSource preferencesDataSource) {
    return new NetEaseIMKit(context, preferencesDataSource);
  }
}
