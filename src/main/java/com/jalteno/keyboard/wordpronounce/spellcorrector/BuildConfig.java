package com.jalteno.keyboard.wordpronounce.spellcorrector;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.jalteno.keyboard.wordpronounce.spellcorrector";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 13;

  public static final String VERSION_NAME = "1.2";
}
