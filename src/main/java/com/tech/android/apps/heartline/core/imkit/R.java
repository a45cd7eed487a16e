package com.tech.android.apps.heartline.core.imkit;

public final class R {
  private R() {
  }
}
