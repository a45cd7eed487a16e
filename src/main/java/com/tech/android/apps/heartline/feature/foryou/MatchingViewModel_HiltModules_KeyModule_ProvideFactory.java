/*
 * Exposes the Boolean entry from MatchingViewModel's KeyModule as a Dagger Factory. get boxes the
 * result of provide, which delegates to KeyModule.provide and so always yields true.
 */
package com.tech.android.apps.heartline.feature.foryou;

import dagger.internal.Factory;

public final class MatchingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static MatchingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns one shared instance, which the holder class creates on first access. The factory
        // keeps no state.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MatchingViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final MatchingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
