/*
 * Builds PublishViewModel instances from two use-case providers stored as final fields. Each get()
 * call asks both providers for a value and passes them to newInstance, so whether view models
 * share use cases depends on those providers' scoping. The two create overloads accept either
 * javax.inject or Dagger providers; both end in the same constructor.
 */
package com.tech.android.apps.heartline.feature.interesting;

import com.tech.android.apps.heartline.core.domain.PublishInterestingUseCase;
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PublishViewModel_Factory implements Factory<PublishViewModel> {
  private final Provider<PublishInterestingUseCase> publishInterestingUseCaseProvider;

  private final Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider;

  public PublishViewModel_Factory(
      Provider<PublishInterestingUseCase> publishInterestingUseCaseProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    this.publishInterestingUseCaseProvider = publishInterestingUseCaseProvider;
    this.putObjectToOSSUseCaseProvider = putObjectToOSSUseCaseProvider;
  }

  @Override
  public PublishViewModel get() {
    // Providers are queried in constructor-parameter order: PublishInterestingUseCase first, then
    // PutObjectToOSSUseCase, matching the PublishViewModel constructor.
    return newInstance(publishInterestingUseCaseProvider.get(), putObjectToOSSUseCaseProvider.get());
  }

  public static PublishViewModel_Factory create(
      javax.inject.Provider<PublishInterestingUseCase> publishInterestingUseCaseProvider,
      javax.inject.Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields hold a single
    // provider type whichever overload is called.
    return new PublishViewModel_Factory(Providers.asDaggerProvider(publishInterestingUseCaseProvider), Providers.asDaggerProvider(putObjectToOSSUseCaseProvider));
  }

  public static PublishViewModel_Factory create(
      Provider<PublishInterestingUseCase> publishInterestingUseCaseProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    return new PublishViewModel_Factory(publishInterestingUseCaseProvider, putObjectToOSSUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases, without touching any provider, so get()
   * and other callers share one construction path.
   */
  public static PublishViewModel newInstance(PublishInterestingUseCase publishInterestingUseCase,
      PutObjectToOSSUseCase putObjectToOSSUseCase) {
    return new PublishViewModel(publishInterestingUseCase, putObjectToOSSUseCase);
  }
}
