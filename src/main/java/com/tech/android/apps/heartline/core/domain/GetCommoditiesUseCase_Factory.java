/*
 * Makes GetCommoditiesUseCase objects backed by a CommodityRepository. The factory holds the
 * repository's provider and resolves it only inside get(), which then constructs the use case
 * through newInstance. Either create overload yields the same kind of factory.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.CommodityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCommoditiesUseCase_Factory implements Factory<GetCommoditiesUseCase> {
  private final Provider<CommodityRepository> repositoryProvider;

  public GetCommoditiesUseCase_Factory(Provider<CommodityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommoditiesUseCase get() {
    // Every call asks the provider again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetCommoditiesUseCase_Factory create(
      javax.inject.Provider<CommodityRepository> repositoryProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider before being stored.
    return new GetCommoditiesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCommoditiesUseCase_Factory create(
      Provider<CommodityRepository> repositoryProvider) {
    return new GetCommoditiesUseCase_Factory(repositoryProvider);
  }

  public static GetCommoditiesUseCase newInstance(CommodityRepository repository) {
    return new GetCommoditiesUseCase(repository);
  }
}
