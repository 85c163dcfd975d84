package com.welnefen.commerce.remote.json.productsearch.response;

import com.welnefen.commerce.remote.json.menu.response.MenuProductJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import ki.m_2;

/**
 * One page of product search results, with breadcrumbs, facets, pagination and the query that
 * produced them. Every list is stored and returned without copying.
 */
@JsonClass(generateAdapter = true)
public final class ProductSearchJson {
   @m_2
   private final List<BreadCrumbsJson> breadcrumbs;
   @m_2
   private final QueryJson currentQuery;
   @m_2
   private final List<FacetsJson> facets;
   @m_2
   private final String freeTextSearch;
   @m_2
   private final List<MenuProductJson> products;
   @m_2
   private final SearchPaginationJson pagination;
   /**
    * This is a raw string and is not validated here. Nothing ties it to products, so it may arrive
    * alongside a non-empty product list.
    */
   @m_2
   private final String keywordRedirectUrl;

   public ProductSearchJson(@m_2 List<BreadCrumbsJson> breadcrumbs, @m_2 QueryJson currentQuery, @m_2 List<FacetsJson> facets, @m_2 String freeTextSearch, @m_2 List<MenuProductJson> products, @m_2 SearchPaginationJson pagination, @m_2 String keywordRedirectUrl) {
      this.breadcrumbs = breadcrumbs;
      this.currentQuery = currentQuery;
      this.facets = facets;
      this.freeTextSearch = freeTextSearch;
      this.products = products;
      this.pagination = pagination;
      this.keywordRedirectUrl = keywordRedirectUrl;
   }

   @m_2
   public final List<BreadCrumbsJson> getBreadcrumbs() {
      return this.breadcrumbs;
   }

   @m_2
   public final QueryJson getCurrentQuery() {
      return this.currentQuery;
   }

   @m_2
   public final List<FacetsJson> getFacets() {
      return this.facets;
   }

   @m_2
   public final String getFreeTextSearch() {
      return this.freeTextSearch;
   }

   @m_2
   public final String getKeywordRedirectUrl() {
      return this.keywordRedirectUrl;
   }

   @m_2
   public final SearchPaginationJson getPagination() {
      return this.pagination;
   }

   @m_2
   public final List<MenuProductJson> getProducts() {
      return this.products;
   }
}
