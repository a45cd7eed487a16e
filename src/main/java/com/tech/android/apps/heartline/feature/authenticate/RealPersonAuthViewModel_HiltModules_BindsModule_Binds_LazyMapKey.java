/*
 * Holds the fully qualified view model name, which serves as the lazy map key for the BindsModule
 * binding.
 */
package com.tech.android.apps.heartline.feature.authenticate;

public final class RealPersonAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthViewModel";

  static RealPersonAuthViewModel keepFieldType = null;
}
