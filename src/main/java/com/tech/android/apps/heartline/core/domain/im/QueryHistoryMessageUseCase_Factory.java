/*
 * Creates QueryHistoryMessageUseCase objects, each holding an IMRepository drawn from a stored
 * provider. get resolves the provider at call time and passes the value to newInstance. No
 * instance is kept, so each call returns a new one.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QueryHistoryMessageUseCase_Factory implements Factory<QueryHistoryMessageUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public QueryHistoryMessageUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueryHistoryMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static QueryHistoryMessageUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the single constructor,
    // which expects a Dagger Provider, can be reused.
    return new QueryHistoryMessageUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static QueryHistoryMessageUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new QueryHistoryMessageUseCase_Factory(repositoryProvider);
  }

  public static QueryHistoryMessageUseCase newInstance(IMRepository repository) {
    return new QueryHistoryMessageUseCase(repository);
  }
}
