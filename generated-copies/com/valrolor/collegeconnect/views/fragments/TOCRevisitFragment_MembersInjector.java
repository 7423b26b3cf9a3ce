/*
 * Fills sessionManager and viewModelFactory on a TOCRevisitFragment for Dagger. The providers are
 * captured once, and each injectMembers call fetches one value per provider and assigns it through
 * a static helper.
 */
package com.valrolor.collegeconnect.views.fragments;

import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TOCRevisitFragment_MembersInjector implements MembersInjector<TOCRevisitFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TOCRevisitFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TOCRevisitFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TOCRevisitFragment_MembersInjector(sessionManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TOCRevisitFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSessionManager(TOCRevisitFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModelFactory(TOCRevisitFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
