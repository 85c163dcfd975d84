package com.welnefen.commerce;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welnefen.commerce.databinding.CheckoutConfirmationBinding;
import com.welnefen.commerce.databinding.BarrierBinding;
import com.welnefen.commerce.databinding.ImageButtonCardBinding;
import com.welnefen.commerce.databinding.TextOnlyBinding;
import com.welnefen.commerce.databinding.CtaTextCardBinding;
import com.welnefen.commerce.databinding.RecyclerTextBinding;
import com.welnefen.commerce.databinding.TextInputBinding2;
import com.welnefen.commerce.databinding.PlainTextBinding;
import com.welnefen.commerce.databinding.CtaImageCardBinding;
import com.welnefen.commerce.databinding.StoreItemBinding;
import com.welnefen.commerce.databinding.CheckoutFormBinding3;
import com.welnefen.commerce.databinding.CartHeaderBinding;
import com.welnefen.commerce.databinding.ProductDetailBinding3;
import com.welnefen.commerce.databinding.OfferBannerBinding;
import com.welnefen.commerce.databinding.RecyclerSectionBinding;
import com.welnefen.commerce.databinding.LinearTextBinding4;
import com.welnefen.commerce.databinding.ConstraintIconBinding;
import com.welnefen.commerce.databinding.PaymentSummaryBinding;
import com.welnefen.commerce.databinding.ShapeImageBinding;
import com.welnefen.commerce.databinding.SimpleTextBinding;
import com.welnefen.commerce.databinding.RecyclerContainerBinding;
import com.welnefen.commerce.databinding.IncludedRichLayoutBinding;
import com.welnefen.commerce.databinding.ShapeableImageBinding2;
import com.welnefen.commerce.databinding.RecyclerListBinding7;
import com.welnefen.commerce.databinding.ProductDetailBinding6;
import com.welnefen.commerce.databinding.DcRichLayoutWrapperBinding;
import com.welnefen.commerce.databinding.StatusAvatarBinding;
import com.welnefen.commerce.databinding.TitleSubtitleBinding2;
import com.welnefen.commerce.databinding.CtaButtonRowBinding;
import com.welnefen.commerce.databinding.RichLayoutContainerBinding;
import com.welnefen.commerce.databinding.AppBarToolbarBinding;
import com.welnefen.commerce.databinding.ConstraintImageTextBinding3;
import com.welnefen.commerce.databinding.ImageBinding3;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding5;
import com.welnefen.commerce.databinding.ButtonRowBinding2;
import com.welnefen.commerce.databinding.RewardsHistoryBindingImpl;
import com.welnefen.commerce.databinding.RewardsIconBindingImpl;
import com.welnefen.commerce.databinding.RewardsFooterBindingImpl;
import com.welnefen.commerce.databinding.CtaButtonBinding6;
import com.welnefen.commerce.databinding.LinearTextBinding7;
import com.welnefen.commerce.databinding.RecyclerTextBinding2;
import com.welnefen.commerce.databinding.PriceRowBinding4;
import com.welnefen.commerce.databinding.ImageItemBinding2;
import com.welnefen.commerce.databinding.IconRowBinding;
import com.welnefen.commerce.databinding.LinearTextPairBinding3;
import com.welnefen.commerce.databinding.CarWashCtaBinding;
import com.welnefen.commerce.databinding.CardProductBinding;
import com.welnefen.commerce.databinding.CtaBinding;
import com.welnefen.commerce.databinding.CtaButtonLayoutBinding2;
import com.welnefen.commerce.databinding.DualButtonBinding;

