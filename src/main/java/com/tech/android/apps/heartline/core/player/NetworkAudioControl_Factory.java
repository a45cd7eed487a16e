/*
 * Dagger factory that builds a NetworkAudioControl from a Context, in the same way as the
 * file-based factory. Each get() call reads the Context provider again and passes it to
 * newInstance, so every call returns a new NetworkAudioControl.
 */
package com.tech.android.apps.heartline.core.player;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkAudioControl_Factory implements Factory<NetworkAudioControl> {
  private final Provider<Context> contextProvider;

  public NetworkAudioControl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAudioControl get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkAudioControl_Factory create(javax.inject.Provider<Context> contextProvider) {
    // A javax.inject provider is first wrapped by Providers.asDaggerProvider, because the
    // constructor accepts only the Dagger Provider type.
    return new NetworkAudioControl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkAudioControl_Factory create(Provider<Context> contextProvider) {
    return new NetworkAudioControl_Factory(contextProvider);
  }

  public static NetworkAudioControl newInstance(Context context) {
    return new NetworkAudioControl(context);
  }
}
