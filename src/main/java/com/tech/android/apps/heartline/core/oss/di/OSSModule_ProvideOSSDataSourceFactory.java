/*
 * Supplies an OSSDataSource to the dependency graph by calling the singleton OSSModule's
 * provideOSSDataSource with a Context and an HlNetworkDataSource. Both values are taken from the
 * stored providers at get() time. Two create overloads build the factory, and the javax one wraps
 * its providers in Dagger providers first. The static provideOSSDataSource lets callers reach the
 * module method with values they already hold.
 */
package com.tech.android.apps.heartline.core.oss.di;

import android.content.Context;

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource;
import com.tech.android.apps.heartline.core.oss.OSSDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OSSModule_ProvideOSSDataSourceFactory implements Factory<OSSDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<HlNetworkDataSource> networkDataSourceProvider;

  public OSSModule_ProvideOSSDataSourceFactory(Provider<Context> contextProvider,
      Provider<HlNetworkDataSource> networkDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public OSSDataSource get() {
    // Both providers are asked on each call, so this factory caches no data source.
    return provideOSSDataSource(contextProvider.get(), networkDataSourceProvider.get());
  }

  public static OSSModule_ProvideOSSDataSourceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<HlNetworkDataSource> networkDataSourceProvider) {
    return new OSSModule_ProvideOSSDataSourceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkDataSourceProvider));
  }

  public static OSSModule_ProvideOSSDataSourceFactory create(Provider<Context> contextProvider,
      Provider<HlNetworkDataSource> networkDataSourceProvider) {
    return new OSSModule_ProvideOSSDataSourceFactory(contextProvider, networkDataSourceProvider);
  }

  /**
   * Proxy method to call {@link OSSModule#provideOSSDataSource} without instantiating
   * an instance of the {@link OSSModule}.
   */
  public static OSSDataSource provideOSSDataSource(Context context,
      HlNetworkDataSource networkDataSource) {
    // Throws a NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(OSSModule.INSTANCE.provideOSSDataSource(context, networkDataSource));
  }
}
