/*
 * Holds two Dagger modules that register PublishViewModel under a lazy class key: KeyModule adds a
 * marker entry and BindsModule maps the key to the view model as a ViewModel.
 */
package com.tech.android.apps.heartline.feature.interesting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PublishViewModel_HiltModules {
  private PublishViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks the key as present in the map; it carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PublishViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PublishViewModel.class)
    public abstract ViewModel binds(PublishViewModel vm);
  }
}
