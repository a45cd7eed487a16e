/*
 * Creates AccountBalanceChangeViewModel instances for Dagger from a single use-case provider.
 * get() resolves the provider and passes the value to newInstance, which calls the view model
 * constructor. The two create overloads differ only in the provider they accept: a Dagger provider
 * is used as is, and a javax.inject provider is wrapped by Providers.asDaggerProvider.
 */
package com.tech.android.apps.heartline.feature.recharge;

import com.tech.android.apps.heartline.core.domain.GetAccountBalanceChangeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountBalanceChangeViewModel_Factory implements Factory<AccountBalanceChangeViewModel> {
  private final Provider<GetAccountBalanceChangeUseCase> getAccountBalanceChangeUseCaseProvider;

  public AccountBalanceChangeViewModel_Factory(
      Provider<GetAccountBalanceChangeUseCase> getAccountBalanceChangeUseCaseProvider) {
    this.getAccountBalanceChangeUseCaseProvider = getAccountBalanceChangeUseCaseProvider;
  }

  @Override
  public AccountBalanceChangeViewModel get() {
    // Every call yields a new view model, because newInstance calls the constructor and caches
    // nothing.
    return newInstance(getAccountBalanceChangeUseCaseProvider.get());
  }

  public static AccountBalanceChangeViewModel_Factory create(
      javax.inject.Provider<GetAccountBalanceChangeUseCase> getAccountBalanceChangeUseCaseProvider) {
    return new AccountBalanceChangeViewModel_Factory(Providers.asDaggerProvider(getAccountBalanceChangeUseCaseProvider));
  }

  public static AccountBalanceChangeViewModel_Factory create(
      Provider<GetAccountBalanceChangeUseCase> getAccountBalanceChangeUseCaseProvider) {
    return new AccountBalanceChangeViewModel_Factory(getAccountBalanceChangeUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without any
   * provider.
   */
  public static AccountBalanceChangeViewModel newInstance(
      GetAccountBalanceChangeUseCase getAccountBalanceChangeUseCase) {
    return new AccountBalanceChangeViewModel(getAccountBalanceChangeUseCase);
  }
}
