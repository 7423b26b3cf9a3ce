/*
 * Fills the sessionManager and viewModelFactory fields of a TOCFragment for Dagger. The two
 * providers are fixed at construction. injectMembers draws one value from each and routes it
 * through the matching static helper, and those helpers can also be called on their own with
 * values already in hand.
 */
package com.valrolor.collegeconnect.views.fragments;

import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TOCFragment_MembersInjector implements MembersInjector<TOCFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TOCFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TOCFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TOCFragment_MembersInjector(sessionManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TOCFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument leaves sessionManager null; the field
   * must be reachable from this package.
   */
  public static void injectSessionManager(TOCFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModelFactory(TOCFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
