/*
 * Mutable holder for a user's profile values: uid, phone, zip code, and subscribed and verified
 * flags. Every field starts null and stays null until its setter runs, so the Boolean getters can
 * return null as well as true or false, and callers must check before unboxing.
 */
package com.welnefen.commerce.data;

import org.jetbrains.annotations.Nullable;

public final class UserProfile {
   @Nullable
   private String uid;
   @Nullable
   private String phone;
   @Nullable
   private String zipCode;
   @Nullable
   private Boolean subscribed;
   @Nullable
   private Boolean verified;

   @Nullable
   public final String getZipCode() {
      return this.zipCode;
   }

   @Nullable
   public final Boolean getVerified() {
      return this.verified;
   }

   @Nullable
   public final String getUid() {
      return this.uid;
   }

   @Nullable
   public final String getPhone() {
      return this.phone;
   }

   @Nullable
   public final Boolean getSubscribed() {
      return this.subscribed;
   }

   public final void setZipCode(@Nullable String zipCode) {
      this.zipCode = zipCode;
   }

   public final void setVerified(@Nullable Boolean verified) {
      this.verified = verified;
   }

   public final void setUid(@Nullable String uid) {
      this.uid = uid;
   }

   public final void setPhone(@Nullable String phone) {
      this.phone = phone;
   }

   public final void setSubscribed(@Nullable Boolean subscribed) {
      this.subscribed = subscribed;
   }
}
