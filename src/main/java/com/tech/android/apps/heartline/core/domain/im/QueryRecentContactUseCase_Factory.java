/*
 * Supplies QueryRecentContactUseCase instances wired to an IMRepository. The provider is stored
 * unresolved and read in get, which hands its value to newInstance. newInstance invokes the
 * constructor, so repeated calls produce distinct use cases.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QueryRecentContactUseCase_Factory implements Factory<QueryRecentContactUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public QueryRecentContactUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueryRecentContactUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static QueryRecentContactUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new QueryRecentContactUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static QueryRecentContactUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    // Keeps the given Dagger provider as it is. Only the javax.inject overload above needs
    // adapting first.
    return new QueryRecentContactUseCase_Factory(repositoryProvider);
  }

  public static QueryRecentContactUseCase newInstance(IMRepository repository) {
    return new QueryRecentContactUseCase(repository);
  }
}
