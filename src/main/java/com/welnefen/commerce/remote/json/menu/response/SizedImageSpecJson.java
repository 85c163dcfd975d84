package com.welnefen.commerce.remote.json.menu.response;

import com.squareup.moshi.JsonClass;

import ki.m_2;

/**
 * Adds height and width to ImageSpecJson. Both are boxed and may be null, and nothing here checks
 * that they are positive.
 */
@JsonClass(generateAdapter = true)
public final class SizedImageSpecJson extends ImageSpecJson {
   @m_2
   private final Integer height;
   @m_2
   private final Integer width;

   public SizedImageSpecJson(@m_2 String url, @m_2 String imageType, @m_2 String format, @m_2 String altText, @m_2 Integer height, @m_2 Integer width) {
      super(url, imageType, format, altText);
      this.height = height;
      this.width = width;
   }

   @m_2
   public final Integer getHeight() {
      return this.height;
   }

   @m_2
   public final Integer getWidth() {
      return this.width;
   }
}
