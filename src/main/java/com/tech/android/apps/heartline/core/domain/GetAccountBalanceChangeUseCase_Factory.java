/*
 * Connects GetAccountBalanceChangeUseCase to an AccountRepository for injection. The constructor
 * stores a provider, get() asks it for the repository, and newInstance passes that repository to
 * the use case. Both create overloads end in the same constructor; they differ only in whether the
 * incoming provider must be adapted first.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetAccountBalanceChangeUseCase_Factory implements Factory<GetAccountBalanceChangeUseCase> {
  private final Provider<AccountRepository> repositoryProvider;

  public GetAccountBalanceChangeUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountBalanceChangeUseCase get() {
    // Resolves the repository on every call instead of caching it here, and returns a new use case
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetAccountBalanceChangeUseCase_Factory create(
      javax.inject.Provider<AccountRepository> repositoryProvider) {
    // asDaggerProvider turns the javax.inject type into the Provider type that the
    // repositoryProvider field holds.
    return new GetAccountBalanceChangeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetAccountBalanceChangeUseCase_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new GetAccountBalanceChangeUseCase_Factory(repositoryProvider);
  }

  public static GetAccountBalanceChangeUseCase newInstance(AccountRepository repository) {
    return new GetAccountBalanceChangeUseCase(repository);
  }
}
