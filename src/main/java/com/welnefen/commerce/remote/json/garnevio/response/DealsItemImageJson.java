package com.welnefen.commerce.remote.json.garnevio.response;

import com.squareup.moshi.JsonClass;

import ki.m_2;

/**
 * Image for a deal item. It holds only url and altText, unlike ImageSpecJson, which also carries
 * type and format.
 */
@JsonClass(generateAdapter = true)
public final class DealsItemImageJson {
   @m_2
   private final String url;
   @m_2
   private final String altText;

   public DealsItemImageJson(@m_2 String url, @m_2 String altText) {
      this.url = url;
      this.altText = altText;
   }

   @m_2
   public final String getAltText() {
      return this.altText;
   }

   @m_2
   public final String getUrl() {
      return this.url;
   }
}
