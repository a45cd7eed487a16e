package com.tech.android.apps.heartline.widget.customlayout;

public final class R {
  private R() {
  }
}
