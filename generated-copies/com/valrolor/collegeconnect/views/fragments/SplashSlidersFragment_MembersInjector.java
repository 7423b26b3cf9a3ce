/*
 * Sets the session field of a SplashSlidersFragment for Dagger: injectMembers takes one
 * SessionManager from the stored provider and hands it to injectSession, which writes the field.
 */
package com.valrolor.collegeconnect.views.fragments;

import com.valrolor.collegeconnect.configs.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashSlidersFragment_MembersInjector implements MembersInjector<SplashSlidersFragment> {
  private final Provider<SessionManager> sessionProvider;

  public SplashSlidersFragment_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SplashSlidersFragment> create(
      Provider<SessionManager> sessionProvider) {
    return new SplashSlidersFragment_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SplashSlidersFragment instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns the field directly, so session must stay visible to this package for this class to
   * compile.
   */
  public static void injectSession(SplashSlidersFragment instance, SessionManager session) {
    instance.session = session;
  }
}
