/*
 * Produces TranslateTextUseCase objects for Dagger, each holding the TranslateRepository its
 * stored provider returns when get() runs.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.TranslateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TranslateTextUseCase_Factory implements Factory<TranslateTextUseCase> {
  private final Provider<TranslateRepository> repositoryProvider;

  public TranslateTextUseCase_Factory(Provider<TranslateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TranslateTextUseCase get() {
    // The repository is resolved per call, and a distinct use case is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static TranslateTextUseCase_Factory create(
      javax.inject.Provider<TranslateRepository> repositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider; the overload below takes
    // a Dagger Provider as is.
    return new TranslateTextUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TranslateTextUseCase_Factory create(
      Provider<TranslateRepository> repositoryProvider) {
    return new TranslateTextUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path shared by get() and by callers that already have a
   * TranslateRepository.
   */
  public static TranslateTextUseCase newInstance(TranslateRepository repository) {
    return new TranslateTextUseCase(repository);
  }
}
