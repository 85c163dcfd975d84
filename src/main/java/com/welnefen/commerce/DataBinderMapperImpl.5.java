package com.welnefen.commerce;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welnefen.commerce.databinding.TextRecyclerBinding;
import com.welnefen.commerce.databinding.ExpandableDetailBinding;
import com.welnefen.commerce.databinding.StoreDetailsBinding;
import com.welnefen.commerce.databinding.ButtonScrollLayoutBinding;
import com.welnefen.commerce.databinding.CartSummaryBinding;
import com.welnefen.commerce.databinding.CtaCardBinding;
import com.welnefen.commerce.databinding.CheckoutScreenBinding;
import com.welnefen.commerce.databinding.CheckoutFormBinding2;
import com.welnefen.commerce.databinding.CtaFooterBinding;
import com.welnefen.commerce.databinding.PromoCardBinding;
import com.welnefen.commerce.databinding.CartFragmentBinding;
import com.welnefen.commerce.databinding.CheckoutFragmentBinding;
import com.welnefen.commerce.databinding.CouponHeaderBinding;
import com.welnefen.commerce.databinding.ImageCtaBinding2;
import com.welnefen.commerce.databinding.ButtonRecyclerBinding2;
import com.welnefen.commerce.databinding.GiftCardPaymentBinding;
import com.welnefen.commerce.databinding.CardConstraintBinding;
import com.welnefen.commerce.databinding.TextPairBinding;
import com.welnefen.commerce.databinding.ProductDetailBinding5;
import com.welnefen.commerce.databinding.CheckoutFormBinding4;
import com.welnefen.commerce.databinding.TitleBannerBinding;
import com.welnefen.commerce.databinding.ImageOverlayBinding;
import com.welnefen.commerce.databinding.ScrollActionBinding;
import com.welnefen.commerce.databinding.ScrollFormBinding;
import com.welnefen.commerce.databinding.ShapeableImageCardBinding;
import com.welnefen.commerce.databinding.IconTextRowBinding;
import com.welnefen.commerce.databinding.ScrollFlexBinding;
import com.welnefen.commerce.databinding.PaymentCardBinding;
import com.welnefen.commerce.databinding.CtaFrameBinding;
import com.welnefen.commerce.databinding.FrameRecyclerBinding3;
import com.welnefen.commerce.databinding.FormScrollBinding;
import com.welnefen.commerce.databinding.RewardsSummaryBindingImpl;
import com.welnefen.commerce.databinding.CtaPanelBindingImpl;
import com.welnefen.commerce.databinding.CheckoutFormBindingImpl;
import com.welnefen.commerce.databinding.GuidelineCtaBinding2;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding6;
import com.welnefen.commerce.databinding.FrameCheckBinding;
import com.welnefen.commerce.databinding.ProductCardBindingImpl;
import com.welnefen.commerce.databinding.CheckoutSummaryBinding;
import com.welnefen.commerce.databinding.ProgressStepBinding;
import com.welnefen.commerce.databinding.DetailScrollBinding;
import com.welnefen.commerce.databinding.OfferCardBinding;
import com.welnefen.commerce.databinding.RecyclerListBinding13;
import com.welnefen.commerce.databinding.ActionBarBinding2;
import com.welnefen.commerce.databinding.CheckoutLoadingBinding;
import com.welnefen.commerce.databinding.TabBarContainerBinding;
import com.welnefen.commerce.databinding.ImageCtaBinding3;
import com.welnefen.commerce.databinding.TextViewBinding6;
import com.welnefen.commerce.databinding.ProgressRecyclerBinding4;
import com.welnefen.commerce.databinding.OrderConfirmationBinding;

