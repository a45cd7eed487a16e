/*
 * Produces QueryPayOrderResultUseCase through a Dagger Factory, giving each instance the
 * PayRepository that its provider returns at call time.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.PayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QueryPayOrderResultUseCase_Factory implements Factory<QueryPayOrderResultUseCase> {
  private final Provider<PayRepository> repositoryProvider;

  public QueryPayOrderResultUseCase_Factory(Provider<PayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueryPayOrderResultUseCase get() {
    // The provider is queried on every call rather than once, so each result is a distinct use
    // case object.
    return newInstance(repositoryProvider.get());
  }

  public static QueryPayOrderResultUseCase_Factory create(
      javax.inject.Provider<PayRepository> repositoryProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider; the sibling overload accepts
    // a Dagger Provider unchanged.
    return new QueryPayOrderResultUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static QueryPayOrderResultUseCase_Factory create(
      Provider<PayRepository> repositoryProvider) {
    return new QueryPayOrderResultUseCase_Factory(repositoryProvider);
  }

  public static QueryPayOrderResultUseCase newInstance(PayRepository repository) {
    return new QueryPayOrderResultUseCase(repository);
  }
}
