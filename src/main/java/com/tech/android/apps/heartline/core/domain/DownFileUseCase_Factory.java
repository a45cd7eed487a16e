/*
 * Builds DownFileUseCase objects by handing each one the OkHttpClient taken from a stored
 * provider. get() delegates to the static newInstance, so injected and direct construction both go
 * through one constructor call.
 */
package com.tech.android.apps.heartline.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class DownFileUseCase_Factory implements Factory<DownFileUseCase> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DownFileUseCase_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DownFileUseCase get() {
    // The client is fetched on each call rather than when the factory is built, so the new use
    // case gets whatever the provider returns at that moment.
    return newInstance(okHttpClientProvider.get());
  }

  /**
   * The wrapping lets one field type serve both create overloads.
   */
  public static DownFileUseCase_Factory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new DownFileUseCase_Factory(Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static DownFileUseCase_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new DownFileUseCase_Factory(okHttpClientProvider);
  }

  public static DownFileUseCase newInstance(OkHttpClient okHttpClient) {
    return new DownFileUseCase(okHttpClient);
  }
}
