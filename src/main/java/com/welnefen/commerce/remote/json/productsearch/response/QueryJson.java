/*
 * Pairs the current search query, wrapped in SearchValueJson, with a URL string; reading the query
 * text needs two null checks, one for the query and one for its value.
 */
package com.welnefen.commerce.remote.json.productsearch.response;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class QueryJson {
   @Nullable
   private final SearchValueJson query;
   @Nullable
   private final String url;

   public QueryJson(@Nullable SearchValueJson query, @Nullable String url) {
      this.query = query;
      this.url = url;
   }

   @Nullable
   public final SearchValueJson getQuery() {
      return this.query;
   }

   @Nullable
   public final String getUrl() {
      return this.url;
   }
}
