/*
 * Creates GiveSomeoneGiftUseCase through a Dagger Factory, using a SocialRepository obtained from
 * its stored provider on each request.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveSomeoneGiftUseCase_Factory implements Factory<GiveSomeoneGiftUseCase> {
  private final Provider<SocialRepository> repositoryProvider;

  public GiveSomeoneGiftUseCase_Factory(Provider<SocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiveSomeoneGiftUseCase get() {
    // A new GiveSomeoneGiftUseCase is returned per call; whether consecutive results share one
    // SocialRepository depends on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static GiveSomeoneGiftUseCase_Factory create(
      javax.inject.Provider<SocialRepository> repositoryProvider) {
    return new GiveSomeoneGiftUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GiveSomeoneGiftUseCase_Factory create(Provider<SocialRepository> repositoryProvider) {
    return new GiveSomeoneGiftUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from a ready repository, and get() funnels through here too.
   */
  public static GiveSomeoneGiftUseCase newInstance(SocialRepository repository) {
    return new GiveSomeoneGiftUseCase(repository);
  }
}
