package com.tech.android.apps.heartline.core.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that delegates to the NetworkModule singleton. It has no dependencies, so one
 * shared instance serves every request.
 */
public final class NetworkModule_ProvidesNetworkJsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesNetworkJson();
  }

  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxy method to call {@link NetworkModule#providesNetworkJson} without instantiating
   * an instance of the {@link NetworkModule}.
   */
  public static Gson providesNetworkJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNetworkJson());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();
  }
}
