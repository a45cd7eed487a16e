/*
 * Creates QueryVirtualAccountBalanceUseCase instances for Dagger by passing an AccountRepository,
 * fetched from the held provider, into the use case constructor.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QueryVirtualAccountBalanceUseCase_Factory implements Factory<QueryVirtualAccountBalanceUseCase> {
  /**
   * Storing the provider defers obtaining the AccountRepository until get() is invoked.
   */
  private final Provider<AccountRepository> repositoryProvider;

  public QueryVirtualAccountBalanceUseCase_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueryVirtualAccountBalanceUseCase get() {
    // Returns a new use case per call; sharing an AccountRepository across results depends solely
    // on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static QueryVirtualAccountBalanceUseCase_Factory create(
      javax.inject.Provider<AccountRepository> repositoryProvider) {
    return new QueryVirtualAccountBalanceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static QueryVirtualAccountBalanceUseCase_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new QueryVirtualAccountBalanceUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an AccountRepository, bypassing any provider.
   */
  public static QueryVirtualAccountBalanceUseCase newInstance(AccountRepository repository) {
    return new QueryVirtualAccountBalanceUseCase(repository);
  }
}
