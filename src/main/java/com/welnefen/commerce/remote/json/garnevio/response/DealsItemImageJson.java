/*
 * Carries an image link and its alternative text for a deal item, both nullable; it is a smaller
 * type than ImageSpecJson, which DealJson uses and which adds image type and format.
 */
package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class DealsItemImageJson {
   @Nullable
   private final String url;
   @Nullable
   private final String altText;

   public DealsItemImageJson(@Nullable String url, @Nullable String altText) {
      this.url = url;
      this.altText = altText;
   }

   @Nullable
   public final String getAltText() {
      return this.altText;
   }

   @Nullable
   public final String getUrl() {
      return this.url;
   }
}
