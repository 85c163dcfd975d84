package com.welnefen.commerce;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welnefen.commerce.databinding.ActionFooterBinding;
import com.welnefen.commerce.databinding.AppBarContainerBinding;
import com.welnefen.commerce.databinding.BannerItemBinding;
import com.welnefen.commerce.databinding.BottomSheetBinding2;
import com.welnefen.commerce.databinding.CarWashLandingBinding;
import com.welnefen.commerce.databinding.CarWashLandingBinding2;
import com.welnefen.commerce.databinding.CardTextBinding;
import com.welnefen.commerce.databinding.CardTextBinding2;
import com.welnefen.commerce.databinding.CheckboxRowBindingImpl;
import com.welnefen.commerce.databinding.CheckoutPanelBinding;
import com.welnefen.commerce.databinding.ConstraintGroupBinding;
import com.welnefen.commerce.databinding.ConstraintImageTextBinding2;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding3;
import com.welnefen.commerce.databinding.ConstraintTextImageBinding3;
import com.welnefen.commerce.databinding.ConstraintTextImageBinding4;
import com.welnefen.commerce.databinding.CtaRecyclerBinding2;
import com.welnefen.commerce.databinding.CtaTextBinding;
import com.welnefen.commerce.databinding.FrameRecommendationsBinding;
import com.welnefen.commerce.databinding.HeaderBinding;
import com.welnefen.commerce.databinding.ImageTextBinding;
import com.welnefen.commerce.databinding.ImageTextCardBinding;
import com.welnefen.commerce.databinding.ImageTextRowBinding2;
import com.welnefen.commerce.databinding.InputRowBinding;
import com.welnefen.commerce.databinding.LinearButtonBinding;
import com.welnefen.commerce.databinding.LinearButtonBinding2;
import com.welnefen.commerce.databinding.LinearEditBinding;
import com.welnefen.commerce.databinding.LinearTextBinding;
import com.welnefen.commerce.databinding.LinearTextBinding8;
import com.welnefen.commerce.databinding.LinearTextPairBinding;
import com.welnefen.commerce.databinding.MainScreenBinding;
import com.welnefen.commerce.databinding.PaymentSummaryBinding2;
import com.welnefen.commerce.databinding.PlainTextBinding2;
import com.welnefen.commerce.databinding.ProductCardBinding;
import com.welnefen.commerce.databinding.ProductCardBinding2;
import com.welnefen.commerce.databinding.RadioGroupBinding2;
import com.welnefen.commerce.databinding.RecyclerBinding;
import com.welnefen.commerce.databinding.RecyclerLayoutBinding3;
import com.welnefen.commerce.databinding.RecyclerListBinding12;
import com.welnefen.commerce.databinding.RewardsHeaderBindingImpl;
import com.welnefen.commerce.databinding.ServiceOptionsBinding;
import com.welnefen.commerce.databinding.SingleFrameBinding;
import com.welnefen.commerce.databinding.SingleTextBinding19;
import com.welnefen.commerce.databinding.SingleTextBinding20;
import com.welnefen.commerce.databinding.SingleTextBinding5;
import com.welnefen.commerce.databinding.SlidingSheetBinding;
import com.welnefen.commerce.databinding.TextImageCardBinding;
import com.welnefen.commerce.databinding.TextOnlyBinding2;
import com.welnefen.commerce.databinding.TextOnlyLayoutBinding;
import com.welnefen.commerce.databinding.TextRowBinding;
import com.welnefen.commerce.databinding.TwoButtonBinding;

