/*
 * Builds CompleteUserInfoViewModel objects for Dagger from four providers: a Context, a
 * random-nickname use case, a complete-user-info use case and an object-upload use case. Each get
 * call pulls a value from every provider and passes them to newInstance, which calls the
 * constructor in that fixed order. The two create overloads differ only in provider type. The
 * javax.inject overload wraps each provider with Providers.asDaggerProvider first, while the other
 * stores its providers as given.
 */
package com.tech.android.apps.heartline.feature.login.ui;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.CompleteUserInfoUseCase;
import com.tech.android.apps.heartline.core.domain.GetRandomNickNameUseCase;
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompleteUserInfoViewModel_Factory implements Factory<CompleteUserInfoViewModel> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetRandomNickNameUseCase> getRandomNickNameUseCaseProvider;

  private final Provider<CompleteUserInfoUseCase> completeUserInfoUseCaseProvider;

  private final Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider;

  public CompleteUserInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetRandomNickNameUseCase> getRandomNickNameUseCaseProvider,
      Provider<CompleteUserInfoUseCase> completeUserInfoUseCaseProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getRandomNickNameUseCaseProvider = getRandomNickNameUseCaseProvider;
    this.completeUserInfoUseCaseProvider = completeUserInfoUseCaseProvider;
    this.putObjectToOSSUseCaseProvider = putObjectToOSSUseCaseProvider;
  }

  @Override
  public CompleteUserInfoViewModel get() {
    // Providers are read again on every call. Whether two view models share a use case therefore
    // depends on how that use case's provider is scoped, not on this factory.
    return newInstance(contextProvider.get(), getRandomNickNameUseCaseProvider.get(), completeUserInfoUseCaseProvider.get(), putObjectToOSSUseCaseProvider.get());
  }

  public static CompleteUserInfoViewModel_Factory create(javax.inject.Provider<Context> contextProvider, 
      javax.inject.Provider<GetRandomNickNameUseCase> getRandomNickNameUseCaseProvider,
      javax.inject.Provider<CompleteUserInfoUseCase> completeUserInfoUseCaseProvider,
      javax.inject.Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    return new CompleteUserInfoViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(getRandomNickNameUseCaseProvider), Providers.asDaggerProvider(completeUserInfoUseCaseProvider), Providers.asDaggerProvider(putObjectToOSSUseCaseProvider));
  }

  public static CompleteUserInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetRandomNickNameUseCase> getRandomNickNameUseCaseProvider,
      Provider<CompleteUserInfoUseCase> completeUserInfoUseCaseProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    return new CompleteUserInfoViewModel_Factory(contextProvider, getRandomNickNameUseCaseProvider, completeUserInfoUseCaseProvider, putObjectToOSSUseCaseProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model directly, without
   * going through providers.
   */
  public static CompleteUserInfoViewModel newInstance(Context context,
      GetRandomNickNameUseCase getRandomNickNameUseCase,
      CompleteUserInfoUseCase completeUserInfoUseCase, PutObjectToOSSUseCase putObjectToOSSUseCase) {
    return new CompleteUserInfoViewModel(context, getRandomNickNameUseCase, completeUserInfoUseCase, putObjectToOSSUseCase);
  }
}
