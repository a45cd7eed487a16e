/*
 * Builds TeenModeViewModel instances for Dagger from two use-case providers, one for getting and
 * one for updating the teen mode state. The create overloads store the providers, and get()
 * resolves both and passes them to newInstance. Callers may hand in either javax.inject or Dagger
 * providers, because the javax form is wrapped so the fields always hold the Dagger Provider type.
 */
package com.tech.android.apps.heartline.feature.my;

import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateTeenModeStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TeenModeViewModel_Factory implements Factory<TeenModeViewModel> {
  private final Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider;

  private final Provider<UpdateTeenModeStateUseCase> updateTeenModeStateUseCaseProvider;

  public TeenModeViewModel_Factory(
      Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      Provider<UpdateTeenModeStateUseCase> updateTeenModeStateUseCaseProvider) {
    this.getTeenModeStateUseCaseProvider = getTeenModeStateUseCaseProvider;
    this.updateTeenModeStateUseCaseProvider = updateTeenModeStateUseCaseProvider;
  }

  @Override
  public TeenModeViewModel get() {
    // The providers are asked for values here, at call time, not when the factory is built. Each
    // ViewModel therefore gets whatever instances the bindings supply at that moment.
    return newInstance(getTeenModeStateUseCaseProvider.get(), updateTeenModeStateUseCaseProvider.get());
  }

  public static TeenModeViewModel_Factory create(
      javax.inject.Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      javax.inject.Provider<UpdateTeenModeStateUseCase> updateTeenModeStateUseCaseProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so it fits the
    // dagger.internal.Provider fields.
    return new TeenModeViewModel_Factory(Providers.asDaggerProvider(getTeenModeStateUseCaseProvider), Providers.asDaggerProvider(updateTeenModeStateUseCaseProvider));
  }

  public static TeenModeViewModel_Factory create(
      Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      Provider<UpdateTeenModeStateUseCase> updateTeenModeStateUseCaseProvider) {
    return new TeenModeViewModel_Factory(getTeenModeStateUseCaseProvider, updateTeenModeStateUseCaseProvider);
  }

  /**
   * Lets callers build the ViewModel from use cases they already hold, without going through any
   * provider.
   */
  public static TeenModeViewModel newInstance(GetTeenModeStateUseCase getTeenModeStateUseCase,
      UpdateTeenModeStateUseCase updateTeenModeStateUseCase) {
    return new TeenModeViewModel(getTeenModeStateUseCase, updateTeenModeStateUseCase);
  }
}
