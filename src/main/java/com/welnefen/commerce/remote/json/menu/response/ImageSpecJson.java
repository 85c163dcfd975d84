package com.welnefen.commerce.remote.json.menu.response;

import com.squareup.moshi.JsonClass;

import ki.m_2;

/**
 * Left non-final so SizedImageSpecJson can extend it. The subclass passes all four fields up
 * through super, so a change to this constructor must be made there too.
 */
@JsonClass(generateAdapter = true)
public class ImageSpecJson {
   @m_2
   private final String url;
   @m_2
   private final String imageType;
   @m_2
   private final String format;
   @m_2
   private final String altText;

   public ImageSpecJson(@m_2 String url, @m_2 String imageType, @m_2 String format, @m_2 String altText) {
      this.url = url;
      this.imageType = imageType;
      this.format = format;
      this.altText = altText;
   }

   @m_2
   public final String getAltText() {
      return this.altText;
   }

   @m_2
   public final String getFormat() {
      return this.format;
   }

   @m_2
   public final String getImageType() {
      return this.imageType;
   }

   @m_2
   public final String getUrl() {
      return this.url;
   }
}
