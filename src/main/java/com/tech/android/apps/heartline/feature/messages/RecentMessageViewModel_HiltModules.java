/*
 * Registers RecentMessageViewModel under its class key in two maps. BindsModule maps the key to
 * the ViewModel instance, and KeyModule maps the same key to true.
 */
package com.tech.android.apps.heartline.feature.messages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecentMessageViewModel_HiltModules {
  /**
   * Private constructors keep this holder and both modules from being instantiated.
   */
  private RecentMessageViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RecentMessageViewModel.class)
    public abstract ViewModel binds(RecentMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RecentMessageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
