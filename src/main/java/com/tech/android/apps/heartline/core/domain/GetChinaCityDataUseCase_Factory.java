/*
 * Builds GetChinaCityDataUseCase objects from two dependencies, an Android Context and a Gson
 * instance, each taken from its own stored provider. get() resolves both and passes them to
 * newInstance in constructor order, context first. The create overloads differ only in whether
 * both providers are first wrapped for the dagger.internal.Provider fields.
 */
package com.tech.android.apps.heartline.core.domain;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetChinaCityDataUseCase_Factory implements Factory<GetChinaCityDataUseCase> {
  /**
   * Provider of the Context handed to the use case; it is read on each get() call, not stored as a
   * Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * Provider of the Gson instance given as the second constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  public GetChinaCityDataUseCase_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetChinaCityDataUseCase get() {
    // The Context provider is called before the Gson provider because arguments are evaluated left
    // to right; a new use case is returned each time.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static GetChinaCityDataUseCase_Factory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Both javax.inject providers are wrapped separately with Providers.asDaggerProvider before
    // the constructor is called.
    return new GetChinaCityDataUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static GetChinaCityDataUseCase_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new GetChinaCityDataUseCase_Factory(contextProvider, gsonProvider);
  }

  public static GetChinaCityDataUseCase newInstance(Context context, Gson gson) {
    return new GetChinaCityDataUseCase(context, gson);
  }
}
