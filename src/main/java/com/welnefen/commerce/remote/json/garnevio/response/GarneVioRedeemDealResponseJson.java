package com.welnefen.commerce.remote.json.garnevio.response;

import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

import ki.m_2;

/**
 * Result of redeeming a deal in guided selling. It holds the cart GUID, the deal header, the menu
 * and the messages for the current step.
 */
@JsonClass(generateAdapter = true)
public final class GarneVioRedeemDealResponseJson {
   @m_2
   private final String cartGuid;
   @m_2
   private final GarneVioHeaderJson deal;
   @m_2
   private final MenuProductsJson menu;
   /**
    * currentStep and totalSteps are strings, not numbers. Comparing steps needs parsing, which
    * throws NumberFormatException on non-numeric text.
    */
   @m_2
   private final String currentStep;
   @m_2
   private final List<GarneVioDealMessageJson> messages;
   @m_2
   private final String totalSteps;

   public GarneVioRedeemDealResponseJson(@m_2 String cartGuid, @m_2 GarneVioHeaderJson deal, @m_2 MenuProductsJson menu, @m_2 String currentStep, @m_2 List<GarneVioDealMessageJson> messages, @m_2 String totalSteps) {
      this.cartGuid = cartGuid;
      this.deal = deal;
      this.menu = menu;
      this.currentStep = currentStep;
      this.messages = messages;
      this.totalSteps = totalSteps;
   }

   @m_2
   public final String getCartGuid() {
      return this.cartGuid;
   }

   @m_2
   public final String getCurrentStep() {
      return this.currentStep;
   }

   @m_2
   public final GarneVioHeaderJson getDeal() {
      return this.deal;
   }

   @m_2
   public final MenuProductsJson getMenu() {
      return this.menu;
   }

   @m_2
   public final List<GarneVioDealMessageJson> getMessages() {
      return this.messages;
   }

   @m_2
   public final String getTotalSteps() {
      return this.totalSteps;
   }
}
