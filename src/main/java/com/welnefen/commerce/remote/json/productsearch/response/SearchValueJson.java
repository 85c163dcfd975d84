/*
 * Wraps a single nullable string value, used by QueryJson as the text of the current search query.
 */
package com.welnefen.commerce.remote.json.productsearch.response;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class SearchValueJson {
   @Nullable
   private final String value;

   public SearchValueJson(@Nullable String value) {
      this.value = value;
   }

   @Nullable
   public final String getValue() {
      return this.value;
   }
}
