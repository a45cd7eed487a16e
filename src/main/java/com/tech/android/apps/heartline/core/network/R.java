package com.tech.android.apps.heartline.core.network;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int network_security_config = 2132148225;

    private xml() {
    }
  }
}
