/*
 * Dagger factory that builds a FileAudioControl from a Context. get() asks the provider for a
 * Context on each call and hands it to newInstance, which constructs a new FileAudioControl every
 * time, so this factory itself caches nothing.
 */
package com.tech.android.apps.heartline.core.player;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FileAudioControl_Factory implements Factory<FileAudioControl> {
  private final Provider<Context> contextProvider;

  public FileAudioControl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileAudioControl get() {
    return newInstance(contextProvider.get());
  }

  public static FileAudioControl_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so both create overloads
    // store the same Dagger Provider type.
    return new FileAudioControl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static FileAudioControl_Factory create(Provider<Context> contextProvider) {
    return new FileAudioControl_Factory(contextProvider);
  }

  public static FileAudioControl newInstance(Context context) {
    return new FileAudioControl(context);
  }
}
