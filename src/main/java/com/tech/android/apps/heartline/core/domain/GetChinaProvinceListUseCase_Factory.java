/*
 * Creates GetChinaProvinceListUseCase objects from a Context and a Gson instance, each resolved
 * from its own provider when get() runs. The resolved values go through newInstance in the same
 * order as the use case constructor's parameters. The two create overloads build the factory from
 * javax.inject providers, which are adapted first, or from Dagger providers used as they are.
 */
package com.tech.android.apps.heartline.core.domain;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetChinaProvinceListUseCase_Factory implements Factory<GetChinaProvinceListUseCase> {
  /**
   * Supplies the Context argument; the factory keeps the provider, not the Context it returns.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the Gson argument, resolved on each call just like the context.
   */
  private final Provider<Gson> gsonProvider;

  public GetChinaProvinceListUseCase_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetChinaProvinceListUseCase get() {
    // Each call resolves the context and then the Gson instance, and constructs a fresh use case
    // from them.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static GetChinaProvinceListUseCase_Factory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Both arguments are wrapped, one at a time, so each fits its dagger.internal.Provider field.
    return new GetChinaProvinceListUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static GetChinaProvinceListUseCase_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new GetChinaProvinceListUseCase_Factory(contextProvider, gsonProvider);
  }

  public static GetChinaProvinceListUseCase newInstance(Context context, Gson gson) {
    return new GetChinaProvinceListUseCase(context, gson);
  }
}
