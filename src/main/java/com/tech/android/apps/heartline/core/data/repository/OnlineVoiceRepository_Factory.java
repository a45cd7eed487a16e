/*
 * Hands out OnlineVoiceRepository objects, each built around an HlNetworkDataSource that get()
 * takes from the provider field. newInstance does the construction, and the create overloads build
 * the factory from either provider type.
 */
package com.tech.android.apps.heartline.core.data.repository;

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnlineVoiceRepository_Factory implements Factory<OnlineVoiceRepository> {
  private final Provider<HlNetworkDataSource> networkDatasourceProvider;

  public OnlineVoiceRepository_Factory(Provider<HlNetworkDataSource> networkDatasourceProvider) {
    this.networkDatasourceProvider = networkDatasourceProvider;
  }

  @Override
  public OnlineVoiceRepository get() {
    // Resolves the provider first and then constructs the repository, so an exception from the
    // provider propagates out of get() before any repository exists.
    return newInstance(networkDatasourceProvider.get());
  }

  public static OnlineVoiceRepository_Factory create(
      javax.inject.Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineVoiceRepository_Factory(Providers.asDaggerProvider(networkDatasourceProvider));
  }

  public static OnlineVoiceRepository_Factory create(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineVoiceRepository_Factory(networkDatasourceProvider);
  }

  public static OnlineVoiceRepository newInstance(HlNetworkDataSource networkDatasource) {
    return new OnlineVoiceRepository(networkDatasource);
  }
}