/**
 * Maps a layout id and the root view inflated from that layout to the ViewDataBinding class paired
 * with it. Each id resolves to exactly one binding class. The class names do not follow the layout
 * names, so the pairing can only be read from the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_8 = 8;

    // Builds the binding for layout ids 101 to 150 once the view's tag matches the layout.
    private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every case either returns or throws, so no case falls through into the next one. A new
        // case must end the same way. Otherwise a view that fails its tag check drops into the
        // following case's check, and the error then names the wrong layout.
        switch(layoutId) {
            // Ids run without gaps from 101 to 150, one layout per id. An id left out of this run
            // reaches the default branch rather than an error.
            case 101:
                // The literal is the receiver of equals, so a null tag compares false instead of
                // raising NullPointerException. A tag that is not a String never matches. The
                // match is exact: both the "layout/" prefix and the "_0" suffix must be present,
                // so a tag naming the same layout with any other suffix is refused.
                if ("layout/dc_section_image_card_0".equals(tag)) {
                    return new GuidelineCtaBinding2(bindingComponent, view);
                }
                // A view whose tag does not match is refused rather than handed to a binding class
                // meant for another layout. The failure is an exception rather than null, so it
                // cannot be confused with an unknown id. The message drops the prefix and suffix
                // so it names the layout file directly. A null tag shows as "Received: null", and
                // a non-String tag shows its toString value.
                throw new IllegalArgumentException("The tag for dc_section_image_card is invalid. Received: " + tag);
            case 102:
                if ("layout/dc_section_order_0".equals(tag)) {
                    return new CheckoutSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_section_order is invalid. Received: " + tag);
            case 103:
                if ("layout/dc_section_product_carousel_0".equals(tag)) {
                    return new RecyclerListBinding13(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_section_product_carousel is invalid. Received: " + tag);
            case 104:
                if ("layout/dc_spa_carousel_item_0".equals(tag)) {
                    return new ImageCtaBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_spa_carousel_item is invalid. Received: " + tag);
            case 105:
                if ("layout/dc_spa_product_carousel_0".equals(tag)) {
                    return new TextRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_spa_product_carousel is invalid. Received: " + tag);
            case 106:
                if ("layout/dc_sweep_take_info_header_0".equals(tag)) {
                    return new CartSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_sweep_take_info_header is invalid. Received: " + tag);
            case 107:
                if ("layout/dc_taldavia_home_0".equals(tag)) {
                    return new CtaFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_taldavia_home is invalid. Received: " + tag);
            case 108:
                if ("layout/dc_user_greeting_0".equals(tag)) {
                    return new CouponHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_user_greeting is invalid. Received: " + tag);
            case 109:
                if ("layout/deal_header_cart_0".equals(tag)) {
                    return new CardConstraintBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deal_header_cart is invalid. Received: " + tag);
            case 110:
                if ("layout/deal_header_order_summary_0".equals(tag)) {
                    return new TitleBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deal_header_order_summary is invalid. Received: " + tag);
            case 111:
                if ("layout/deals_home_item_0".equals(tag)) {
                    return new ShapeableImageCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_home_item is invalid. Received: " + tag);
            case 112:
                if ("layout/deals_item_0".equals(tag)) {
                    return new CtaFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_item is invalid. Received: " + tag);
            case 113:
                if ("layout/deals_section_home_item_0".equals(tag)) {
                    return new RewardsSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_section_home_item is invalid. Received: " + tag);
            case 114:
                if ("layout/deals_section_item_0".equals(tag)) {
                    return new ConstraintRecyclerBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_section_item is invalid. Received: " + tag);
            case 115:
                if ("layout/deals_view_all_item_0".equals(tag)) {
                    return new ProgressStepBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_view_all_item is invalid. Received: " + tag);
            case 116:
                if ("layout/default_payment_card_0".equals(tag)) {
                    return new ActionBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for default_payment_card is invalid. Received: " + tag);
            case 117:
                if ("layout/delivery_search_results_header_item_0".equals(tag)) {
                    return new TextViewBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_search_results_header_item is invalid. Received: " + tag);
            case 118:
                if ("layout/delivery_store_list_item_0".equals(tag)) {
                    return new ExpandableDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_store_list_item is invalid. Received: " + tag);
            case 119:
                if ("layout/empty_cart_item_0".equals(tag)) {
                    return new CtaCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_cart_item is invalid. Received: " + tag);
            case 120:
                if ("layout/empty_carwash_cart_item_0".equals(tag)) {
                    return new PromoCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_carwash_cart_item is invalid. Received: " + tag);
            case 121:
                if ("layout/empty_home_item_0".equals(tag)) {
                    return new ImageCtaBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_home_item is invalid. Received: " + tag);
            case 122:
                if ("layout/facet_selection_item_0".equals(tag)) {
                    return new TextPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for facet_selection_item is invalid. Received: " + tag);
            case 123:
                if ("layout/food_menu_item_0".equals(tag)) {
                    return new ImageOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for food_menu_item is invalid. Received: " + tag);
            case 124:
                if ("layout/food_sub_menu_item_0".equals(tag)) {
                    return new IconTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for food_sub_menu_item is invalid. Received: " + tag);
            case 125:
                if ("layout/fragment_about_policies_0".equals(tag)) {
                    return new FrameRecyclerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_policies is invalid. Received: " + tag);
            case 126:
                if ("layout/fragment_account_deletion_otp_0".equals(tag)) {
                    return new CtaPanelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_deletion_otp is invalid. Received: " + tag);
            case 127:
                if ("layout/fragment_add_credit_card_0".equals(tag)) {
                    return new FrameCheckBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
            case 128:
                if ("layout/fragment_attendant_site_0".equals(tag)) {
                    return new DetailScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendant_site is invalid. Received: " + tag);
            case 129:
                if ("layout/fragment_car_wash_add_card_0".equals(tag)) {
                    return new CheckoutLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_wash_add_card is invalid. Received: " + tag);
            case 130:
                if ("layout/fragment_car_wash_payment_methods_0".equals(tag)) {
                    return new ProgressRecyclerBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_wash_payment_methods is invalid. Received: " + tag);
            case 131:
                if ("layout/fragment_car_wash_store_details_0".equals(tag)) {
                    return new StoreDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_wash_store_details is invalid. Received: " + tag);
            case 132:
                if ("layout/fragment_carryout_0".equals(tag)) {
                    return new CheckoutScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carryout is invalid. Received: " + tag);
            case 133:
                if ("layout/fragment_cart_0".equals(tag)) {
                    return new CartFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
            // Layout names that look alike map to unrelated class names. For example,
            // fragment_cart (133) builds CartFragmentBinding, but fragment_carwash_cart (134)
            // builds ButtonRecyclerBinding2. Check the class for each id rather than inferring it
            // from the layout name.
            case 134:
                if ("layout/fragment_carwash_cart_0".equals(tag)) {
                    return new ButtonRecyclerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carwash_cart is invalid. Received: " + tag);
            case 135:
                if ("layout/fragment_carwash_checkout_confirmation_0".equals(tag)) {
                    return new ProductDetailBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carwash_checkout_confirmation is invalid. Received: " + tag);
            // Both checkout containers, fragment_carwash_checkout_container (136) and
            // fragment_checkout_container (144), build different classes: ScrollActionBinding and
            // ButtonScrollLayoutBinding. Swapping them would still compile, because every case
            // returns the common ViewDataBinding type.
            case 136:
                if ("layout/fragment_carwash_checkout_container_0".equals(tag)) {
                    return new ScrollActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carwash_checkout_container is invalid. Received: " + tag);
            case 137:
                if ("layout/fragment_challenge_details_0".equals(tag)) {
                    return new ScrollFlexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_challenge_details is invalid. Received: " + tag);
            case 138:
                if ("layout/fragment_change_email_0".equals(tag)) {
                    return new FormScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
            case 139:
                if ("layout/fragment_change_phone_number_0".equals(tag)) {
                    return new CheckoutFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
            case 140:
                if ("layout/fragment_checkout_welnefen_cash_0".equals(tag)) {
                    return new ProductCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_welnefen_cash is invalid. Received: " + tag);
            case 141:
                if ("layout/fragment_checkout_cash_or_check_0".equals(tag)) {
                    return new OfferCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_cash_or_check is invalid. Received: " + tag);
            case 142:
                if ("layout/fragment_checkout_channel_tabs_0".equals(tag)) {
                    return new TabBarContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_channel_tabs is invalid. Received: " + tag);
            case 143:
                if ("layout/fragment_checkout_confirmation_0".equals(tag)) {
                    return new OrderConfirmationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_confirmation is invalid. Received: " + tag);
            case 144:
                if ("layout/fragment_checkout_container_0".equals(tag)) {
                    return new ButtonScrollLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_container is invalid. Received: " + tag);
            case 145:
                if ("layout/fragment_checkout_custom_tip_0".equals(tag)) {
                    return new CheckoutFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_custom_tip is invalid. Received: " + tag);
            case 146:
                if ("layout/fragment_checkout_fulfillment_info_0".equals(tag)) {
                    return new CheckoutFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_fulfillment_info is invalid. Received: " + tag);
            case 147:
                if ("layout/fragment_checkout_gift_card_0".equals(tag)) {
                    return new GiftCardPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_gift_card is invalid. Received: " + tag);
            // Three checkout form layouts use three distinct classes: fragment_change_phone_number
            // (139) builds CheckoutFormBindingImpl, fragment_checkout_custom_tip (145) builds
            // CheckoutFormBinding2, and this one (148) builds CheckoutFormBinding4. They are not
            // interchangeable, and each must stay on its own id.
            case 148:
                if ("layout/fragment_checkout_guest_form_0".equals(tag)) {
                    return new CheckoutFormBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_guest_form is invalid. Received: " + tag);
            case 149:
                if ("layout/fragment_checkout_login_0".equals(tag)) {
                    return new ScrollFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_login is invalid. Received: " + tag);
            case 150:
                if ("layout/fragment_checkout_new_card_0".equals(tag)) {
                    return new PaymentCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_new_card is invalid. Received: " + tag);
            // Any id outside 101 to 150 returns null rather than throwing. Unlike a bad tag, an
            // unknown id is not an error in this method. A null result only means the id is not
            // one of the layouts listed here.
            default:
                return null;
        }
    }

}
