/*
 * Hands Dagger DeleteMyVoiceUseCase objects built on a VoiceRepository. The provider is captured
 * at construction and consulted only in get(), which forwards the repository to newInstance. The
 * static create overloads are other ways to build the factory itself.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.VoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteMyVoiceUseCase_Factory implements Factory<DeleteMyVoiceUseCase> {
  private final Provider<VoiceRepository> repositoryProvider;

  public DeleteMyVoiceUseCase_Factory(Provider<VoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Yields a new use case on each call.
   */
  @Override
  public DeleteMyVoiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteMyVoiceUseCase_Factory create(Provider<VoiceRepository> repositoryProvider) {
    return new DeleteMyVoiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider first.
   */
  public static DeleteMyVoiceUseCase_Factory create(
      javax.inject.Provider<VoiceRepository> repositoryProvider) {
    return new DeleteMyVoiceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DeleteMyVoiceUseCase newInstance(VoiceRepository repository) {
    return new DeleteMyVoiceUseCase(repository);
  }
}
