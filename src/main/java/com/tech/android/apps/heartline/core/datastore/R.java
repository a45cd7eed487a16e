package com.tech.android.apps.heartline.core.datastore;

public final class R {
  private R() {
  }
}
