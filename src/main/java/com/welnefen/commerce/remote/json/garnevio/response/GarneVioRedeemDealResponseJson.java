/*
 * Holds the result of redeeming a deal: a cart identifier, deal header data, a menu of products, a
 * list of messages and step counters, all nullable and set once by the constructor. It combines
 * types from this package with MenuProductsJson from the menu response package, passing each
 * through its getter unchanged.
 */
package com.welnefen.commerce.remote.json.garnevio.response;

import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class GarneVioRedeemDealResponseJson {
   @Nullable
   private final String cartGuid;
   @Nullable
   private final GarneVioHeaderJson deal;
   @Nullable
   private final MenuProductsJson menu;
   /**
    * Both step counters are strings, not numbers, so comparing progress such as step 2 of 3
    * requires parsing each first, and a non-numeric value will fail that parse.
    */
   @Nullable
   private final String currentStep;
   @Nullable
   private final List<GarneVioDealMessageJson> messages;
   @Nullable
   private final String totalSteps;

   public GarneVioRedeemDealResponseJson(@Nullable String cartGuid, @Nullable GarneVioHeaderJson deal, @Nullable MenuProductsJson menu, @Nullable String currentStep, @Nullable List<GarneVioDealMessageJson> messages, @Nullable String totalSteps) {
      this.cartGuid = cartGuid;
      this.deal = deal;
      this.menu = menu;
      this.currentStep = currentStep;
      this.messages = messages;
      this.totalSteps = totalSteps;
   }

   @Nullable
   public final String getCartGuid() {
      return this.cartGuid;
   }

   @Nullable
   public final String getCurrentStep() {
      return this.currentStep;
   }

   @Nullable
   public final GarneVioHeaderJson getDeal() {
      return this.deal;
   }

   @Nullable
   public final MenuProductsJson getMenu() {
      return this.menu;
   }

   @Nullable
   public final List<GarneVioDealMessageJson> getMessages() {
      return this.messages;
   }

   @Nullable
   public final String getTotalSteps() {
      return this.totalSteps;
   }
}
