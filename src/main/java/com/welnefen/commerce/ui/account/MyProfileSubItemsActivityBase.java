/*
 * Injects MyProfileSubItemsActivity once from the activity's component, as soon as the activity
 * has a context.
 */
package com.welnefen.commerce.ui.account;

import android.content.Context;

import com.welnefen.commerce.activity.ModalActivity;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class MyProfileSubItemsActivityBase extends ModalActivity {
  /**
   * This flag is set before the injection runs, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  /**
   * Registered in the constructor so injection runs as soon as a context is available.
   */
  MyProfileSubItemsActivityBase() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        MyProfileSubItemsActivityBase.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // This casts the holder's component to the injector interface and casts this to
      // MyProfileSubItemsActivity, so it throws if the instance is any other subclass.
      injected = true;
      ((MyProfileSubItemsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MyProfileSubItemsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
