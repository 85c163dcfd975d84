package com.welnefen.commerce.remote.json.productsearch.response;

import com.squareup.moshi.JsonClass;

import ki.m_2;

/**
 * The query as a wrapped value plus its URL form. Either one may be null.
 */
@JsonClass(generateAdapter = true)
public final class QueryJson {
   @m_2
   private final SearchValueJson query;
   @m_2
   private final String url;

   public QueryJson(@m_2 SearchValueJson query, @m_2 String url) {
      this.query = query;
      this.url = url;
   }

   @m_2
   public final SearchValueJson getQuery() {
      return this.query;
   }

   @m_2
   public final String getUrl() {
      return this.url;
   }
}
