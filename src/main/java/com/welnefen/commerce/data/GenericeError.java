/*
 * Load error preset with the generic-error string resource and the text "Generic error" as its
 * second constructor argument.
 */
package com.welnefen.commerce.data;

import com.welnefen.commerce.AppResources;

import java.io.Serializable;

public final class GenericeError extends TransformedLoadError implements Serializable {
   public GenericeError() {
      super(AppResources.StringRes.genericError, "Generic error");
   }
}
