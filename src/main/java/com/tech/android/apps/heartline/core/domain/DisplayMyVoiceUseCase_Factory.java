/*
 * Creates DisplayMyVoiceUseCase for Dagger from a VoiceRepository provider. get() is the injection
 * path, and it ends in newInstance, which holds the shared constructor call. newInstance can also
 * be called directly when a repository is at hand.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.VoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DisplayMyVoiceUseCase_Factory implements Factory<DisplayMyVoiceUseCase> {
  /**
   * Read on every get(), never when the factory is constructed.
   */
  private final Provider<VoiceRepository> repositoryProvider;

  public DisplayMyVoiceUseCase_Factory(Provider<VoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisplayMyVoiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DisplayMyVoiceUseCase_Factory create(
      Provider<VoiceRepository> repositoryProvider) {
    return new DisplayMyVoiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts javax.inject providers, adapted through Providers.asDaggerProvider.
   */
  public static DisplayMyVoiceUseCase_Factory create(
      javax.inject.Provider<VoiceRepository> repositoryProvider) {
    return new DisplayMyVoiceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DisplayMyVoiceUseCase newInstance(VoiceRepository repository) {
    return new DisplayMyVoiceUseCase(repository);
  }
}
