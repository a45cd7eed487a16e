/*
 * Produces CommitMyVoiceUseCase for Dagger from a VoiceRepository provider. get() resolves the
 * repository lazily, when it is called rather than when the factory is built. It then delegates to
 * newInstance for the actual constructor call.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.VoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommitMyVoiceUseCase_Factory implements Factory<CommitMyVoiceUseCase> {
  private final Provider<VoiceRepository> repositoryProvider;

  public CommitMyVoiceUseCase_Factory(Provider<VoiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommitMyVoiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommitMyVoiceUseCase_Factory create(Provider<VoiceRepository> repositoryProvider) {
    return new CommitMyVoiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Overload for javax.inject providers. Providers.asDaggerProvider adapts the argument, so both
   * create methods share one constructor.
   */
  public static CommitMyVoiceUseCase_Factory create(
      javax.inject.Provider<VoiceRepository> repositoryProvider) {
    return new CommitMyVoiceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Builds directly from a repository that is already available, without a provider lookup.
   */
  public static CommitMyVoiceUseCase newInstance(VoiceRepository repository) {
    return new CommitMyVoiceUseCase(repository);
  }
}
