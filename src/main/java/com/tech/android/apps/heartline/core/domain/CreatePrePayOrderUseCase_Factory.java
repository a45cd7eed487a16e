/*
 * Supplies CreatePrePayOrderUseCase to Dagger, combining a user repository and a pay repository.
 * The constructor stores both providers. get() queries the user provider first, then the pay
 * provider, and passes the two results in that order to newInstance. Each call builds a fresh use
 * case.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.PayRepository;
import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreatePrePayOrderUseCase_Factory implements Factory<CreatePrePayOrderUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  public CreatePrePayOrderUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  /**
   * Arguments evaluate left to right, so the user repository is obtained before the pay
   * repository.
   */
  @Override
  public CreatePrePayOrderUseCase get() {
    return newInstance(userRepositoryProvider.get(), payRepositoryProvider.get());
  }

  public static CreatePrePayOrderUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new CreatePrePayOrderUseCase_Factory(userRepositoryProvider, payRepositoryProvider);
  }

  /**
   * Each javax.inject provider is wrapped separately with Providers.asDaggerProvider.
   */
  public static CreatePrePayOrderUseCase_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PayRepository> payRepositoryProvider) {
    return new CreatePrePayOrderUseCase_Factory(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(payRepositoryProvider));
  }

  /**
   * Parameter order mirrors the use case constructor: user repository, then pay repository.
   */
  public static CreatePrePayOrderUseCase newInstance(UserRepository userRepository,
      PayRepository payRepository) {
    return new CreatePrePayOrderUseCase(userRepository, payRepository);
  }
}
