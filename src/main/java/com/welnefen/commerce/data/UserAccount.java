package com.welnefen.commerce.data;

import com.gigya.android.sdk.account.models.GigyaAccount;

public final class UserAccount extends GigyaAccount {
   @ki.m_2
   private UserProfile profile;

   @ki.m_2
   public final UserProfile getProfile() {
      return this.profile;
   }
}
