package com.welnefen.commerce;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welnefen.commerce.databinding.ChalkTabBarContainerBinding;
import com.welnefen.commerce.databinding.ConstraintTextBinding;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding4;
import com.welnefen.commerce.databinding.ConstraintTextImageBinding2;
import com.welnefen.commerce.databinding.CtaButtonBinding4;
import com.welnefen.commerce.databinding.CtaBannerBinding;
import com.welnefen.commerce.databinding.CtaFrameBinding3;
import com.welnefen.commerce.databinding.ButtonCardBinding;
import com.welnefen.commerce.databinding.ButtonTextBinding;
import com.welnefen.commerce.databinding.CheckBoxListBinding;
import com.welnefen.commerce.databinding.CheckoutFormBinding5;
import com.welnefen.commerce.databinding.CustomizableInputFormBinding;
import com.welnefen.commerce.databinding.DippingsInputBinding;
import com.welnefen.commerce.databinding.ExpandableItemBinding;
import com.welnefen.commerce.databinding.ExpandableItemBinding2;
import com.welnefen.commerce.databinding.FlexboxFilterBinding;
import com.welnefen.commerce.databinding.FormBinding3;
import com.welnefen.commerce.databinding.FrameChalkTabBinding;
import com.welnefen.commerce.databinding.FrameRecyclerBinding2;
import com.welnefen.commerce.databinding.FrameTextBinding;
import com.welnefen.commerce.databinding.GridTextBinding;
import com.welnefen.commerce.databinding.GroupedLinearLayoutBinding;
import com.welnefen.commerce.databinding.ImageButtonRowBinding;
import com.welnefen.commerce.databinding.ImageCardBinding3;
import com.welnefen.commerce.databinding.ImageOnlyBinding2;
import com.welnefen.commerce.databinding.ImageTextCardBinding2;
import com.welnefen.commerce.databinding.ImageTextItemBinding;
import com.welnefen.commerce.databinding.InputDippingsFormBinding;
import com.welnefen.commerce.databinding.LabelsBinding;
import com.welnefen.commerce.databinding.LinearRecyclerBinding;
import com.welnefen.commerce.databinding.LinearTextListBinding;
import com.welnefen.commerce.databinding.LinearTextBinding6;
import com.welnefen.commerce.databinding.LinearTextTripleBinding;
import com.welnefen.commerce.databinding.LinearTwoTextBinding;
import com.welnefen.commerce.databinding.OfferDetailBinding2;
import com.welnefen.commerce.databinding.PdpCustomizationBinding;
import com.welnefen.commerce.databinding.ProductListBinding;
import com.welnefen.commerce.databinding.RadioOptionBinding2;
import com.welnefen.commerce.databinding.RecyclerCardBinding;
import com.welnefen.commerce.databinding.RecyclerListBinding3;
import com.welnefen.commerce.databinding.RewardCardBinding;
import com.welnefen.commerce.databinding.RewardsSummaryBinding2;
import com.welnefen.commerce.databinding.SeekBarBinding;
import com.welnefen.commerce.databinding.SingleButtonBinding;
import com.welnefen.commerce.databinding.SingleTextBinding15;
import com.welnefen.commerce.databinding.SingleTextBinding7;
import com.welnefen.commerce.databinding.SingleTextBinding8;
import com.welnefen.commerce.databinding.SingleTextFrameBinding;
import com.welnefen.commerce.databinding.TextLayoutBinding3;
import com.welnefen.commerce.databinding.ToolbarActionsBinding;

