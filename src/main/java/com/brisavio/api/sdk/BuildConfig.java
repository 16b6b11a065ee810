package com.brisavio.api.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brisavio.api.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "user";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from product flavor: user
  public static final boolean FEATURE_ENABLED_MESSAGING = true;
  // Field from product flavor: user
  public static final boolean FEATURE_ENABLED_MICROPHONE_TURN_OFF = false;
  // Field from product flavor: user
  public static final boolean FEATURE_ENABLED_TIMELINE_TEMPLATES = true;
}
