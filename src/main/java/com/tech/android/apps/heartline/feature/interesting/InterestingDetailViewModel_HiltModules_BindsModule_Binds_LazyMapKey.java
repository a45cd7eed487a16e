/*
 * Keeps the view model's class name as the lazy map key of BindsModule, plus a field of that type.
 */
package com.tech.android.apps.heartline.feature.interesting;

public final class InterestingDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.interesting.InterestingDetailViewModel";

  static InterestingDetailViewModel keepFieldType;
}