/**
 * Maps layout ids to binding classes through the switch in createDataBinding. This mapper handles
 * only ids 51 through 100, with one case per id and no gaps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_7 = 7;

  /**
   * Builds the binding for one inflated view. layoutId picks the binding class and tag is the root
   * view's tag, and the two must agree or no binding is made. bindingComponent and view go
   * unchanged into the chosen constructor and are not checked here.
   */
  private final ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every case has the same shape: compare the tag, construct the binding, otherwise throw.
        // Adding a layout takes a new case with its own id, its exact tag string and its binding
        // class. Reusing an id would give a duplicate case label, which does not compile. Ids and
        // tags must stay paired exactly as the inflated views carry them, or every view of that
        // layout throws.
        switch(layoutId) {
          // Lowest id handled here; ids below 51 fall through to the null return. Every case
          // accepts only the tag ending in "_0". A view carrying the same layout name with any
          // other suffix is rejected like any other mismatch.
          case 51: {
            // The string literal is on the left of equals, so a null tag gives false and reaches
            // the throw below rather than a NullPointerException. The comparison is exact and
            // case-sensitive, with no trimming or prefix matching.
            if ("layout/checkout_confirmation_fulfillment_info_0".equals(tag)) {
              return new CheckoutConfirmationBinding(bindingComponent, view);
            }
            // The received tag is added to the message as-is, and a null tag prints as "null". The
            // name in the message is the expected tag without its "layout/" prefix and "_0"
            // suffix, so it reads as the layout name rather than the tag.
            throw new IllegalArgumentException("The tag for checkout_confirmation_fulfillment_info is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/checkout_confirmation_points_earned_0".equals(tag)) {
              return new BarrierBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_confirmation_points_earned is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/checkout_curbside_pickup_0".equals(tag)) {
              return new ImageButtonCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_curbside_pickup is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/checkout_form_edit_text_0".equals(tag)) {
              return new TextInputBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_form_edit_text is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/checkout_fulfillment_info_delivery_details_0".equals(tag)) {
              return new CheckoutFormBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_fulfillment_info_delivery_details is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/checkout_order_summary_0".equals(tag)) {
              return new RecyclerSectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_order_summary is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/citrus_ad_banner_home_layout_0".equals(tag)) {
              return new ShapeImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for citrus_ad_banner_home_layout is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/citrus_ad_banner_layout_0".equals(tag)) {
              // The tags for ids 57 and 58 differ only by "_home". Each id accepts exactly one of
              // them, so the home banner view and the plain banner view cannot be swapped.
              return new ShapeableImageBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for citrus_ad_banner_layout is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/club_item_0".equals(tag)) {
              return new StatusAvatarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for club_item is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/common_app_bar_light_0".equals(tag)) {
              return new AppBarToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for common_app_bar_light is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/confirm_cancel_fragment_0".equals(tag)) {
              return new ButtonRowBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for confirm_cancel_fragment is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/confirmed_cancel_fragment_0".equals(tag)) {
              return new CtaButtonBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for confirmed_cancel_fragment is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/confirmed_order_details_0".equals(tag)) {
              return new PriceRowBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for confirmed_order_details is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/confirmed_order_info_0".equals(tag)) {
              // Ids 63 and 64 share the "confirmed_order_" prefix but differ after it. The exact
              // match keeps each id tied to its own tag.
              return new LinearTextPairBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for confirmed_order_info is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/conversion_history_empty_item_0".equals(tag)) {
              return new CtaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for conversion_history_empty_item is invalid. Received: " + tag);
          }
          case 66: {
            // Ids 65 to 68 are four layouts in the conversion history list: empty, footer, header
            // and item. Each is bound by a different class, so a view must arrive with the id
            // matching its own tag. For example, a header view sent with the footer id 66 throws.
            if ("layout/conversion_history_footer_item_0".equals(tag)) {
              return new TextOnlyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for conversion_history_footer_item is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/conversion_history_header_item_0".equals(tag)) {
              return new PlainTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for conversion_history_header_item is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/conversion_history_item_0".equals(tag)) {
              return new CartHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for conversion_history_item is invalid. Received: " + tag);
          }
          case 69: {
            // The tags for ids 69 and 70 differ only by "_layout". Because the match is exact,
            // "layout/cross_state_line_error_layout_0" does not pass this check, and a view of
            // that layout arriving under id 69 throws.
            if ("layout/cross_state_line_error_0".equals(tag)) {
              return new LinearTextBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cross_state_line_error is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/cross_state_line_error_layout_0".equals(tag)) {
              return new SimpleTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cross_state_line_error_layout is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/curbside_confirmation_card_0".equals(tag)) {
              return new RecyclerListBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for curbside_confirmation_card is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/curbside_instruction_item_0".equals(tag)) {
              return new TitleSubtitleBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for curbside_instruction_item is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/dc_car_wash_faq_points_item_0".equals(tag)) {
              // Ids 73 to 79 are the car wash layouts. Each is checked against one fixed tag in
              // the same way as the rest.
              return new ConstraintImageTextBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_faq_points_item is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/dc_car_wash_faqs_item_0".equals(tag)) {
              return new RewardsHistoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_faqs_item is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/dc_car_wash_landing_page_location_search_0".equals(tag)) {
              return new LinearTextBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_landing_page_location_search is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/dc_car_wash_landing_page_logo_0".equals(tag)) {
              return new ImageItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_landing_page_logo is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/dc_car_wash_landing_page_subscription_0".equals(tag)) {
              return new CarWashCtaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_landing_page_subscription is invalid. Received: " + tag);
          }
          case 78: {
            if ("layout/dc_car_wash_single_cta_0".equals(tag)) {
              return new CtaButtonLayoutBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_single_cta is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/dc_car_wash_subscription_cta_0".equals(tag)) {
              return new CtaTextCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_subscription_cta is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/dc_carousel_panel_item_0".equals(tag)) {
              return new CtaImageCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_carousel_panel_item is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/dc_carryout_order_0".equals(tag)) {
              return new ProductDetailBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_carryout_order is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/dc_challenge_component_0".equals(tag)) {
              return new ConstraintIconBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_challenge_component is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/dc_deals_0".equals(tag)) {
              return new RecyclerContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_deals is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/dc_delivery_order_0".equals(tag)) {
              return new ProductDetailBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_delivery_order is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/dc_featured_item_0".equals(tag)) {
              return new CtaButtonRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_featured_item is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/dc_fountain_club_0".equals(tag)) {
              return new ImageBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_fountain_club is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/dc_game_component_0".equals(tag)) {
              return new RewardsIconBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_game_component is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/dc_home_offers_0".equals(tag)) {
              return new RecyclerTextBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_home_offers is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/dc_image_component_home_0".equals(tag)) {
              return new IconRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_image_component_home is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/dc_invite_friends_0".equals(tag)) {
              return new CardProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_invite_friends is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/dc_login_prompt_0".equals(tag)) {
              return new DualButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_login_prompt is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/dc_menu_spa_product_carousel_0".equals(tag)) {
              return new RecyclerTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_menu_spa_product_carousel is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/dc_product_carousel_panel_item_0".equals(tag)) {
              return new StoreItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_product_carousel_panel_item is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/dc_rewards_prompt_0".equals(tag)) {
              return new OfferBannerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rewards_prompt is invalid. Received: " + tag);
          }
          // Ids 95 to 98 are variants of one layout name: plain, dark, light and purple. Each has
          // its own tag and its own binding class. Every id accepts only its own variant's tag, so
          // a dark view passed with the light id throws instead of getting the light binding.
          case 95: {
            if ("layout/dc_rich_layout_0".equals(tag)) {
              return new PaymentSummaryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rich_layout is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/dc_rich_layout_dark_0".equals(tag)) {
              return new IncludedRichLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rich_layout_dark is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/dc_rich_layout_light_0".equals(tag)) {
              return new DcRichLayoutWrapperBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rich_layout_light is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/dc_rich_layout_purple_0".equals(tag)) {
              return new RichLayoutContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rich_layout_purple is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/dc_section_featured_new_carousel_0".equals(tag)) {
              return new ConstraintRecyclerBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_section_featured_new_carousel is invalid. Received: " + tag);
          }
          // Highest id handled here; ids from 101 up fall through to the null return.
          case 100: {
            if ("layout/dc_section_hero_carousel_0".equals(tag)) {
              return new RewardsFooterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_section_hero_carousel is invalid. Received: " + tag);
          }
      }
    // Reached only for ids outside 51 to 100, because every case either returns or throws. An
    // unknown id gives null rather than an exception, while a known id with the wrong tag always
    // throws. The result therefore tells "no case for this id" apart from "case exists but the
    // view does not fit it".
    return null;
  }

  }
