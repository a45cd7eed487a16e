/*
 * Yields ReceiveVipDiamondsUseCase objects through a Dagger Factory, each wired to the
 * VipRepository its stored provider returns.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.VipRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReceiveVipDiamondsUseCase_Factory implements Factory<ReceiveVipDiamondsUseCase> {
  private final Provider<VipRepository> vipRepositoryProvider;

  public ReceiveVipDiamondsUseCase_Factory(Provider<VipRepository> vipRepositoryProvider) {
    this.vipRepositoryProvider = vipRepositoryProvider;
  }

  @Override
  public ReceiveVipDiamondsUseCase get() {
    // The repository is looked up only when a use case is requested, and a new use case is made on
    // every call.
    return newInstance(vipRepositoryProvider.get());
  }

  public static ReceiveVipDiamondsUseCase_Factory create(
      javax.inject.Provider<VipRepository> vipRepositoryProvider) {
    // Wraps a javax.inject provider into Dagger's Provider type, so either kind of provider can
    // build the factory.
    return new ReceiveVipDiamondsUseCase_Factory(Providers.asDaggerProvider(vipRepositoryProvider));
  }

  public static ReceiveVipDiamondsUseCase_Factory create(
      Provider<VipRepository> vipRepositoryProvider) {
    return new ReceiveVipDiamondsUseCase_Factory(vipRepositoryProvider);
  }

  public static ReceiveVipDiamondsUseCase newInstance(VipRepository vipRepository) {
    return new ReceiveVipDiamondsUseCase(vipRepository);
  }
}
