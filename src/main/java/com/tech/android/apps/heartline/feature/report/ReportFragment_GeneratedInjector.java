/*
 * Declares one method that takes a ReportFragment to inject its dependencies.
 */
package com.tech.android.apps.heartline.feature.report;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
