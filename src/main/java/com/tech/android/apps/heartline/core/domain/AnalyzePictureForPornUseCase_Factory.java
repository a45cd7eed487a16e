/*
 * Supplies AnalyzePictureForPornUseCase instances to Dagger from a single ContentCheckRepository
 * provider. get() reads the provider on every call and passes the repository to newInstance. Each
 * call therefore yields a new use case, while the provider decides how long the repository lives.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.ContentCheckRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyzePictureForPornUseCase_Factory implements Factory<AnalyzePictureForPornUseCase> {
  private final Provider<ContentCheckRepository> repositoryProvider;

  public AnalyzePictureForPornUseCase_Factory(Provider<ContentCheckRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalyzePictureForPornUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnalyzePictureForPornUseCase_Factory create(
      Provider<ContentCheckRepository> repositoryProvider) {
    return new AnalyzePictureForPornUseCase_Factory(repositoryProvider);
  }

  /**
   * This is the javax.inject overload. The provider is adapted with Providers.asDaggerProvider
   * before it reaches the constructor.
   */
  public static AnalyzePictureForPornUseCase_Factory create(
      javax.inject.Provider<ContentCheckRepository> repositoryProvider) {
    return new AnalyzePictureForPornUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Skips providers and passes the given repository straight to the use case constructor.
   */
  public static AnalyzePictureForPornUseCase newInstance(ContentCheckRepository repository) {
    return new AnalyzePictureForPornUseCase(repository);
  }
}
