/*
 * Extends the Gigya SDK account model with a nullable UserProfile, which getProfile exposes
 * read-only.
 */
package com.welnefen.commerce.data;

import com.gigya.android.sdk.account.models.GigyaAccount;
import org.jetbrains.annotations.Nullable;

public final class UserAccount extends GigyaAccount {
   @Nullable
   private UserProfile profile;

   @Nullable
   public final UserProfile getProfile() {
      return this.profile;
   }
}
