/*
 * Carries paging figures for a search result as received, with no checks or derivations between
 * them.
 */
package com.welnefen.commerce.remote.json.productsearch.response;

import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class SearchPaginationJson {
   @Nullable
   private final Integer currentPage;
   @Nullable
   private final Integer pageSize;
   @Nullable
   private final String sort;
   /**
    * totalPages is stored, not computed from totalResults and pageSize; with 45 results and a page
    * size of 20 a consistent response would give 3, but nothing here enforces that, and any of
    * these may be null.
    */
   @Nullable
   private final Integer totalPages;
   @Nullable
   private final Integer totalResults;

   public SearchPaginationJson(@Nullable Integer currentPage, @Nullable Integer pageSize, @Nullable String sort, @Nullable Integer totalPages, @Nullable Integer totalResults) {
      this.currentPage = currentPage;
      this.pageSize = pageSize;
      this.sort = sort;
      this.totalPages = totalPages;
      this.totalResults = totalResults;
   }

   @Nullable
   public final Integer getCurrentPage() {
      return this.currentPage;
   }

   @Nullable
   public final Integer getPageSize() {
      return this.pageSize;
   }

   @Nullable
   public final String getSort() {
      return this.sort;
   }

   @Nullable
   public final Integer getTotalPages() {
      return this.totalPages;
   }

   @Nullable
   public final Integer getTotalResults() {
      return this.totalResults;
   }
}
