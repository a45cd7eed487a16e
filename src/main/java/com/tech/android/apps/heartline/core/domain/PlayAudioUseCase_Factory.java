/*
 * Builds PlayAudioUseCase through a Dagger Factory, injecting a NetworkAudioControl taken from its
 * provider instead of a repository.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.player.NetworkAudioControl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlayAudioUseCase_Factory implements Factory<PlayAudioUseCase> {
  private final Provider<NetworkAudioControl> audioControlProvider;

  public PlayAudioUseCase_Factory(Provider<NetworkAudioControl> audioControlProvider) {
    this.audioControlProvider = audioControlProvider;
  }

  @Override
  public PlayAudioUseCase get() {
    // Each call returns a new PlayAudioUseCase; whether they drive the same NetworkAudioControl is
    // decided by the scoping of the supplied provider.
    return newInstance(audioControlProvider.get());
  }

  public static PlayAudioUseCase_Factory create(
      javax.inject.Provider<NetworkAudioControl> audioControlProvider) {
    return new PlayAudioUseCase_Factory(Providers.asDaggerProvider(audioControlProvider));
  }

  public static PlayAudioUseCase_Factory create(
      Provider<NetworkAudioControl> audioControlProvider) {
    return new PlayAudioUseCase_Factory(audioControlProvider);
  }

  /**
   * Lets callers build the use case from an existing NetworkAudioControl without going through a
   * provider.
   */
  public static PlayAudioUseCase newInstance(NetworkAudioControl audioControl) {
    return new PlayAudioUseCase(audioControl);
  }
}
