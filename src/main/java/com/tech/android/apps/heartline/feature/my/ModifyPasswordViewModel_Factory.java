/*
 * Builds ModifyPasswordViewModel for Dagger from a single ModifyPasswordUseCase provider; each
 * get() reads the provider and constructs a new ViewModel through newInstance.
 */
package com.tech.android.apps.heartline.feature.my;

import com.tech.android.apps.heartline.core.domain.ModifyPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ModifyPasswordViewModel_Factory implements Factory<ModifyPasswordViewModel> {
  private final Provider<ModifyPasswordUseCase> modifyPasswordUseCaseProvider;

  public ModifyPasswordViewModel_Factory(
      Provider<ModifyPasswordUseCase> modifyPasswordUseCaseProvider) {
    this.modifyPasswordUseCaseProvider = modifyPasswordUseCaseProvider;
  }

  @Override
  public ModifyPasswordViewModel get() {
    // The provider is read on every call, not once when the factory is built.
    return newInstance(modifyPasswordUseCaseProvider.get());
  }

  public static ModifyPasswordViewModel_Factory create(
      javax.inject.Provider<ModifyPasswordUseCase> modifyPasswordUseCaseProvider) {
    // Wraps the javax.inject provider so both create overloads store a Dagger Provider.
    return new ModifyPasswordViewModel_Factory(Providers.asDaggerProvider(modifyPasswordUseCaseProvider));
  }

  public static ModifyPasswordViewModel_Factory create(
      Provider<ModifyPasswordUseCase> modifyPasswordUseCaseProvider) {
    return new ModifyPasswordViewModel_Factory(modifyPasswordUseCaseProvider);
  }

  public static ModifyPasswordViewModel newInstance(
      ModifyPasswordUseCase modifyPasswordUseCase) {
    return new ModifyPasswordViewModel(modifyPasswordUseCase);
  }
}
