/*
 * Builds OnlineForYouRepository objects for dependency injection by holding a provider of
 * HlNetworkDataSource. Each get() call takes a data source from that provider and passes it
 * through newInstance to the repository constructor. The two create overloads differ only in the
 * provider type they accept.
 */
package com.tech.android.apps.heartline.core.data.repository;

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnlineForYouRepository_Factory implements Factory<OnlineForYouRepository> {
  private final Provider<HlNetworkDataSource> networkDatasourceProvider;

  public OnlineForYouRepository_Factory(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    this.networkDatasourceProvider = networkDatasourceProvider;
  }

  @Override
  public OnlineForYouRepository get() {
    // The provider is asked again on every call and no repository is cached here. Whether calls
    // share one data source depends on how the supplied provider is scoped.
    return newInstance(networkDatasourceProvider.get());
  }

  public static OnlineForYouRepository_Factory create(
      javax.inject.Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineForYouRepository_Factory(Providers.asDaggerProvider(networkDatasourceProvider));
  }

  public static OnlineForYouRepository_Factory create(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineForYouRepository_Factory(networkDatasourceProvider);
  }

  public static OnlineForYouRepository newInstance(HlNetworkDataSource networkDatasource) {
    return new OnlineForYouRepository(networkDatasource);
  }
}
