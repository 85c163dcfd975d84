package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import ki.m_2;

/**
 * One deal inside a group. dealSequence is carried but not used here to order anything. The dates
 * stay raw strings and are not parsed or checked in this class.
 */
@JsonClass(generateAdapter = true)
public final class DealsItemJson {
   @m_2
   private final Integer dealSequence;
   @m_2
   private final String code;
   @m_2
   private final String description;
   @m_2
   private final String displayStartDate;
   @m_2
   private final String displayEndDate;
   @m_2
   private final Boolean happyHoursExpired;
   @m_2
   private final DealsItemImageJson image;
   /**
    * This is a boxed Boolean, while DealJson holds the same flag as a primitive. Unboxing a null
    * from isDateVisible() in a condition throws NullPointerException.
    */
   @m_2
   private final Boolean isDateVisible;
   @m_2
   private final String name;
   @m_2
   private final Boolean privateDeal;
   /**
    * Like every field here, this is a boxed Boolean and may be null.
    */
   @m_2
   private final Boolean isInStoreDeal;

   public DealsItemJson(@m_2 Integer dealSequence, @m_2 String code, @m_2 String description, @m_2 String displayStartDate, @m_2 String displayEndDate, @m_2 Boolean happyHoursExpired, @m_2 DealsItemImageJson image, @m_2 Boolean isDateVisible, @m_2 String name, @m_2 Boolean privateDeal, @m_2 Boolean isInStoreDeal) {
      this.dealSequence = dealSequence;
      this.code = code;
      this.description = description;
      this.displayStartDate = displayStartDate;
      this.displayEndDate = displayEndDate;
      this.happyHoursExpired = happyHoursExpired;
      this.image = image;
      this.isDateVisible = isDateVisible;
      this.name = name;
      this.privateDeal = privateDeal;
      this.isInStoreDeal = isInStoreDeal;
   }

   @m_2
   public final String getCode() {
      return this.code;
   }

   @m_2
   public final Integer getDealSequence() {
      return this.dealSequence;
   }

   @m_2
   public final String getDescription() {
      return this.description;
   }

   @m_2
   public final String getDisplayEndDate() {
      return this.displayEndDate;
   }

   @m_2
   public final String getDisplayStartDate() {
      return this.displayStartDate;
   }

   @m_2
   public final Boolean getHappyHoursExpired() {
      return this.happyHoursExpired;
   }

   @m_2
   public final DealsItemImageJson getImage() {
      return this.image;
   }

   @m_2
   public final String getName() {
      return this.name;
   }

   @m_2
   public final Boolean getPrivateDeal() {
      return this.privateDeal;
   }

   @m_2
   public final Boolean isDateVisible() {
      return this.isDateVisible;
   }

   @m_2
   public final Boolean isInStoreDeal() {
      return this.isInStoreDeal;
   }
}
