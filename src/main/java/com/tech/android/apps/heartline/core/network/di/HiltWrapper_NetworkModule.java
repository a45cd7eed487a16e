package com.tech.android.apps.heartline.core.network.di;

import dagger.Module;

/**
 * Hilt wrapper class for the {@link NetworkModule}.
 */
@Module(
    includes = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
