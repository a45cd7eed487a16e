/*
 * Builds ReportViewModel instances for Dagger from providers of DoReportActionUseCase and
 * PutObjectToOSSUseCase. Each get call pulls a value from both providers and passes them to
 * newInstance, so whether use cases are shared between view models depends on how those providers
 * are scoped. The two create overloads differ only in the provider type they accept.
 */
package com.tech.android.apps.heartline.feature.report;

import com.tech.android.apps.heartline.core.domain.DoReportActionUseCase;
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  /**
   * Supplies the DoReportActionUseCase passed as the view model's first constructor argument.
   */
  private final Provider<DoReportActionUseCase> doReportActionUiStateProvider;

  private final Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider;

  public ReportViewModel_Factory(
      Provider<DoReportActionUseCase> doReportActionUiStateProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    this.doReportActionUiStateProvider = doReportActionUiStateProvider;
    this.putObjectToOSSUseCaseProvider = putObjectToOSSUseCaseProvider;
  }

  @Override
  public ReportViewModel get() {
    // Both providers are queried on every call, in constructor order: report action first, then
    // upload.
    return newInstance(doReportActionUiStateProvider.get(), putObjectToOSSUseCaseProvider.get());
  }

  public static ReportViewModel_Factory create(
      javax.inject.Provider<DoReportActionUseCase> doReportActionUiStateProvider,
      javax.inject.Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the Dagger provider type the
    // constructor requires.
    return new ReportViewModel_Factory(Providers.asDaggerProvider(doReportActionUiStateProvider), Providers.asDaggerProvider(putObjectToOSSUseCaseProvider));
  }

  public static ReportViewModel_Factory create(
      Provider<DoReportActionUseCase> doReportActionUiStateProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider) {
    return new ReportViewModel_Factory(doReportActionUiStateProvider, putObjectToOSSUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so a view model can be built from use cases already in hand.
   */
  public static ReportViewModel newInstance(DoReportActionUseCase doReportActionUiState,
      PutObjectToOSSUseCase putObjectToOSSUseCase) {
    return new ReportViewModel(doReportActionUiState, putObjectToOSSUseCase);
  }
}
