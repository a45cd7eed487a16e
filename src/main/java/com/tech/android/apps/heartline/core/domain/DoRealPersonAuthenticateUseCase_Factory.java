/*
 * Gives Dagger DoRealPersonAuthenticateUseCase instances over a SocialRepository provider. The
 * provider stays in a final field. get() asks it for a repository when called and passes that to
 * newInstance to construct the use case.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DoRealPersonAuthenticateUseCase_Factory implements Factory<DoRealPersonAuthenticateUseCase> {
  private final Provider<SocialRepository> repositoryProvider;

  public DoRealPersonAuthenticateUseCase_Factory(Provider<SocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached, so two injections produce two separate use case objects.
   */
  @Override
  public DoRealPersonAuthenticateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DoRealPersonAuthenticateUseCase_Factory create(
      Provider<SocialRepository> repositoryProvider) {
    return new DoRealPersonAuthenticateUseCase_Factory(repositoryProvider);
  }

  /**
   * javax.inject overload, wrapped with Providers.asDaggerProvider.
   */
  public static DoRealPersonAuthenticateUseCase_Factory create(
      javax.inject.Provider<SocialRepository> repositoryProvider) {
    return new DoRealPersonAuthenticateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Builds directly from a repository that is already available.
   */
  public static DoRealPersonAuthenticateUseCase newInstance(SocialRepository repository) {
    return new DoRealPersonAuthenticateUseCase(repository);
  }
}
