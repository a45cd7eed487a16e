/*
 * Registers MatchingViewModel with Hilt through two Dagger modules, each adding a map entry lazily
 * keyed by the view model class.
 */
package com.tech.android.apps.heartline.feature.foryou;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchingViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the injected MatchingViewModel as a ViewModel value under its class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MatchingViewModel.class)
        public abstract ViewModel binds(MatchingViewModel matchingViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds true under the same class key to a Boolean map.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MatchingViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private MatchingViewModel_HiltModules() {
    }
}
