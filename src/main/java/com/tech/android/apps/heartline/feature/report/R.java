package com.tech.android.apps.heartline.feature.report;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int btn_commit_report = 2131361977;

    public static int et_content = 2131362175;

    public static int layout_content = 2131362464;

    public static int rv_list = 2131362816;

    public static int tv_content_length = 2131363030;

    public static int tv_provide_evidence = 2131363094;
  }

  public static final class layout {
    private layout() {
    }

    public static int fragment_feed_back = 2131558493;

    public static int fragment_report = 2131558513;
  }

  public static final class string {
    private string() {
    }

    public static int report_desc = 2131952145;

    public static int report_hint = 2131952146;

    public static int report_tip = 2131952147;

    public static int report_title = 2131952148;
  }
}
