/*
 * Stand-in for the Freshchat SDK's entry point (the SDK is not served here): it keeps the user
 * and push token the app hands it and counts the conversation screens opened, with no chat
 * service behind it. Only the members the app calls.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;

public class Freshchat {
  private static Freshchat instance;

  private FreshchatUser user = new FreshchatUser();
  private String pushRegistrationToken;
  private int conversationsShown;

  public static synchronized Freshchat getInstance(Context context) {
    if (instance == null) {
      instance = new Freshchat();
    }
    return instance;
  }

  public FreshchatUser getUser() {
    return user;
  }

  public Freshchat setUser(FreshchatUser user) {
    this.user = user;
    return this;
  }

  public void setPushRegistrationToken(String token) {
    pushRegistrationToken = token;
  }

  public String getPushRegistrationToken() {
    return pushRegistrationToken;
  }

  /**
   * Only counts calls, unlike the Freshchat SDK, which opens its conversation screen.
   */
  public static void showConversations(Context context) {
    getInstance(context).conversationsShown++;
  }

  public int getConversationsShown() {
    return conversationsShown;
  }
}
