package com.welnefen.commerce;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.databinding.ConstraintRecyclerBinding;
import com.welnefen.commerce.databinding.LinearDualTextBinding;
import com.welnefen.commerce.databinding.ConstraintDualTextBinding;
import com.welnefen.commerce.databinding.StoreDetailsBinding2;
import com.welnefen.commerce.databinding.ContentRowBinding;
import com.welnefen.commerce.databinding.ConstraintQuadTextBinding;
import com.welnefen.commerce.databinding.LinearCtaBinding;
import com.welnefen.commerce.databinding.StoreDetailsBinding3;
import com.welnefen.commerce.databinding.ImageOnlyBinding;
import com.welnefen.commerce.databinding.TwoTextLayoutBinding;
import com.welnefen.commerce.databinding.LinearTextBinding3;
import com.welnefen.commerce.databinding.FrameContainerBinding4;
import com.welnefen.commerce.databinding.ImageItemBinding;
import com.welnefen.commerce.databinding.RewardsBalanceBinding;
import com.welnefen.commerce.databinding.ActionBarBinding;
import com.welnefen.commerce.databinding.TabBarContentBinding;
import com.welnefen.commerce.databinding.OfferItemBinding;
import com.welnefen.commerce.databinding.OfferListBinding;
import com.welnefen.commerce.databinding.CheckBoxBinding;
import com.welnefen.commerce.databinding.PaymentFormBinding;
import com.welnefen.commerce.databinding.OrderSummaryBinding3;
import com.welnefen.commerce.databinding.QrCodeBinding2;
import com.welnefen.commerce.databinding.TaldaviaInfoBinding2;
import com.welnefen.commerce.databinding.ButtonFrameBinding2;
import com.welnefen.commerce.databinding.DetailsBinding;
import com.welnefen.commerce.databinding.NoMessageInboxBinding;
import com.welnefen.commerce.databinding.TextInputFormBinding;
import com.welnefen.commerce.databinding.ImageTextBinding5;
import com.welnefen.commerce.databinding.ShapeImageBinding2;
import com.welnefen.commerce.databinding.CameraPreviewBinding;
import com.welnefen.commerce.databinding.FrameItemBinding;
import com.welnefen.commerce.databinding.TextItemBinding;
import com.welnefen.commerce.databinding.GridItemBinding;
import com.welnefen.commerce.databinding.OfferCardBindingImpl;
import com.welnefen.commerce.databinding.UnlockOfferBinding2;
import com.welnefen.commerce.databinding.ShapedImageBinding;
import com.welnefen.commerce.databinding.TwoTextBinding3;
import com.welnefen.commerce.databinding.StoreSearchBindingImpl;
import com.welnefen.commerce.databinding.ProgressRecyclerBinding2;
import com.welnefen.commerce.databinding.SavingsSummaryBinding;
import com.welnefen.commerce.databinding.LifeTimeSavingsBinding;
import com.welnefen.commerce.databinding.WebViewBinding3;
import com.welnefen.commerce.databinding.RewardsHeaderBinding;
import com.welnefen.commerce.databinding.LinearTextPairBinding2;
import com.welnefen.commerce.databinding.SingleTextBinding18;
import com.welnefen.commerce.databinding.DetailScreenBinding2;
import com.welnefen.commerce.databinding.CardItemBinding2;
import com.welnefen.commerce.databinding.ActionRowBinding2;
import com.welnefen.commerce.databinding.ButtonLayoutBinding;
import com.welnefen.commerce.databinding.BottomSheetContainerBinding;

