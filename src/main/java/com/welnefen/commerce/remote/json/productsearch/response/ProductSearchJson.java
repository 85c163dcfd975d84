/*
 * Holds one page of product search results: breadcrumbs, the current query, facets, the free-text
 * term, matched products, pagination and a redirect URL. Products reuse MenuProductJson from the
 * menu response package, while query and paging detail live in QueryJson and SearchPaginationJson
 * alongside it. Each value is nullable, stored once by the constructor and returned unchanged by
 * its getter, so no field is derived from another.
 */
package com.welnefen.commerce.remote.json.productsearch.response;

import com.welnefen.commerce.remote.json.menu.response.MenuProductJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class ProductSearchJson {
   @Nullable
   private final List<BreadCrumbsJson> breadcrumbs;
   @Nullable
   private final QueryJson currentQuery;
   @Nullable
   private final List<FacetsJson> facets;
   @Nullable
   private final String freeTextSearch;
   @Nullable
   private final List<MenuProductJson> products;
   @Nullable
   private final SearchPaginationJson pagination;
   /**
    * Kept apart from the product list; nothing here decides between following this URL and showing
    * products, so callers must check it, and it may be null.
    */
   @Nullable
   private final String keywordRedirectUrl;

   public ProductSearchJson(@Nullable List<BreadCrumbsJson> breadcrumbs, @Nullable QueryJson currentQuery, @Nullable List<FacetsJson> facets, @Nullable String freeTextSearch, @Nullable List<MenuProductJson> products, @Nullable SearchPaginationJson pagination, @Nullable String keywordRedirectUrl) {
      this.breadcrumbs = breadcrumbs;
      this.currentQuery = currentQuery;
      this.facets = facets;
      this.freeTextSearch = freeTextSearch;
      this.products = products;
      this.pagination = pagination;
      this.keywordRedirectUrl = keywordRedirectUrl;
   }

   @Nullable
   public final List<BreadCrumbsJson> getBreadcrumbs() {
      return this.breadcrumbs;
   }

   @Nullable
   public final QueryJson getCurrentQuery() {
      return this.currentQuery;
   }

   @Nullable
   public final List<FacetsJson> getFacets() {
      return this.facets;
   }

   @Nullable
   public final String getFreeTextSearch() {
      return this.freeTextSearch;
   }

   @Nullable
   public final String getKeywordRedirectUrl() {
      return this.keywordRedirectUrl;
   }

   @Nullable
   public final SearchPaginationJson getPagination() {
      return this.pagination;
   }

   @Nullable
   public final List<MenuProductJson> getProducts() {
      return this.products;
   }
}
