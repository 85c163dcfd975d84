package com.welnefen.commerce.remote.json.garnevio.response;

import com.welnefen.commerce.remote.json.menu.response.ImageSpecJson;
import com.squareup.moshi.JsonClass;

import ki.m_2;

/**
 * Immutable holder for one deal, filled by a Moshi-generated adapter. Field names double as the
 * JSON keys, so renaming a field changes which key is read.
 */
@JsonClass(generateAdapter = true)
public final class DealJson {
   @m_2
   private final String code;
   @m_2
   private final String name;
   @m_2
   private final String description;
   @m_2
   private final String displayStartDate;
   @m_2
   private final String displayEndDate;
   @m_2
   private final Boolean happyHoursExpired;
   /**
    * This is a primitive boolean, unlike every other field here, so it can never be null.
    * DealsItemJson holds the same flag as a nullable Boolean.
    */
   private final boolean isDateVisible;
   @m_2
   private final ImageSpecJson image;
   @m_2
   private final Boolean privateDeal;

   public DealJson(@m_2 String code, @m_2 String name, @m_2 String description, @m_2 String displayStartDate, @m_2 String displayEndDate, @m_2 Boolean happyHoursExpired, boolean isDateVisible, @m_2 ImageSpecJson image, @m_2 Boolean privateDeal) {
      this.code = code;
      this.name = name;
      this.description = description;
      this.displayStartDate = displayStartDate;
      this.displayEndDate = displayEndDate;
      this.happyHoursExpired = happyHoursExpired;
      this.isDateVisible = isDateVisible;
      this.image = image;
      this.privateDeal = privateDeal;
   }

   @m_2
   public final String getCode() {
      return this.code;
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
   public final ImageSpecJson getImage() {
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

   public final boolean isDateVisible() {
      return this.isDateVisible;
   }
}
