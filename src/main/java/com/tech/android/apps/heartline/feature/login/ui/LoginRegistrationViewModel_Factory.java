/*
 * Builds LoginRegistrationViewModel objects from providers of a user-login use case and a manual
 * IM-login use case. get resolves both providers on each call and passes the values to newInstance
 * in constructor order, user login first. create accepts either javax.inject providers, which it
 * wraps with Providers.asDaggerProvider, or Dagger providers, which it stores as given. Both paths
 * produce the same kind of factory.
 */
package com.tech.android.apps.heartline.feature.login.ui;

import com.tech.android.apps.heartline.core.domain.DoUserLoginUseCase;
import com.tech.android.apps.heartline.core.domain.im.IMLoginManuallyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginRegistrationViewModel_Factory implements Factory<LoginRegistrationViewModel> {
  private final Provider<DoUserLoginUseCase> doUserLoginUseCaseProvider;

  private final Provider<IMLoginManuallyUseCase> imLoginManuallyUseCaseProvider;

  public LoginRegistrationViewModel_Factory(
      Provider<DoUserLoginUseCase> doUserLoginUseCaseProvider,
      Provider<IMLoginManuallyUseCase> imLoginManuallyUseCaseProvider) {
    this.doUserLoginUseCaseProvider = doUserLoginUseCaseProvider;
    this.imLoginManuallyUseCaseProvider = imLoginManuallyUseCaseProvider;
  }

  @Override
  public LoginRegistrationViewModel get() {
    // Both providers are resolved again on each call, so two view models share a use case only if
    // its provider returns the same object.
    return newInstance(doUserLoginUseCaseProvider.get(), imLoginManuallyUseCaseProvider.get());
  }

  public static LoginRegistrationViewModel_Factory create(
      javax.inject.Provider<DoUserLoginUseCase> doUserLoginUseCaseProvider,
      javax.inject.Provider<IMLoginManuallyUseCase> imLoginManuallyUseCaseProvider) {
    return new LoginRegistrationViewModel_Factory(Providers.asDaggerProvider(doUserLoginUseCaseProvider), Providers.asDaggerProvider(imLoginManuallyUseCaseProvider));
  }

  public static LoginRegistrationViewModel_Factory create(
      Provider<DoUserLoginUseCase> doUserLoginUseCaseProvider,
      Provider<IMLoginManuallyUseCase> imLoginManuallyUseCaseProvider) {
    return new LoginRegistrationViewModel_Factory(doUserLoginUseCaseProvider, imLoginManuallyUseCaseProvider);
  }

  /**
   * Builds the view model directly for callers that already hold both use cases.
   */
  public static LoginRegistrationViewModel newInstance(DoUserLoginUseCase doUserLoginUseCase,
      IMLoginManuallyUseCase imLoginManuallyUseCase) {
    return new LoginRegistrationViewModel(doUserLoginUseCase, imLoginManuallyUseCase);
  }
}
