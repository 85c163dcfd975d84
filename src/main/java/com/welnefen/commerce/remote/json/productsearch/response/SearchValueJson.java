package com.welnefen.commerce.remote.json.productsearch.response;

import com.squareup.moshi.JsonClass;

import ki.m_2;

/**
 * Wraps the query text in its single value field.
 */
@JsonClass(generateAdapter = true)
public final class SearchValueJson {
   @m_2
   private final String value;

   public SearchValueJson(@m_2 String value) {
      this.value = value;
   }

   @m_2
   public final String getValue() {
      return this.value;
   }
}
