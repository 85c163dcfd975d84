/*
 * Adapts RoktViewModel_Factory to the RoktViewModel.Factory interface. create(handle) forwards
 * straight to the delegate's get(handle), so every call yields a new view model.
 */
package com.raltetia.roktsdk.ui;

import androidx.lifecycle.j1_2;

import cc.c_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class RoktViewModel_Factory_Impl implements RoktViewModel.Factory {
  private final RoktViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside com.raltetia.roktsdk.ui must go through the static create.
   */
  RoktViewModel_Factory_Impl(RoktViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoktViewModel create(j1_2 handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Builds one adapter around the given delegate and returns it through InstanceFactory, typed as
   * c_2 of the interface.
   */
  public static c_2<RoktViewModel.Factory> create(RoktViewModel_Factory delegateFactory) {
    return InstanceFactory.a(new RoktViewModel_Factory_Impl(delegateFactory));
  }

}
