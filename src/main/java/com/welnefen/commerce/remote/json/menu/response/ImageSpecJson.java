/*
 * Describes an image by URL, type, format and alternative text for decoding by Moshi's generated
 * adapter. It is the only non-final class among these, which lets SizedImageSpecJson extend it
 * with dimensions; its getters are final, so subclasses cannot change what these four fields
 * return.
 */
package com.welnefen.commerce.remote.json.menu.response;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public class ImageSpecJson {
   @Nullable
   private final String url;
   @Nullable
   private final String imageType;
   @Nullable
   private final String format;
   @Nullable
   private final String altText;

   public ImageSpecJson(@Nullable String url, @Nullable String imageType, @Nullable String format, @Nullable String altText) {
      this.url = url;
      this.imageType = imageType;
      this.format = format;
      this.altText = altText;
   }

   @Nullable
   public final String getAltText() {
      return this.altText;
   }

   @Nullable
   public final String getFormat() {
      return this.format;
   }

   @Nullable
   public final String getImageType() {
      return this.imageType;
   }

   @Nullable
   public final String getUrl() {
      return this.url;
   }
}