/**
 * Each layout id here pairs one expected root tag with one binding class. Adding a layout means
 * adding all three together, keeping the id inside the range this method handles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_10 = 10;

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case returns or throws, which is why no case needs a break. A new case that does
    // neither would fall into the next case's tag check and throw with that other layout's name.
    switch (layoutId) {
      case 201 :{
        // The literal sits on the left, so a view with no tag compares false and reaches the
        // exception below instead of throwing a NullPointerException. The match is exact,
        // including the "layout/" prefix and the "_0" suffix, so a tag differing only in suffix is
        // also rejected.
        if ("layout/fragment_rewards_scan_0".equals(tag)) {
          return new QrCodeBinding2(bindingComponent, view);
        }
        // The message gives the layout name without prefix or suffix, plus the tag actually
        // received. A missing tag shows as "Received: null".
        throw new IllegalArgumentException("The tag for fragment_rewards_scan is invalid. Received: " + tag);
      }
      // Id 202 builds NoMessageInboxBinding for fragment_salesforce_inbox. The layout named
      // no_message_inbox_section is id 248 and uses LinearCtaBinding instead.
      case 202 :{
        if ("layout/fragment_salesforce_inbox_0".equals(tag)) {
          return new NoMessageInboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salesforce_inbox is invalid. Received: " + tag);
      }
      case 203 :{
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new CameraPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      // Class names do not follow layout names, so go by the id when editing. Id 204 expects the
      // tag "layout/fragment_school_selection_0" and builds an OfferCardBindingImpl.
      case 204 :{
        if ("layout/fragment_school_selection_0".equals(tag)) {
          return new OfferCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_selection is invalid. Received: " + tag);
      }
      case 205 :{
        if ("layout/fragment_search_car_wash_0".equals(tag)) {
          return new StoreSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_car_wash is invalid. Received: " + tag);
      }
      case 206 :{
        if ("layout/fragment_sf_inbox_details_0".equals(tag)) {
          return new WebViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sf_inbox_details is invalid. Received: " + tag);
      }
      case 207 :{
        if ("layout/fragment_single_wash_details_0".equals(tag)) {
          return new DetailScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_wash_details is invalid. Received: " + tag);
      }
      case 208 :{
        if ("layout/fragment_sliding_bottom_sheet_0".equals(tag)) {
          return new BottomSheetContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sliding_bottom_sheet is invalid. Received: " + tag);
      }
      // Ids 209 and 210 hold two similar store detail layouts with different classes. Carryout
      // gets StoreDetailsBinding2 and delivery gets StoreDetailsBinding3, so swapping them builds
      // the wrong type for the view.
      case 209 :{
        if ("layout/fragment_store_details_carryout_0".equals(tag)) {
          return new StoreDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_details_carryout is invalid. Received: " + tag);
      }
      case 210 :{
        if ("layout/fragment_store_details_delivery_0".equals(tag)) {
          return new StoreDetailsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_details_delivery is invalid. Received: " + tag);
      }
      case 211 :{
        if ("layout/fragment_store_map_0".equals(tag)) {
          return new FrameContainerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
      }
      case 212 :{
        if ("layout/fragment_store_occasion_tabs_0".equals(tag)) {
          return new TabBarContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_occasion_tabs is invalid. Received: " + tag);
      }
      case 213 :{
        if ("layout/fragment_subscription_car_wash_terms_0".equals(tag)) {
          return new CheckBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_car_wash_terms is invalid. Received: " + tag);
      }
      case 214 :{
        if ("layout/fragment_taldavia_info_0".equals(tag)) {
          return new TaldaviaInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taldavia_info is invalid. Received: " + tag);
      }
      case 215 :{
        if ("layout/fragment_team_members_0".equals(tag)) {
          return new TextInputFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_members is invalid. Received: " + tag);
      }
      case 216 :{
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FrameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case 217 :{
        if ("layout/fragment_unlock_offer_0".equals(tag)) {
          return new UnlockOfferBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_offer is invalid. Received: " + tag);
      }
      case 218 :{
        if ("layout/fragment_view_member_deals_0".equals(tag)) {
          return new ProgressRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_member_deals is invalid. Received: " + tag);
      }
      case 219 :{
        if ("layout/fragment_view_member_deals_details_0".equals(tag)) {
          return new RewardsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_member_deals_details is invalid. Received: " + tag);
      }
      case 220 :{
        if ("layout/fragment_white_box_site_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_white_box_site is invalid. Received: " + tag);
      }
      case 221 :{
        if ("layout/future_order_curbside_card_0".equals(tag)) {
          return new ConstraintRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for future_order_curbside_card is invalid. Received: " + tag);
      }
      case 222 :{
        if ("layout/future_order_summary_footer_total_item_0".equals(tag)) {
          return new ContentRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for future_order_summary_footer_total_item is invalid. Received: " + tag);
      }
      case 223 :{
        if ("layout/ga_color_item_0".equals(tag)) {
          return new ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ga_color_item is invalid. Received: " + tag);
      }
      // Id 206 is fragment_sf_inbox_details, a different layout from fragment_salesforce_inbox at
      // 202, and it builds WebViewBinding3.
      case 224 :{
        if ("layout/ga_vehicle_item_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ga_vehicle_item is invalid. Received: " + tag);
      }
      case 225 :{
        if ("layout/gift_card_with_amount_applied_0".equals(tag)) {
          return new OfferItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_with_amount_applied is invalid. Received: " + tag);
      }
      case 226 :{
        if ("layout/gift_card_without_pin_0".equals(tag)) {
          return new PaymentFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_without_pin is invalid. Received: " + tag);
      }
      case 227 :{
        if ("layout/guest_arrival_header_0".equals(tag)) {
          return new ButtonFrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guest_arrival_header is invalid. Received: " + tag);
      }
      case 228 :{
        if ("layout/guided_selling_header_0".equals(tag)) {
          return new ImageTextBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guided_selling_header is invalid. Received: " + tag);
      }
      case 229 :{
        if ("layout/guided_selling_plp_footer_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guided_selling_plp_footer is invalid. Received: " + tag);
      }
      case 230 :{
        if ("layout/home_offers_item_0".equals(tag)) {
          return new ShapedImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_offers_item is invalid. Received: " + tag);
      }
      case 231 :{
        if ("layout/home_offers_view_all_item_0".equals(tag)) {
          // This is the last id handled here. Any higher id skips the switch and reaches the null
          // return below.
          return new SavingsSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_offers_view_all_item is invalid. Received: " + tag);
      }
      case 232 :{
        if ("layout/inbox_list_item_0".equals(tag)) {
          return new LinearTextPairBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inbox_list_item is invalid. Received: " + tag);
      }
      case 233 :{
        if ("layout/input_dippings_layout_0".equals(tag)) {
          return new ActionRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for input_dippings_layout is invalid. Received: " + tag);
      }
      case 234 :{
        if ("layout/item_layout_common_offer_0".equals(tag)) {
          return new LinearDualTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_common_offer is invalid. Received: " + tag);
      }
      case 235 :{
        if ("layout/item_layout_life_time_savings_tracker_0".equals(tag)) {
          return new ConstraintQuadTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_life_time_savings_tracker is invalid. Received: " + tag);
      }
      case 236 :{
        if ("layout/item_layout_rewards_balance_0".equals(tag)) {
          return new TwoTextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_rewards_balance is invalid. Received: " + tag);
      }
      case 237 :{
        if ("layout/layout_combined_rewards_and_balance_section_0".equals(tag)) {
          return new RewardsBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_combined_rewards_and_balance_section is invalid. Received: " + tag);
      }
      case 238 :{
        if ("layout/layout_common_offers_0".equals(tag)) {
          return new OfferListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_offers is invalid. Received: " + tag);
      }
      case 239 :{
        if ("layout/license_software_item_0".equals(tag)) {
          return new OrderSummaryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for license_software_item is invalid. Received: " + tag);
      }
      case 240 :{
        if ("layout/location_store_list_item_0".equals(tag)) {
          return new DetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_store_list_item is invalid. Received: " + tag);
      }
      case 241 :{
        if ("layout/member_deals_item_0".equals(tag)) {
          return new ShapeImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_deals_item is invalid. Received: " + tag);
      }
      case 242 :{
        if ("layout/menu_redirection_item_0".equals(tag)) {
          return new GridItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_redirection_item is invalid. Received: " + tag);
      }
      case 243 :{
        if ("layout/my_profile_carwash_menu_0".equals(tag)) {
          return new TwoTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_carwash_menu is invalid. Received: " + tag);
      }
      case 244 :{
        if ("layout/my_profile_login_header_0".equals(tag)) {
          return new LifeTimeSavingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_login_header is invalid. Received: " + tag);
      }
      case 245 :{
        if ("layout/my_profile_menu_title_0".equals(tag)) {
          return new SingleTextBinding18(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_menu_title is invalid. Received: " + tag);
      }
      case 246 :{
        if ("layout/my_profile_signout_0".equals(tag)) {
          return new ButtonLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_signout is invalid. Received: " + tag);
      }
      case 247 :{
        if ("layout/my_profile_sub_menu_item_0".equals(tag)) {
          return new ConstraintDualTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_sub_menu_item is invalid. Received: " + tag);
      }
      case 248 :{
        if ("layout/no_message_inbox_section_0".equals(tag)) {
          return new LinearCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_message_inbox_section is invalid. Received: " + tag);
      }
      case 249 :{
        if ("layout/no_products_for_search_0".equals(tag)) {
          return new LinearTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_products_for_search is invalid. Received: " + tag);
      }
      case 250 :{
        if ("layout/occasion_header_not_selected_0".equals(tag)) {
          return new ActionBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for occasion_header_not_selected is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 return null rather than throwing. So null means this method does not
    // handle the id, while a handled id whose tag does not match always throws.
    return null;
  }
}
