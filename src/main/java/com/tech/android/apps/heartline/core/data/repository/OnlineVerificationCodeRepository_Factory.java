/*
 * Makes OnlineVerificationCodeRepository objects for the injector. get() takes an
 * HlNetworkDataSource from the stored provider and passes it to newInstance, which constructs the
 * repository. The create overloads let callers supply either a javax.inject or a dagger.internal
 * provider.
 */
package com.tech.android.apps.heartline.core.data.repository;

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnlineVerificationCodeRepository_Factory implements Factory<OnlineVerificationCodeRepository> {
  private final Provider<HlNetworkDataSource> networkDatasourceProvider;

  public OnlineVerificationCodeRepository_Factory(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    this.networkDatasourceProvider = networkDatasourceProvider;
  }

  @Override
  public OnlineVerificationCodeRepository get() {
    // A new repository is built on every call, so two calls give two distinct objects unless a
    // caller caches the result.
    return newInstance(networkDatasourceProvider.get());
  }

  public static OnlineVerificationCodeRepository_Factory create(
      javax.inject.Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineVerificationCodeRepository_Factory(Providers.asDaggerProvider(networkDatasourceProvider));
  }

  public static OnlineVerificationCodeRepository_Factory create(
      Provider<HlNetworkDataSource> networkDatasourceProvider) {
    return new OnlineVerificationCodeRepository_Factory(networkDatasourceProvider);
  }

  public static OnlineVerificationCodeRepository newInstance(HlNetworkDataSource networkDatasource) {
    return new OnlineVerificationCodeRepository(networkDatasource);
  }
}
