/*
 * Fills the sessionManager and viewModelFactory fields of an already created SoftSkillRepFragment
 * for Dagger. The constructor or create captures two providers. Each injectMembers call pulls one
 * value from each provider and passes it to the matching static helper, which assigns the field
 * directly. The helpers are public and static, so callers that already hold the values can skip
 * the providers.
 */
package com.valrolor.collegeconnect.views.fragments;

import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftSkillRepFragment_MembersInjector implements MembersInjector<SoftSkillRepFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SoftSkillRepFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SoftSkillRepFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SoftSkillRepFragment_MembersInjector(sessionManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SoftSkillRepFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSessionManager(SoftSkillRepFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModelFactory(SoftSkillRepFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