/**
 * Maps layout ids to the binding classes that wrap their inflated views. In the range shown, each
 * id has exactly one accepted tag and one binding class, so adding or renumbering a layout means
 * editing the matching case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_11 = 11;

  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The tag test calls equals on the string literal. A null tag is therefore just a mismatch: it
    // reaches the throw rather than causing a NullPointerException, and the message reads
    // "Received: null".
    switch(layoutId) {
      // Example: id 251 with tag "layout/occasion_header_selected_0" yields a
      // ConstraintTextBinding. The same id with any other tag throws IllegalArgumentException
      // naming the tag it got, even one that differs only in case or in the trailing "_0". The
      // match is exact.
      case  251 : {
        if("layout/occasion_header_selected_0".equals(tag)) {
          // The binding class name does not follow the layout name. Only this case fixes the
          // pairing, and the same holds for every case below. Every constructor here takes the
          // same (component, view) arguments, so moving a class into another case still compiles.
          return new ConstraintTextBinding(component, view);
        }
        // The message names the layout without its "layout/" prefix and "_0" suffix, and appends
        // the tag actually received so a failing view can be traced.
        throw new IllegalArgumentException("The tag for occasion_header_selected is invalid. Received: " + tag);
      }
      case  252 : {
        if("layout/offers_category_item_0".equals(tag)) {
          return new RadioOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_category_item is invalid. Received: " + tag);
      }
      case  253 : {
        if("layout/offers_category_list_0".equals(tag)) {
          return new FrameRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_category_list is invalid. Received: " + tag);
      }
      case  254 : {
        if("layout/offers_tabs_row_0".equals(tag)) {
          return new ChalkTabBarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_tabs_row is invalid. Received: " + tag);
      }
      case  255 : {
        if("layout/order_history_favorite_item_0".equals(tag)) {
          // ExpandableItemBinding here and ExpandableItemBinding2 under id 295 are separate
          // classes bound to different layouts. The numeric suffix is part of the class name, not
          // a variant of one class.
          return new ExpandableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_favorite_item is invalid. Received: " + tag);
      }
      case  256 : {
        if("layout/order_summary_footer_total_item_0".equals(tag)) {
          return new LinearTextBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_footer_total_item is invalid. Received: " + tag);
      }
      case  257 : {
        if("layout/order_summary_totals_item_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_totals_item is invalid. Received: " + tag);
      }
      case  258 : {
        if("layout/payment_add_card_item_0".equals(tag)) {
          return new ImageCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_add_card_item is invalid. Received: " + tag);
      }
      case  259 : {
        if("layout/payment_card_item_0".equals(tag)) {
          return new ImageButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_item is invalid. Received: " + tag);
      }
      case  260 : {
        if("layout/payment_card_item_non_editable_0".equals(tag)) {
          // A layout named as non-editable is bound by CustomizableInputFormBinding. Go by this
          // case, not by the class name, when working out what binds this view.
          return new CustomizableInputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_item_non_editable is invalid. Received: " + tag);
      }
      case  261 : {
        if("layout/payment_card_subscription_0".equals(tag)) {
          return new ImageTextCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_subscription is invalid. Received: " + tag);
      }
      case  262 : {
        if("layout/pdp_allergens_0".equals(tag)) {
          return new GridTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_allergens is invalid. Received: " + tag);
      }
      case  263 : {
        if("layout/pdp_customization_summary_0".equals(tag)) {
          return new GroupedLinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_customization_summary is invalid. Received: " + tag);
      }
      case  264 : {
        if("layout/pdp_details_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_details is invalid. Received: " + tag);
      }
      case  265 : {
        if("layout/pdp_dipping_sauce_item_0".equals(tag)) {
          return new DippingsInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_dipping_sauce_item is invalid. Received: " + tag);
      }
      case  266 : {
        if("layout/pdp_dipping_sauces_variant_modifier_0".equals(tag)) {
          return new CheckBoxListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_dipping_sauces_variant_modifier is invalid. Received: " + tag);
      }
      case  267 : {
        if("layout/pdp_footer_0".equals(tag)) {
          return new PdpCustomizationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_footer is invalid. Received: " + tag);
      }
      case  268 : {
        if("layout/pdp_modifier_0".equals(tag)) {
          return new FormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_modifier is invalid. Received: " + tag);
      }
      case  269 : {
        if("layout/pdp_modifier_group_header_0".equals(tag)) {
          return new SingleTextBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_modifier_group_header is invalid. Received: " + tag);
      }
      case  270 : {
        if("layout/pdp_product_configuration_0".equals(tag)) {
          return new FlexboxFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_product_configuration is invalid. Received: " + tag);
      }
      case  271 : {
        if("layout/pdp_sauce_wings_modifier_0".equals(tag)) {
          return new RecyclerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_sauce_wings_modifier is invalid. Received: " + tag);
      }
      case  272 : {
        if("layout/pdp_sauce_wings_modifier_disclaimer_0".equals(tag)) {
          return new TextLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_sauce_wings_modifier_disclaimer is invalid. Received: " + tag);
      }
      case  273 : {
        if("layout/pdp_sauce_wings_modifier_item_0".equals(tag)) {
          return new InputDippingsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_sauce_wings_modifier_item is invalid. Received: " + tag);
      }
      case  274 : {
        if("layout/pdp_tab_bar_0".equals(tag)) {
          return new FrameChalkTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_tab_bar is invalid. Received: " + tag);
      }
      case  275 : {
        if("layout/pdp_wings_style_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_wings_style is invalid. Received: " + tag);
      }
      case  276 : {
        if("layout/pdp_wings_style_item_0".equals(tag)) {
          return new ConstraintTextImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_wings_style_item is invalid. Received: " + tag);
      }
      case  277 : {
        if("layout/personal_challenges_item_0".equals(tag)) {
          return new RewardCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_challenges_item is invalid. Received: " + tag);
      }
      case  278 : {
        if("layout/pickup_type_layout_0".equals(tag)) {
          return new ToolbarActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_type_layout is invalid. Received: " + tag);
      }
      case  279 : {
        if("layout/place_search_error_state_0".equals(tag)) {
          return new SingleTextBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for place_search_error_state is invalid. Received: " + tag);
      }
      case  280 : {
        if("layout/plp_footer_0".equals(tag)) {
          return new SingleTextFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_footer is invalid. Received: " + tag);
      }
      case  281 : {
        if("layout/plp_product_0".equals(tag)) {
          // plp_product is bound by CheckoutFormBinding5. The class names in this method give no
          // reliable hint of which screen a layout belongs to.
          return new CheckoutFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_product is invalid. Received: " + tag);
      }
      case  282 : {
        if("layout/plp_product_guided_selling_0".equals(tag)) {
          return new OfferDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_product_guided_selling is invalid. Received: " + tag);
      }
      case  283 : {
        if("layout/points_history_event_item_0".equals(tag)) {
          return new LabelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for points_history_event_item is invalid. Received: " + tag);
      }
      case  284 : {
        if("layout/points_history_header_item_0".equals(tag)) {
          return new RewardsSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for points_history_header_item is invalid. Received: " + tag);
      }
      case  285 : {
        if("layout/product_recommendation_item_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommendation_item is invalid. Received: " + tag);
      }
      case  286 : {
        if("layout/product_recommendations_0".equals(tag)) {
          return new LinearRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommendations is invalid. Received: " + tag);
      }
      case  287 : {
        if("layout/product_search_facet_item_0".equals(tag)) {
          return new SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_facet_item is invalid. Received: " + tag);
      }
      case  288 : {
        if("layout/product_time_0".equals(tag)) {
          return new LinearTwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_time is invalid. Received: " + tag);
      }
      case  289 : {
        if("layout/promoted_offers_carousel_item_0".equals(tag)) {
          return new ConstraintRecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_offers_carousel_item is invalid. Received: " + tag);
      }
      case  290 : {
        if("layout/recent_transaction_list_item_heading_0".equals(tag)) {
          return new SingleTextBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_transaction_list_item_heading is invalid. Received: " + tag);
      }
      case  291 : {
        if("layout/recyclerview_search_with_progress_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_search_with_progress is invalid. Received: " + tag);
      }
      case  292 : {
        if("layout/redeem_points_selector_0".equals(tag)) {
          return new SeekBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_points_selector is invalid. Received: " + tag);
      }
      case  293 : {
        if("layout/reorder_empty_state_0".equals(tag)) {
          return new CtaButtonBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_empty_state is invalid. Received: " + tag);
      }
      case  294 : {
        if("layout/reorder_guest_login_layout_0".equals(tag)) {
          return new CtaBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_guest_login_layout is invalid. Received: " + tag);
      }
      case  295 : {
        if("layout/reorder_item_0".equals(tag)) {
          return new ExpandableItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_item is invalid. Received: " + tag);
      }
      case  296 : {
        if("layout/reorder_item_heading_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_item_heading is invalid. Received: " + tag);
      }
      case  297 : {
        if("layout/rewards_challenges_status_item_0".equals(tag)) {
          return new ImageOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_challenges_status_item is invalid. Received: " + tag);
      }
      case  298 : {
        if("layout/rewards_guest_user_header_0".equals(tag)) {
          return new CtaFrameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_guest_user_header is invalid. Received: " + tag);
      }
      case  299 : {
        if("layout/rewards_guest_user_item_0".equals(tag)) {
          return new LinearTextListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_guest_user_item is invalid. Received: " + tag);
      }
      // Id 300 is the top of this method's range. Any id above it, or below 251, reaches default.
      case  300 : {
        if("layout/rewards_guest_user_sub_item_0".equals(tag)) {
          return new LinearTextTripleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_guest_user_sub_item is invalid. Received: " + tag);
      }
      // An id outside 251 to 300 returns null instead of throwing. A null result therefore means
      // the id is not handled here, while a known id paired with the wrong tag is treated as an
      // error.
      default: {
        return null;
      }
    }
  }
}
