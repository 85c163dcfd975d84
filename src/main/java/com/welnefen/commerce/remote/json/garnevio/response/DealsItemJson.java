/*
 * Represents one deal inside a DealsGroupSectionJson, holding much the same data as DealJson plus
 * a sequence number and an in-store flag. Every field, including the flags, is a nullable wrapper
 * fixed at construction, so readers must null-check before unboxing. Its image uses
 * DealsItemImageJson, which carries only a URL and alt text, where DealJson uses ImageSpecJson.
 */
package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class DealsItemJson {
   /**
    * Boxed position of this deal within its section; no ordering is applied here, so null entries
    * must be handled by whatever sorts the list.
    */
   @Nullable
   private final Integer dealSequence;
   @Nullable
   private final String code;
   @Nullable
   private final String description;
   @Nullable
   private final String displayStartDate;
   @Nullable
   private final String displayEndDate;
   @Nullable
   private final Boolean happyHoursExpired;
   @Nullable
   private final DealsItemImageJson image;
   /**
    * Nullable here, whereas DealJson stores the same flag as a primitive boolean; the Boolean
    * getter isDateVisible may return null, so using it directly in a condition throws a
    * NullPointerException on unboxing.
    */
   @Nullable
   private final Boolean isDateVisible;
   @Nullable
   private final String name;
   @Nullable
   private final Boolean privateDeal;
   @Nullable
   private final Boolean isInStoreDeal;

   public DealsItemJson(@Nullable Integer dealSequence, @Nullable String code, @Nullable String description, @Nullable String displayStartDate, @Nullable String displayEndDate, @Nullable Boolean happyHoursExpired, @Nullable DealsItemImageJson image, @Nullable Boolean isDateVisible, @Nullable String name, @Nullable Boolean privateDeal, @Nullable Boolean isInStoreDeal) {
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

   @Nullable
   public final String getCode() {
      return this.code;
   }

   @Nullable
   public final Integer getDealSequence() {
      return this.dealSequence;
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
   public final DealsItemImageJson getImage() {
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

   @Nullable
   public final Boolean isDateVisible() {
      return this.isDateVisible;
   }

   @Nullable
   public final Boolean isInStoreDeal() {
      return this.isInStoreDeal;
   }
}
