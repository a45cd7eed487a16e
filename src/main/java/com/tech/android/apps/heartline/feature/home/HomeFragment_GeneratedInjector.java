/*
 * Declares one hook that fills an existing HomeFragment's dependencies.
 */
package com.tech.android.apps.heartline.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
