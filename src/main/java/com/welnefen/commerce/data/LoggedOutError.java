package com.welnefen.commerce.data;

import com.welnefen.commerce.AppResources;

import java.io.Serializable;

public final class LoggedOutError extends TransformedLoadError implements Serializable {
   public LoggedOutError(@ki.m_2 String uid) {
      // The uid takes the argument slot that GenericeError fills with fixed text.
      super(AppResources.StringRes.loggedOut, uid);
   }
}
