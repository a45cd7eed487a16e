/*
 * Holds ReportViewModel's fully qualified class name as the string key for its ViewModel binding.
 */
package com.tech.android.apps.heartline.feature.report;

public final class ReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tech.android.apps.heartline.feature.report.ReportViewModel";
}
