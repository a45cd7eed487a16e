/*
 * Builds RetrofitHlNetwork for the dependency graph from an OkHttpClient and a Gson. Both are
 * pulled from the stored providers inside get() and passed through newInstance to the constructor.
 * The create overloads differ only in provider type, and javax providers are wrapped first.
 */
package com.tech.android.apps.heartline.core.network.retrofit;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class RetrofitHlNetwork_Factory implements Factory<RetrofitHlNetwork> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitHlNetwork_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitHlNetwork get() {
    // Both providers are called on every get(), client first and then Gson, so each call yields a
    // new RetrofitHlNetwork.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitHlNetwork_Factory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new RetrofitHlNetwork_Factory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static RetrofitHlNetwork_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitHlNetwork_Factory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static, so code that already holds both values can build the object without a factory.
   */
  public static RetrofitHlNetwork newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new RetrofitHlNetwork(okHttpClient, gson);
  }
}
