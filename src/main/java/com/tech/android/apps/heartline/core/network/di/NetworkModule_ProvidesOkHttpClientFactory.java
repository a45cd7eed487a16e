/*
 * Supplies an OkHttpClient to the dependency graph by delegating to the singleton NetworkModule's
 * providesOkHttpClient with a Context taken from the stored provider. The javax create overload
 * wraps its provider before storing it.
 */
package com.tech.android.apps.heartline.core.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new Context lookup and module call happen on each get(), and nothing is cached here.
    return providesOkHttpClient(contextProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(contextProvider);
  }

  /**
   * Proxy method to call {@link NetworkModule#providesOkHttpClient} without instantiating
   * an instance of the {@link NetworkModule}.
   */
  public static OkHttpClient providesOkHttpClient(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkHttpClient(context));
  }
}
