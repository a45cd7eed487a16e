/*
 * Creates UpdateMessageLocalExtensionUseCase instances backed by an IMRepository. The repository
 * provider is kept in a final field and queried only inside get, whose result goes through
 * newInstance to the constructor. Nothing is cached, so each call builds a separate use case.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateMessageLocalExtensionUseCase_Factory implements Factory<UpdateMessageLocalExtensionUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public UpdateMessageLocalExtensionUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMessageLocalExtensionUseCase get() {
    // Resolving here rather than in the constructor means the repository is fetched only when a
    // use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMessageLocalExtensionUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new UpdateMessageLocalExtensionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateMessageLocalExtensionUseCase_Factory create(
      Provider<IMRepository> repositoryProvider) {
    return new UpdateMessageLocalExtensionUseCase_Factory(repositoryProvider);
  }

  public static UpdateMessageLocalExtensionUseCase newInstance(IMRepository repository) {
    return new UpdateMessageLocalExtensionUseCase(repository);
  }
}
