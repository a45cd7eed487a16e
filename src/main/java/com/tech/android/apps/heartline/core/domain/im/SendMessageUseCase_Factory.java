/*
 * Builds SendMessageUseCase objects around an IMRepository taken from a stored provider. get looks
 * the repository up on each call and delegates to newInstance, which calls the constructor, so no
 * use case is shared between calls.
 */
package com.tech.android.apps.heartline.core.domain.im;

import com.tech.android.apps.heartline.core.data.repository.IMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<IMRepository> repositoryProvider;

  public SendMessageUseCase_Factory(Provider<IMRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendMessageUseCase_Factory create(
      javax.inject.Provider<IMRepository> repositoryProvider) {
    return new SendMessageUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SendMessageUseCase_Factory create(Provider<IMRepository> repositoryProvider) {
    return new SendMessageUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, skipping the provider lookup that get
   * performs.
   */
  public static SendMessageUseCase newInstance(IMRepository repository) {
    return new SendMessageUseCase(repository);
  }
}
