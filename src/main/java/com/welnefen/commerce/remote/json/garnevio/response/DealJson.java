/*
 * Holds one deal as decoded from a JSON response, with Moshi's generated adapter mapping each JSON
 * property onto the constructor parameter of the same name. Every field is final and set once in
 * the constructor, so an instance is read-only after decoding and is read through its getters.
 * Image data reuses ImageSpecJson from the menu response package rather than a deal-specific image
 * type.
 */
package com.welnefen.commerce.remote.json.garnevio.response;

import com.welnefen.commerce.remote.json.menu.response.ImageSpecJson;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class DealJson {
   @Nullable
   private final String code;
   @Nullable
   private final String name;
   @Nullable
   private final String description;
   /**
    * Start and end dates stay raw strings; nothing here parses or compares them, so callers must
    * do that themselves.
    */
   @Nullable
   private final String displayStartDate;
   @Nullable
   private final String displayEndDate;
   @Nullable
   private final Boolean happyHoursExpired;
   /**
    * Primitive, unlike every other field here, so it cannot hold null and callers need no null
    * check; DealsItemJson keeps the same flag as a nullable Boolean.
    */
   private final boolean isDateVisible;
   @Nullable
   private final ImageSpecJson image;
   @Nullable
   private final Boolean privateDeal;

   public DealJson(@Nullable String code, @Nullable String name, @Nullable String description, @Nullable String displayStartDate, @Nullable String displayEndDate, @Nullable Boolean happyHoursExpired, boolean isDateVisible, @Nullable ImageSpecJson image, @Nullable Boolean privateDeal) {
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

   @Nullable
   public final String getCode() {
      return this.code;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getDisplayEndDate() {
      return this.displayEndDate;
   }

   @Nullable
   public final String getDisplayStartDate() {
      return this.displayStartDate;
   }

   @Nullable
   public final Boolean getHappyHoursExpired() {
      return this.happyHoursExpired;
   }

   @Nullable
   public final ImageSpecJson getImage() {
      return this.image;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final Boolean getPrivateDeal() {
      return this.privateDeal;
   }

   public final boolean isDateVisible() {
      return this.isDateVisible;
   }
}
