/*
 * Adds height and width to ImageSpecJson, passing the four shared fields up to the superclass
 * constructor before storing its own.
 */
package com.welnefen.commerce.remote.json.menu.response;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class SizedImageSpecJson extends ImageSpecJson {
   /**
    * Both dimensions are boxed and may be null, so any aspect-ratio arithmetic must check them
    * first.
    */
   @Nullable
   private final Integer height;
   @Nullable
   private final Integer width;

   public SizedImageSpecJson(@Nullable String url, @Nullable String imageType, @Nullable String format, @Nullable String altText, @Nullable Integer height, @Nullable Integer width) {
      super(url, imageType, format, altText);
      this.height = height;
      this.width = width;
   }

   @Nullable
   public final Integer getHeight() {
      return this.height;
   }

   @Nullable
   public final Integer getWidth() {
      return this.width;
   }
}
