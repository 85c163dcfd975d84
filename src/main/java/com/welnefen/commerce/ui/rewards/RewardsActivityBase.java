package com.welnefen.commerce.ui.rewards;

import android.content.Context;

import com.welnefen.commerce.activity.ModalActivity;

import app.core.i_2;

public abstract class RewardsActivityBase extends ModalActivity {
  private boolean injected = false;

  /**
   * Registered in the constructor so injection runs as soon as a context is available.
   */
  RewardsActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.d_2() {
      @Override
      public void a(Context context) {
        RewardsActivityBase.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against a second injection if inject is also called directly.
    if (!injected) {
      injected = true;
      ((RewardsActivityComponent) ((de.d_2) i_2.a(this)).t1()).inject((RewardsActivity) i_2.a(this));
    }
  }
}
