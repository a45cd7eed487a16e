/*
 * Builds GetVipMemberSubscriptionPlansUseCase instances for Dagger, each from a VipRepository
 * taken from the stored provider at the moment get() runs.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.VipRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetVipMemberSubscriptionPlansUseCase_Factory implements Factory<GetVipMemberSubscriptionPlansUseCase> {
  private final Provider<VipRepository> repositoryProvider;

  public GetVipMemberSubscriptionPlansUseCase_Factory(Provider<VipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVipMemberSubscriptionPlansUseCase get() {
    // Nothing is cached here: every call constructs a new use case, and any reuse of the
    // repository comes from the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetVipMemberSubscriptionPlansUseCase_Factory create(
      javax.inject.Provider<VipRepository> repositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider; the other overload skips
    // this step when a Dagger Provider is already at hand.
    return new GetVipMemberSubscriptionPlansUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetVipMemberSubscriptionPlansUseCase_Factory create(
      Provider<VipRepository> repositoryProvider) {
    return new GetVipMemberSubscriptionPlansUseCase_Factory(repositoryProvider);
  }

  public static GetVipMemberSubscriptionPlansUseCase newInstance(VipRepository repository) {
    return new GetVipMemberSubscriptionPlansUseCase(repository);
  }
}
