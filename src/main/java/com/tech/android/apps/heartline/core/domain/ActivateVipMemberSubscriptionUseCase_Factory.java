/*
 * Builds ActivateVipMemberSubscriptionUseCase objects for Dagger from two repository providers.
 * The constructor and both create overloads only store the providers. Each get() call asks both
 * providers for a current repository and passes them, VIP first, to newInstance, which calls the
 * use case constructor. Nothing is cached, so every get() returns a new use case.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;
import com.tech.android.apps.heartline.core.data.repository.VipRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivateVipMemberSubscriptionUseCase_Factory implements Factory<ActivateVipMemberSubscriptionUseCase> {
  /**
   * Stored without a null check, so a null provider only fails, with NullPointerException, when
   * get() dereferences it.
   */
  private final Provider<VipRepository> vipRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ActivateVipMemberSubscriptionUseCase_Factory(Provider<VipRepository> vipRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.vipRepositoryProvider = vipRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the VIP provider is queried before the user
   * provider.
   */
  @Override
  public ActivateVipMemberSubscriptionUseCase get() {
    return newInstance(vipRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ActivateVipMemberSubscriptionUseCase_Factory create(Provider<VipRepository> vipRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ActivateVipMemberSubscriptionUseCase_Factory(vipRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads end in the same constructor.
   */
  public static ActivateVipMemberSubscriptionUseCase_Factory create(
      javax.inject.Provider<VipRepository> vipRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new ActivateVipMemberSubscriptionUseCase_Factory(Providers.asDaggerProvider(vipRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  /**
   * Parameter order matches the use case constructor: VIP repository, then user repository.
   */
  public static ActivateVipMemberSubscriptionUseCase newInstance(VipRepository vipRepository,
      UserRepository userRepository) {
    return new ActivateVipMemberSubscriptionUseCase(vipRepository, userRepository);
  }
}
