/*
 * Creates GetAnnualIncomeListUseCase instances that receive a UserRepository. The constructor only
 * stores the provider; the repository is obtained when get() runs and is passed on through
 * newInstance. The two create overloads differ only in the provider type they accept.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetAnnualIncomeListUseCase_Factory implements Factory<GetAnnualIncomeListUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetAnnualIncomeListUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnnualIncomeListUseCase get() {
    // Each call gives a new use case; how many repositories exist is decided by the provider, not
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static GetAnnualIncomeListUseCase_Factory create(
      javax.inject.Provider<UserRepository> repositoryProvider) {
    // asDaggerProvider adapts the javax.inject provider before it is stored.
    return new GetAnnualIncomeListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetAnnualIncomeListUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetAnnualIncomeListUseCase_Factory(repositoryProvider);
  }

  public static GetAnnualIncomeListUseCase newInstance(UserRepository repository) {
    return new GetAnnualIncomeListUseCase(repository);
  }
}
