/*
 * Creates UpdateUserRelationshipStatusUseCase objects backed by a SocialRepository from a stored
 * provider. The provider is kept until get is called. newInstance then passes its value to the
 * constructor, so each call returns a fresh use case.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateUserRelationshipStatusUseCase_Factory implements Factory<UpdateUserRelationshipStatusUseCase> {
  /**
   * Held unresolved and read only inside get.
   */
  private final Provider<SocialRepository> repositoryProvider;

  public UpdateUserRelationshipStatusUseCase_Factory(Provider<SocialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserRelationshipStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserRelationshipStatusUseCase_Factory create(
      javax.inject.Provider<SocialRepository> repositoryProvider) {
    // Adapts the javax.inject provider so that both create overloads end in the same constructor,
    // which takes a Dagger Provider.
    return new UpdateUserRelationshipStatusUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateUserRelationshipStatusUseCase_Factory create(
      Provider<SocialRepository> repositoryProvider) {
    return new UpdateUserRelationshipStatusUseCase_Factory(repositoryProvider);
  }

  public static UpdateUserRelationshipStatusUseCase newInstance(SocialRepository repository) {
    return new UpdateUserRelationshipStatusUseCase(repository);
  }
}
