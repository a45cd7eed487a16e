/*
 * Creates AnalyzeVideoSnapshotForPornUseCase for Dagger, backed by a NetCallRepository provider.
 * The provider is stored once. Each get() fetches a repository from it and builds a new use case
 * through newInstance, the same path a caller takes when constructing one by hand.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyzeVideoSnapshotForPornUseCase_Factory implements Factory<AnalyzeVideoSnapshotForPornUseCase> {
  private final Provider<NetCallRepository> repositoryProvider;

  public AnalyzeVideoSnapshotForPornUseCase_Factory(
      Provider<NetCallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalyzeVideoSnapshotForPornUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnalyzeVideoSnapshotForPornUseCase_Factory create(
      Provider<NetCallRepository> repositoryProvider) {
    return new AnalyzeVideoSnapshotForPornUseCase_Factory(repositoryProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the field type.
   */
  public static AnalyzeVideoSnapshotForPornUseCase_Factory create(
      javax.inject.Provider<NetCallRepository> repositoryProvider) {
    return new AnalyzeVideoSnapshotForPornUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * No provider is involved: the given repository goes straight into the constructor.
   */
  public static AnalyzeVideoSnapshotForPornUseCase newInstance(NetCallRepository repository) {
    return new AnalyzeVideoSnapshotForPornUseCase(repository);
  }
}
