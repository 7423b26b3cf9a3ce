/*
 * Sets the single viewModelFactory field of a BottomNavContentScreens instance for Dagger:
 * injectMembers takes one ViewModelFactory from the stored provider and assigns it through
 * injectViewModelFactory.
 */
package com.valrolor.collegeconnect.views.navItems;

import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavContentScreens_MembersInjector implements MembersInjector<BottomNavContentScreens> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BottomNavContentScreens_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BottomNavContentScreens> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BottomNavContentScreens_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BottomNavContentScreens instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so code holding a ViewModelFactory can fill the field without a provider; it
   * writes the field directly with no check.
   */
  public static void injectViewModelFactory(BottomNavContentScreens instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
