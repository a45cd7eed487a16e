/*
 * Creates DoReportActionUseCase for Dagger from a SocialRepository provider. Either create method
 * or the constructor sets up the factory. After that, each get() fetches the repository and
 * delegates construction to newInstance.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoReportActionUseCase_Factory implements Factory<DoReportActionUseCase> {
  private final Provider<SocialRepository> repositoryProvider;

  public DoReportActionUseCase_Factory(Provider<SocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository lookup happens here, at injection time, so the provider's own scoping decides
   * whether instances are shared.
   */
  @Override
  public DoReportActionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DoReportActionUseCase_Factory create(Provider<SocialRepository> repositoryProvider) {
    return new DoReportActionUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes javax.inject providers and adapts them with Providers.asDaggerProvider.
   */
  public static DoReportActionUseCase_Factory create(
      javax.inject.Provider<SocialRepository> repositoryProvider) {
    return new DoReportActionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DoReportActionUseCase newInstance(SocialRepository repository) {
    return new DoReportActionUseCase(repository);
  }
}
