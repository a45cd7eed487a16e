/*
 * Registers ForYouViewModel with Hilt through two Dagger modules, each adding a map entry lazily
 * keyed by the view model class.
 */
package com.tech.android.apps.heartline.feature.foryou;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForYouViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the injected ForYouViewModel as a ViewModel value under its class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ForYouViewModel.class)
        public abstract ViewModel binds(ForYouViewModel forYouViewModel);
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
        @LazyClassKey(ForYouViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private ForYouViewModel_HiltModules() {
    }
}
