package com.brisavio.api.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brisavio.api.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 13718;
  public static final String VERSION_NAME = "4.21.0";
  // Fields from the build's feature flags.
  public static final boolean FEATURE_ENABLED_MESSAGING = true;
  public static final boolean FEATURE_ENABLED_MICROPHONE_TURN_OFF = false;
  public static final boolean FEATURE_ENABLED_TIMELINE_TEMPLATES = true;
}
