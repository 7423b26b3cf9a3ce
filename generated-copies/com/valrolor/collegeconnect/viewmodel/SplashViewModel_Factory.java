/*
 * Builds a SplashViewModel for Dagger from an Application and a SessionManager taken from two
 * providers. create() wraps the providers, get() pulls a value from each and passes both to
 * newInstance(), which is the plain constructor call.
 */
package com.valrolor.collegeconnect.viewmodel;

import android.app.Application;

import com.valrolor.collegeconnect.configs.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SplashViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a
    // SessionManager depends on how that provider is scoped.
    return newInstance(applicationProvider.get(), sessionManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SplashViewModel_Factory(applicationProvider, sessionManagerProvider);
  }

  public static SplashViewModel newInstance(Application application,
      SessionManager sessionManager) {
    return new SplashViewModel(application, sessionManager);
  }
}
