/*
 * Builds LoginFragmentViewModel objects from a provider of the verification-code sending use case.
 * Each get call takes a value from the provider and passes it to newInstance. The javax.inject
 * create overload wraps its provider with Providers.asDaggerProvider, while the other stores its
 * provider as given.
 */
package com.tech.android.apps.heartline.feature.login.ui;

import com.tech.android.apps.heartline.core.domain.SendVerificationCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  private final Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider;

  public LoginFragmentViewModel_Factory(
      Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider) {
    this.sendVerificationCodeUseCaseProvider = sendVerificationCodeUseCaseProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    return newInstance(sendVerificationCodeUseCaseProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(
      javax.inject.Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider) {
    return new LoginFragmentViewModel_Factory(Providers.asDaggerProvider(sendVerificationCodeUseCaseProvider));
  }

  public static LoginFragmentViewModel_Factory create(
      Provider<SendVerificationCodeUseCase> sendVerificationCodeUseCaseProvider) {
    return new LoginFragmentViewModel_Factory(sendVerificationCodeUseCaseProvider);
  }

  /**
   * Builds the view model directly from a use case the caller has already resolved, skipping the
   * provider.
   */
  public static LoginFragmentViewModel newInstance(
      SendVerificationCodeUseCase sendVerificationCodeUseCase) {
    return new LoginFragmentViewModel(sendVerificationCodeUseCase);
  }
}
