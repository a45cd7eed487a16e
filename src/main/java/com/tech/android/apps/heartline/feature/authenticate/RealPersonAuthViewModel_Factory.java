/*
 * Builds RealPersonAuthViewModel instances for Dagger from three providers: a Context, a
 * PutObjectToOSSUseCase and a DoRealPersonAuthenticateUseCase. The create overloads only wrap or
 * store the providers. Each get call asks every provider again and passes the results to
 * newInstance, which calls the constructor directly. Whether the dependencies are shared between
 * view models depends on what the providers return.
 */
package com.tech.android.apps.heartline.feature.authenticate;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.DoRealPersonAuthenticateUseCase;
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RealPersonAuthViewModel_Factory implements Factory<RealPersonAuthViewModel> {
  /**
   * Stored unresolved, so the provider is read again on every get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider;

  private final Provider<DoRealPersonAuthenticateUseCase> doRealPersonAuthenticateUseCaseProvider;

  public RealPersonAuthViewModel_Factory(Provider<Context> contextProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      Provider<DoRealPersonAuthenticateUseCase> doRealPersonAuthenticateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.putObjectToOSSUseCaseProvider = putObjectToOSSUseCaseProvider;
    this.doRealPersonAuthenticateUseCaseProvider = doRealPersonAuthenticateUseCaseProvider;
  }

  @Override
  public RealPersonAuthViewModel get() {
    // Values are fetched in constructor order: the context first, then the two use cases.
    return newInstance(contextProvider.get(), putObjectToOSSUseCaseProvider.get(), doRealPersonAuthenticateUseCaseProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so both create overloads produce
   * the same kind of factory.
   */
  public static RealPersonAuthViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      javax.inject.Provider<DoRealPersonAuthenticateUseCase> doRealPersonAuthenticateUseCaseProvider) {
    return new RealPersonAuthViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(putObjectToOSSUseCaseProvider), Providers.asDaggerProvider(doRealPersonAuthenticateUseCaseProvider));
  }

  public static RealPersonAuthViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      Provider<DoRealPersonAuthenticateUseCase> doRealPersonAuthenticateUseCaseProvider) {
    return new RealPersonAuthViewModel_Factory(contextProvider, putObjectToOSSUseCaseProvider, doRealPersonAuthenticateUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three values build a view model without any providers.
   */
  public static RealPersonAuthViewModel newInstance(Context context,
      PutObjectToOSSUseCase putObjectToOSSUseCase,
      DoRealPersonAuthenticateUseCase doRealPersonAuthenticateUseCase) {
    return new RealPersonAuthViewModel(context, putObjectToOSSUseCase, doRealPersonAuthenticateUseCase);
  }
}
