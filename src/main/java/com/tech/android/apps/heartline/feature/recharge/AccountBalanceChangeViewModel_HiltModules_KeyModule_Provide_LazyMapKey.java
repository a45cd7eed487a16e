/*
 * Holds the view model's fully qualified class name as the string form of its LazyClassKey, next
 * to a field typed with that class.
 */
package com.tech.android.apps.heartline.feature.recharge;

public final class AccountBalanceChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountBalanceChangeViewModel keepFieldType;
  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeViewModel";
}
