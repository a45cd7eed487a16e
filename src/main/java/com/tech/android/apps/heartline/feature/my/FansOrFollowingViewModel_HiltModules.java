/*
 * Registers FansOrFollowingViewModel in two Dagger map multibindings under one lazy class key:
 * BindsModule adds the instance typed as ViewModel, KeyModule adds the value true.
 */
package com.tech.android.apps.heartline.feature.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FansOrFollowingViewModel_HiltModules {
  private FansOrFollowingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FansOrFollowingViewModel.class)
    public abstract ViewModel binds(FansOrFollowingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no data; its entry puts this class's key into the boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FansOrFollowingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
