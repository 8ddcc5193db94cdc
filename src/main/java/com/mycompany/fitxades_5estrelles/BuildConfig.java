package com.mycompany.fitxades_5estrelles;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mycompany.fitxades_5estrelles";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 587;
  public static final String VERSION_NAME = "1.0.2.0";
}
