/*
 * Builds CancelAccountViewModel for Dagger from two providers, one for a Context and one for a
 * DoCancelAccountUseCase. Either create overload makes the factory; each get() pulls current
 * values from both providers and passes them to newInstance, which calls the constructor directly,
 * so every call yields a new ViewModel.
 */
package com.tech.android.apps.heartline.feature.my;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.DoCancelAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CancelAccountViewModel_Factory implements Factory<CancelAccountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DoCancelAccountUseCase> doCancelAccountUseCaseProvider;

  public CancelAccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<DoCancelAccountUseCase> doCancelAccountUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.doCancelAccountUseCaseProvider = doCancelAccountUseCaseProvider;
  }

  @Override
  public CancelAccountViewModel get() {
    // Provider values go in constructor order, context first and use case second.
    return newInstance(contextProvider.get(), doCancelAccountUseCaseProvider.get());
  }

  public static CancelAccountViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DoCancelAccountUseCase> doCancelAccountUseCaseProvider) {
    // javax.inject providers are wrapped by Providers.asDaggerProvider so both create overloads
    // produce a factory holding the same field types.
    return new CancelAccountViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(doCancelAccountUseCaseProvider));
  }

  public static CancelAccountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DoCancelAccountUseCase> doCancelAccountUseCaseProvider) {
    return new CancelAccountViewModel_Factory(contextProvider, doCancelAccountUseCaseProvider);
  }

  public static CancelAccountViewModel newInstance(Context context,
      DoCancelAccountUseCase doCancelAccountUseCase) {
    return new CancelAccountViewModel(context, doCancelAccountUseCase);
  }
}
