/*
 * Creates FooterViewModel objects from footer view data, a NavigationManager and a
 * ViewErrorHandler. The constructor and create store the three handles, and get resolves them in
 * that order before calling newInstance. No scope is recorded, so each get call yields a new view
 * model, along with whatever the handles return at that moment.
 */
package com.raltetia.roktsdk.internal.viewmodel;

import cc.c_2;

import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.viewdata.FooterViewData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FooterViewModel_Factory implements Factory<FooterViewModel> {
  /**
   * The view data arrives through a handle like the other two dependencies, so get picks up
   * whatever FooterViewData the handle returns when it is called.
   */
  private final c_2<FooterViewData> footerViewDataProvider;

  private final c_2<NavigationManager> navigationManagerProvider;

  private final c_2<ViewErrorHandler> viewErrorHandlerProvider;

  public FooterViewModel_Factory(c_2<FooterViewData> footerViewDataProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<ViewErrorHandler> viewErrorHandlerProvider) {
    this.footerViewDataProvider = footerViewDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewErrorHandlerProvider = viewErrorHandlerProvider;
  }

  @Override
  public FooterViewModel get() {
    // Resolution order matches the constructor signature: view data first, then navigation, then
    // the error handler.
    return newInstance(footerViewDataProvider.get(), navigationManagerProvider.get(), viewErrorHandlerProvider.get());
  }

  public static FooterViewModel_Factory create(c_2<FooterViewData> footerViewDataProvider,
      c_2<NavigationManager> navigationManagerProvider,
      c_2<ViewErrorHandler> viewErrorHandlerProvider) {
    return new FooterViewModel_Factory(footerViewDataProvider, navigationManagerProvider, viewErrorHandlerProvider);
  }

  /**
   * Direct constructor call that bypasses the handles. It is useful when all three values are
   * already built, and it does no argument checking.
   */
  public static FooterViewModel newInstance(FooterViewData footerViewData,
      NavigationManager navigationManager, ViewErrorHandler viewErrorHandler) {
    return new FooterViewModel(footerViewData, navigationManager, viewErrorHandler);
  }
}
