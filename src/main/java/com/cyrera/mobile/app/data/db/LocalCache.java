package com.cyrera.mobile.app.data.db;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.cyrera.mobile.app.data.entities.User;
import com.google.gson.Gson;

/**
 * The app's small key-value store (SharedPreferences): the signed-in user as JSON, and plain
 * values such as the token, user_udid, district_id, phone_number, fcm_token and is_review.
 * Java, so that Kotlin callers can read the user both as getUser() and as the user property.
 */
public class LocalCache {
  private static final String KEY_USER = "user";

  private final SharedPreferences preferences;

  public LocalCache(Context context) {
    // Every LocalCache opens the same "dari_cache" file, so the one made in DariApp.onCreate
    // writes where the singleton reads.
    preferences = context.getSharedPreferences("dari_cache", Context.MODE_PRIVATE);
  }

  /**
   * Null when no user was ever saved or saveUser(null) removed it.
   */
  @Nullable
  public User getUser() {
    String json = preferences.getString(KEY_USER, null);
    return json == null ? null : new Gson().fromJson(json, User.class);
  }

  /** A null user removes the cached one. */
  public void saveUser(@Nullable User user) {
    preferences.edit().putString(KEY_USER, user == null ? null : new Gson().toJson(user)).apply();
  }

  @Nullable
  public String getStringData(String key) {
    return preferences.getString(key, null);
  }

  public void saveStringData(String key, @Nullable String value) {
    // apply writes to disk in the background; later reads in this process see the new value at
    // once.
    preferences.edit().putString(key, value).apply();
  }

  public int getIntData(String key) {
    // A missing key reads as 0, as a missing boolean reads as false.
    return preferences.getInt(key, 0);
  }

  public void savIntData(String key, int value) {
    preferences.edit().putInt(key, value).apply();
  }

  public boolean getBooleanData(String key) {
    return preferences.getBoolean(key, false);
  }

  public void saveBooleanData(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }
}
