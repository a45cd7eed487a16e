/*
 * Builds PutObjectToOSSUseCase objects for Dagger from two dependencies, a UserRepository and an
 * OSSRepository, each resolved from its own stored provider when get() is called.
 */
package com.tech.android.apps.heartline.core.domain;

import com.tech.android.apps.heartline.core.data.repository.OSSRepository;
import com.tech.android.apps.heartline.core.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Argument order is fixed: the user provider comes first and the OSS provider second, and both
 * create overloads and newInstance keep that same order.
 */
public final class PutObjectToOSSUseCase_Factory implements Factory<PutObjectToOSSUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OSSRepository> ossRepositoryProvider;

  public PutObjectToOSSUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OSSRepository> ossRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.ossRepositoryProvider = ossRepositoryProvider;
  }

  @Override
  public PutObjectToOSSUseCase get() {
    // The user repository is resolved before the OSS repository, and both are fetched anew on each
    // call, so every get() yields a separate use case.
    return newInstance(userRepositoryProvider.get(), ossRepositoryProvider.get());
  }

  public static PutObjectToOSSUseCase_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<OSSRepository> ossRepositoryProvider) {
    // Each javax.inject provider is wrapped separately before both reach the constructor.
    return new PutObjectToOSSUseCase_Factory(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(ossRepositoryProvider));
  }

  public static PutObjectToOSSUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OSSRepository> ossRepositoryProvider) {
    return new PutObjectToOSSUseCase_Factory(userRepositoryProvider, ossRepositoryProvider);
  }

  public static PutObjectToOSSUseCase newInstance(UserRepository userRepository,
      OSSRepository ossRepository) {
    return new PutObjectToOSSUseCase(userRepository, ossRepository);
  }
}
