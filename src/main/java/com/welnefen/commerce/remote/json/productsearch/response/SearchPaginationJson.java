package com.welnefen.commerce.remote.json.productsearch.response;

import com.squareup.moshi.JsonClass;

import ki.m_2;

/**
 * Paging data as sent. All numbers are boxed and may be null. Nothing here checks that totalPages
 * agrees with totalResults and pageSize, or fixes whether currentPage counts from 0 or 1.
 */
@JsonClass(generateAdapter = true)
public final class SearchPaginationJson {
   @m_2
   private final Integer currentPage;
   @m_2
   private final Integer pageSize;
   @m_2
   private final String sort;
   @m_2
   private final Integer totalPages;
   @m_2
   private final Integer totalResults;

   public SearchPaginationJson(@m_2 Integer currentPage, @m_2 Integer pageSize, @m_2 String sort, @m_2 Integer totalPages, @m_2 Integer totalResults) {
      this.currentPage = currentPage;
      this.pageSize = pageSize;
      this.sort = sort;
      this.totalPages = totalPages;
      this.totalResults = totalResults;
   }

   @m_2
   public final Integer getCurrentPage() {
      return this.currentPage;
   }

   @m_2
   public final Integer getPageSize() {
      return this.pageSize;
   }

   @m_2
   public final String getSort() {
      return this.sort;
   }

   @m_2
   public final Integer getTotalPages() {
      return this.totalPages;
   }

   @m_2
   public final Integer getTotalResults() {
      return this.totalResults;
   }
}
