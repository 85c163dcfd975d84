package com.welnefen.commerce.data;

/**
 * There is no constructor, so every field starts null until its setter runs. Setters store any
 * value unchecked.
 */
public final class UserProfile {
   @ki.m_2
   private String uid;
   @ki.m_2
   private String phone;
   @ki.m_2
   private String zipCode;
   /**
    * A boxed Boolean keeps an unset state. Unboxing it while null throws NullPointerException.
    */
   @ki.m_2
   private Boolean subscribed;
   @ki.m_2
   private Boolean verified;

   @ki.m_2
   public final String getZipCode() {
      return this.zipCode;
   }

   @ki.m_2
   public final Boolean getVerified() {
      return this.verified;
   }

   @ki.m_2
   public final String getUid() {
      return this.uid;
   }

   @ki.m_2
   public final String getPhone() {
      return this.phone;
   }

   @ki.m_2
   public final Boolean getSubscribed() {
      return this.subscribed;
   }

   public final void setZipCode(@ki.m_2 String zipCode) {
      this.zipCode = zipCode;
   }

   public final void setVerified(@ki.m_2 Boolean verified) {
      this.verified = verified;
   }

   public final void setUid(@ki.m_2 String uid) {
      this.uid = uid;
   }

   public final void setPhone(@ki.m_2 String phone) {
      this.phone = phone;
   }

   public final void setSubscribed(@ki.m_2 Boolean subscribed) {
      this.subscribed = subscribed;
   }
}