/**
 * Maps a layout's internal id and its root view's tag to the generated binding class for that
 * layout. Each id from 1 to 50 has exactly one layout name and one binding class, and the ids run
 * in the alphabetical order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the same value as the internal id that createBinding maps to activity_main_flutter and
   * SingleFrameBinding in case 6.
   */
  private static final int LAYOUT_6 = 6;

  /**
   * Builds the binding for one inflated view. The internal id picks the layout, and the tag must
   * then confirm that the view really came from that layout. The component is passed unchanged to
   * the binding constructor. An id between 1 and 50 with a wrong tag throws. An id outside that
   * range returns null.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case has the same three parts: the literal tag for its layout, the binding class it
    // builds, and the exception if the tag does not match. When adding or renaming a layout,
    // change all three together. A case whose id and tag disagree fails on every call.
    switch (internalId) {
      // The tag is only accepted if it matches the string exactly, including the "layout/" prefix
      // and the "_0" suffix. For example, a view tagged "layout/about_ld_flags_existence_item_0"
      // is accepted. A view tagged "about_ld_flags_existence_item" or
      // "layout/about_ld_flags_existence_item_1" is rejected.
      case /* layout/about_ld_flags_existence_item_0 */ 1 : {
        // equals is called on the literal rather than on the tag. A null tag therefore gives false
        // and reaches the exception below instead of causing a NullPointerException. The
        // comparison is case-sensitive, so a tag that differs only in letter case is also
        // rejected.
        if ("layout/about_ld_flags_existence_item_0".equals(tag)) {
          return new TextOnlyLayoutBinding(component, view);
        }
        // The message names the layout without its prefix and suffix, and it adds the tag that was
        // actually received. For a null tag, string concatenation prints "null", so a missing tag
        // and a wrong tag can be told apart in the log.
        throw new IllegalArgumentException("The tag for about_ld_flags_existence_item is invalid. Received: " + tag);
      }
      case /* layout/about_policiy_item_0 */ 2 : {
        if ("layout/about_policiy_item_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for about_policiy_item is invalid. Received: " + tag);
      }
      case /* layout/about_version_item_0 */ 3 : {
        if ("layout/about_version_item_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for about_version_item is invalid. Received: " + tag);
      }
      case /* layout/activity_force_update_0 */ 4 : {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new TwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      case /* layout/activity_main_0 */ 5 : {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // This id is the one that LAYOUT_6 also holds. Renumbering this case without changing that
      // constant would leave the two pointing at different layouts.
      case /* layout/activity_main_flutter_0 */ 6 : {
        if ("layout/activity_main_flutter_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_flutter is invalid. Received: " + tag);
      }
      case /* layout/activity_modal_0 */ 7 : {
        if ("layout/activity_modal_0".equals(tag)) {
          return new AppBarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modal is invalid. Received: " + tag);
      }
      case /* layout/activity_sliding_bottom_sheet_0 */ 8 : {
        if ("layout/activity_sliding_bottom_sheet_0".equals(tag)) {
          return new SlidingSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sliding_bottom_sheet is invalid. Received: " + tag);
      }
      // The layout name and the binding class name here do not describe each other. The pairing is
      // set only by this case, so the binding type for address_suggestion_item can be found only
      // here.
      case /* layout/address_suggestion_item_0 */ 9 : {
        if ("layout/address_suggestion_item_0".equals(tag)) {
          return new RewardsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_suggestion_item is invalid. Received: " + tag);
      }
      case /* layout/alcohol_checkout_card_0 */ 10 : {
        if ("layout/alcohol_checkout_card_0".equals(tag)) {
          return new CheckboxRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alcohol_checkout_card is invalid. Received: " + tag);
      }
      case /* layout/alcohol_confirmation_card_0 */ 11 : {
        if ("layout/alcohol_confirmation_card_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alcohol_confirmation_card is invalid. Received: " + tag);
      }
      case /* layout/car_wash_landing_page_faq_header_0 */ 12 : {
        if ("layout/car_wash_landing_page_faq_header_0".equals(tag)) {
          return new SingleTextBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_landing_page_faq_header is invalid. Received: " + tag);
      }
      case /* layout/car_wash_landing_purple_banner_0 */ 13 : {
        if ("layout/car_wash_landing_purple_banner_0".equals(tag)) {
          return new CtaTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_landing_purple_banner is invalid. Received: " + tag);
      }
      case /* layout/car_wash_payment_card_item_0 */ 14 : {
        if ("layout/car_wash_payment_card_item_0".equals(tag)) {
          return new ImageTextCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_payment_card_item is invalid. Received: " + tag);
      }
      case /* layout/car_wash_wallet_banner_0 */ 15 : {
        if ("layout/car_wash_wallet_banner_0".equals(tag)) {
          return new ConstraintRecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_wallet_banner is invalid. Received: " + tag);
      }
      case /* layout/car_wash_wallet_item_single_0 */ 16 : {
        if ("layout/car_wash_wallet_item_single_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_wallet_item_single is invalid. Received: " + tag);
      }
      case /* layout/carryout_store_list_item_0 */ 17 : {
        if ("layout/carryout_store_list_item_0".equals(tag)) {
          return new CheckoutPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carryout_store_list_item is invalid. Received: " + tag);
      }
      // cart_applied_coupon and carwash_cart_applied_coupon, at ids 18 and 30, map to different
      // binding classes. The same holds for cart_apply_coupon and carwash_cart_apply_coupon at 19
      // and 31, so a view from one cannot be bound with the other's binding.
      case /* layout/cart_applied_coupon_0 */ 18 : {
        if ("layout/cart_applied_coupon_0".equals(tag)) {
          return new LinearButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_applied_coupon is invalid. Received: " + tag);
      }
      case /* layout/cart_apply_coupon_0 */ 19 : {
        if ("layout/cart_apply_coupon_0".equals(tag)) {
          return new InputRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_apply_coupon is invalid. Received: " + tag);
      }
      case /* layout/cart_customization_line_0 */ 20 : {
        if ("layout/cart_customization_line_0".equals(tag)) {
          return new ImageTextRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_customization_line is invalid. Received: " + tag);
      }
      case /* layout/cart_error_item_0 */ 21 : {
        if ("layout/cart_error_item_0".equals(tag)) {
          return new PlainTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_error_item is invalid. Received: " + tag);
      }
      case /* layout/cart_footer_0 */ 22 : {
        if ("layout/cart_footer_0".equals(tag)) {
          return new ActionFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_footer is invalid. Received: " + tag);
      }
      case /* layout/cart_footer_total_item_0 */ 23 : {
        if ("layout/cart_footer_total_item_0".equals(tag)) {
          return new LinearTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_footer_total_item is invalid. Received: " + tag);
      }
      case /* layout/cart_header_total_item_0 */ 24 : {
        if ("layout/cart_header_total_item_0".equals(tag)) {
          return new LinearTextBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_header_total_item is invalid. Received: " + tag);
      }
      // cart_item and cart_item_non_editable, at ids 25 and 26, are separate layouts with separate
      // binding classes. The longer name is not treated as a variant of the shorter one, because
      // the tag check requires the full name.
      case /* layout/cart_item_0 */ 25 : {
        if ("layout/cart_item_0".equals(tag)) {
          return new ServiceOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
      }
      case /* layout/cart_item_non_editable_0 */ 26 : {
        if ("layout/cart_item_non_editable_0".equals(tag)) {
          return new RecyclerLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_non_editable is invalid. Received: " + tag);
      }
      case /* layout/cart_offer_item_0 */ 27 : {
        if ("layout/cart_offer_item_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_offer_item is invalid. Received: " + tag);
      }
      case /* layout/cart_recommendations_0 */ 28 : {
        if ("layout/cart_recommendations_0".equals(tag)) {
          return new FrameRecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_recommendations is invalid. Received: " + tag);
      }
      case /* layout/cart_summary_totals_item_0 */ 29 : {
        if ("layout/cart_summary_totals_item_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_summary_totals_item is invalid. Received: " + tag);
      }
      case /* layout/carwash_cart_applied_coupon_0 */ 30 : {
        if ("layout/carwash_cart_applied_coupon_0".equals(tag)) {
          return new LinearButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_applied_coupon is invalid. Received: " + tag);
      }
      case /* layout/carwash_cart_apply_coupon_0 */ 31 : {
        if ("layout/carwash_cart_apply_coupon_0".equals(tag)) {
          return new LinearEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_apply_coupon is invalid. Received: " + tag);
      }
      case /* layout/carwash_cart_item_0 */ 32 : {
        if ("layout/carwash_cart_item_0".equals(tag)) {
          return new PaymentSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_item is invalid. Received: " + tag);
      }
      case /* layout/carwash_cart_location_section_0 */ 33 : {
        if ("layout/carwash_cart_location_section_0".equals(tag)) {
          return new CardTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_location_section is invalid. Received: " + tag);
      }
      case /* layout/carwash_cart_summary_totals_item_0 */ 34 : {
        if ("layout/carwash_cart_summary_totals_item_0".equals(tag)) {
          return new ConstraintTextImageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_summary_totals_item is invalid. Received: " + tag);
      }
      case /* layout/carwash_checkout_location_section_0 */ 35 : {
        if ("layout/carwash_checkout_location_section_0".equals(tag)) {
          return new TextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_checkout_location_section is invalid. Received: " + tag);
      }
      case /* layout/carwash_checkout_order_summary_0 */ 36 : {
        if ("layout/carwash_checkout_order_summary_0".equals(tag)) {
          return new RecyclerListBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_checkout_order_summary is invalid. Received: " + tag);
      }
      case /* layout/carwash_landing_page_0 */ 37 : {
        if ("layout/carwash_landing_page_0".equals(tag)) {
          return new CarWashLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_landing_page is invalid. Received: " + tag);
      }
      case /* layout/carwash_plp_disclaimer_section_0 */ 38 : {
        if ("layout/carwash_plp_disclaimer_section_0".equals(tag)) {
          return new SingleTextBinding19(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_plp_disclaimer_section is invalid. Received: " + tag);
      }
      case /* layout/carwash_plp_location_0 */ 39 : {
        if ("layout/carwash_plp_location_0".equals(tag)) {
          return new CarWashLandingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_plp_location is invalid. Received: " + tag);
      }
      case /* layout/carwash_plp_wash_options_item_0 */ 40 : {
        if ("layout/carwash_plp_wash_options_item_0".equals(tag)) {
          return new CtaRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_plp_wash_options_item is invalid. Received: " + tag);
      }
      case /* layout/carwash_plp_wash_types_section_0 */ 41 : {
        if ("layout/carwash_plp_wash_types_section_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_plp_wash_types_section is invalid. Received: " + tag);
      }
      case /* layout/carwash_wash_options_amenity_item_0 */ 42 : {
        if ("layout/carwash_wash_options_amenity_item_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_wash_options_amenity_item is invalid. Received: " + tag);
      }
      case /* layout/chalk_tab_bar_0 */ 43 : {
        if ("layout/chalk_tab_bar_0".equals(tag)) {
          return new RadioGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for chalk_tab_bar is invalid. Received: " + tag);
      }
      case /* layout/challenge_box_top_layout_0 */ 44 : {
        if ("layout/challenge_box_top_layout_0".equals(tag)) {
          return new ConstraintGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_box_top_layout is invalid. Received: " + tag);
      }
      case /* layout/challenges_sliding_bottom_sheet_0 */ 45 : {
        if ("layout/challenges_sliding_bottom_sheet_0".equals(tag)) {
          return new BottomSheetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_sliding_bottom_sheet is invalid. Received: " + tag);
      }
      case /* layout/charities_suggestion_item_0 */ 46 : {
        if ("layout/charities_suggestion_item_0".equals(tag)) {
          return new TextImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for charities_suggestion_item is invalid. Received: " + tag);
      }
      case /* layout/charity_search_error_state_0 */ 47 : {
        if ("layout/charity_search_error_state_0".equals(tag)) {
          return new ConstraintImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for charity_search_error_state is invalid. Received: " + tag);
      }
      case /* layout/checkout_confirmation_carryout_store_details_0 */ 48 : {
        if ("layout/checkout_confirmation_carryout_store_details_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirmation_carryout_store_details is invalid. Received: " + tag);
      }
      case /* layout/checkout_confirmation_delivery_details_0 */ 49 : {
        if ("layout/checkout_confirmation_delivery_details_0".equals(tag)) {
          return new ConstraintTextImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirmation_delivery_details is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Ids above 50, as well as 0 and negative ids, match no
      // case and fall through to the null return.
      case /* layout/checkout_confirmation_delivery_store_details_0 */ 50 : {
        if ("layout/checkout_confirmation_delivery_store_details_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirmation_delivery_store_details is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matches the id. A known id with a bad or null tag throws
    // inside its case and never gets here. A null result therefore means the id is unknown, not
    // that the tag was wrong.
    return null;
  }
}
