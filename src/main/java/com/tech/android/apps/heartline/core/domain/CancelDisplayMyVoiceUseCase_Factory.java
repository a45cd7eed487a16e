/*
 * Gives Dagger CancelDisplayMyVoiceUseCase objects built on a VoiceRepository. The provider passed
 * to the constructor, or to either create method, is kept in a final field. It is queried only
 * inside get(), which forwards the result to newInstance.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.VoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CancelDisplayMyVoiceUseCase_Factory implements Factory<CancelDisplayMyVoiceUseCase> {
  private final Provider<VoiceRepository> repositoryProvider;

  public CancelDisplayMyVoiceUseCase_Factory(Provider<VoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Called for each injection, and a new use case is made every time because nothing is kept
   * between calls.
   */
  @Override
  public CancelDisplayMyVoiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CancelDisplayMyVoiceUseCase_Factory create(
      Provider<VoiceRepository> repositoryProvider) {
    return new CancelDisplayMyVoiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider.
   */
  public static CancelDisplayMyVoiceUseCase_Factory create(
      javax.inject.Provider<VoiceRepository> repositoryProvider) {
    return new CancelDisplayMyVoiceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CancelDisplayMyVoiceUseCase newInstance(VoiceRepository repository) {
    return new CancelDisplayMyVoiceUseCase(repository);
  }
}
