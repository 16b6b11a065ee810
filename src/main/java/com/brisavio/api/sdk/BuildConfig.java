package com.brisavio.api.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brisavio.api.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "user";
  public static final boolean FEATURE_ENABLED_MESSAGING = true;
  public static final boolean FEATURE_ENABLED_MICROPHONE_TURN_OFF = false;
  public static final boolean FEATURE_ENABLED_TIMELINE_TEMPLATES = true;
}
