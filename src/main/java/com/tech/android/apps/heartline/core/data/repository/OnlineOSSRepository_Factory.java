/*
 * Supplies OnlineOSSRepository by wrapping a provider of OSSDataSource. get() fetches a data
 * source and hands it to newInstance, which calls the repository constructor.
 */
package com.tech.android.apps.heartline.core.data.repository;

import com.tech.android.apps.heartline.core.oss.OSSDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OnlineOSSRepository_Factory implements Factory<OnlineOSSRepository> {
  private final Provider<OSSDataSource> dataSourceProvider;

  public OnlineOSSRepository_Factory(Provider<OSSDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OnlineOSSRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Accepts the javax.inject provider form and adapts it with Providers.asDaggerProvider, because
   * the constructor and the stored field take only the dagger.internal.Provider type.
   */
  public static OnlineOSSRepository_Factory create(
      javax.inject.Provider<OSSDataSource> dataSourceProvider) {
    return new OnlineOSSRepository_Factory(Providers.asDaggerProvider(dataSourceProvider));
  }

  public static OnlineOSSRepository_Factory create(Provider<OSSDataSource> dataSourceProvider) {
    return new OnlineOSSRepository_Factory(dataSourceProvider);
  }

  public static OnlineOSSRepository newInstance(OSSDataSource dataSource) {
    return new OnlineOSSRepository(dataSource);
  }
}
