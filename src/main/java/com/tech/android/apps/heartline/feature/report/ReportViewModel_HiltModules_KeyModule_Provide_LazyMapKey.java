/*
 * Holds the same class-name string as the key for KeyModule's boolean entry.
 */
package com.tech.android.apps.heartline.feature.report;

public final class ReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.report.ReportViewModel";
}
