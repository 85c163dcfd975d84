/*
 * Load error built with the logged-out string resource and the given uid, which may be null.
 */
package com.welnefen.commerce.data;

import com.welnefen.commerce.AppResources;

import java.io.Serializable;
import org.jetbrains.annotations.Nullable;

public final class LoggedOutError extends TransformedLoadError implements Serializable {
   public LoggedOutError(@Nullable String uid) {
      super(AppResources.StringRes.loggedOut, uid);
   }
}
