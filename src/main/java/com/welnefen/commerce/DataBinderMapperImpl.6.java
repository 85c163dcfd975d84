package com.welnefen.commerce;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welnefen.commerce.databinding.FragmentCheckoutRedeemPointsBinding;
import com.welnefen.commerce.databinding.FragmentCheckoutSavedCardsBinding;
import com.welnefen.commerce.databinding.FragmentCheckoutSubmitOrderBinding;
import com.welnefen.commerce.databinding.FragmentCheckoutTipBinding;
import com.welnefen.commerce.databinding.FragmentCheckoutTipSmallTotalBinding;
import com.welnefen.commerce.databinding.FragmentChooseCarWashBinding;
import com.welnefen.commerce.databinding.FragmentCommonSubscriptionSingleCarwashPlpBinding;
import com.welnefen.commerce.databinding.FragmentCrossSellOverlayBinding;
import com.welnefen.commerce.databinding.FragmentCurbsideInfoDialogBinding;
import com.welnefen.commerce.databinding.FragmentCustomCashBinding;
import com.welnefen.commerce.databinding.FragmentDebugSettingsBinding;
import com.welnefen.commerce.databinding.FragmentDefaultCardSelectionBinding;
import com.welnefen.commerce.databinding.FragmentDeliveryBinding;
import com.welnefen.commerce.databinding.FragmentDeliveryOrderBinding;
import com.welnefen.commerce.databinding.FragmentDialogPointsBinding;
import com.welnefen.commerce.databinding.FragmentDobUpdateBinding;
import com.welnefen.commerce.databinding.FragmentFavoriteStoreBinding;
import com.welnefen.commerce.databinding.FragmentFindSchoolBinding;
import com.welnefen.commerce.databinding.FragmentFutureOrderDetailsBinding;
import com.welnefen.commerce.databinding.FragmentGameComponentIdleBinding;
import com.welnefen.commerce.databinding.FragmentGameComponentMatchBinding;
import com.welnefen.commerce.databinding.FragmentGuestCarMakerBinding;
import com.welnefen.commerce.databinding.FragmentGuestThankYouBinding;
import com.welnefen.commerce.databinding.FragmentGarneVioContainerBinding;
import com.welnefen.commerce.databinding.FragmentIcsStoreBinding;
import com.welnefen.commerce.databinding.FragmentInboxListBinding;
import com.welnefen.commerce.databinding.FragmentInboxViewBinding;
import com.welnefen.commerce.databinding.FragmentLicenseSoftwareBinding;
import com.welnefen.commerce.databinding.FragmentLicensesBinding;
import com.welnefen.commerce.databinding.FragmentManageSubscriptionBinding;
import com.welnefen.commerce.databinding.FragmentMarketingCommunicationBinding;
import com.welnefen.commerce.databinding.FragmentMyProfileBinding;
import com.welnefen.commerce.databinding.FragmentOccasionSelectorBinding;
import com.welnefen.commerce.databinding.FragmentOfferDetailsBinding;
import com.welnefen.commerce.databinding.FragmentOffersBinding;
import com.welnefen.commerce.databinding.FragmentOrderFeaturedBinding;
import com.welnefen.commerce.databinding.FragmentOtpNumberVerificationBinding;
import com.welnefen.commerce.databinding.FragmentPaymentMethodsBinding;
import com.welnefen.commerce.databinding.FragmentPdpBinding;
import com.welnefen.commerce.databinding.FragmentPersonalChallengeDetailsBinding;
import com.welnefen.commerce.databinding.FragmentPersonalChallengesBinding;
import com.welnefen.commerce.databinding.FragmentPointsHistoryBinding;
import com.welnefen.commerce.databinding.FragmentProductSearchBinding;
import com.welnefen.commerce.databinding.FragmentProfileSwitcherBinding;
import com.welnefen.commerce.databinding.FragmentReferFriendBinding;
import com.welnefen.commerce.databinding.FragmentRewardsHomeBinding;
import com.welnefen.commerce.databinding.FragmentRewardsInfoBinding;
import com.welnefen.commerce.databinding.FragmentRewardsPrefAgeVerificationBinding;
import com.welnefen.commerce.databinding.FragmentRewardsRedeemPointsBinding;
import com.welnefen.commerce.databinding.FragmentRewardsRewardDetailsBinding;

/**
 * Maps a layout id and the tag found on the inflated root view to the binding class for that
 * layout. Each handled id accepts exactly one tag string and builds exactly one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_9 = 9;

  /** Creates the binding for layout ids 151 to 200, checking the view's tag first. */
  private final ViewDataBinding createFragmentBinding(
      DataBindingComponent component, View view, int layoutId, Object tag) {
    // Only layout ids 151 to 200 are handled here. Any other id falls to the default branch and
    // yields null rather than an exception, so a caller can tell "not this range" apart from
    // "right id, wrong view". The ids follow the alphabetical order of the layout names with no
    // gaps, so a new layout whose name sorts between two existing ones has no free id and can't be
    // added without renumbering every later case.
    switch (layoutId) {
      case 151:
        {
          // The tag is checked before anything is built, so a binding is only ever constructed for
          // a view carrying exactly this layout's tag. The literal is the receiver of equals, so a
          // view with no tag (null) simply fails the test instead of throwing a
          // NullPointerException. The match is exact and case-sensitive, and that includes the
          // layout/ prefix and the _0 suffix. A tag with any other suffix is rejected.
          if ("layout/fragment_checkout_redeem_points_0".equals(tag)) {
            return new FragmentCheckoutRedeemPointsBinding(component, view);
          }
          // Every case ends the same way when the tag doesn't match: it throws instead of
          // returning null. So a known id paired with a foreign or missing tag is a hard failure,
          // unlike an unknown id. The message repeats the received tag, which prints as "null"
          // when the view has none, to show what was actually found.
          throw new IllegalArgumentException("The tag for fragment_checkout_redeem_points is invalid. Received: " + tag);
        }
      case 152:
        {
          if ("layout/fragment_checkout_saved_cards_0".equals(tag)) {
            return new FragmentCheckoutSavedCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_saved_cards is invalid. Received: " + tag);
        }
      case 153:
        {
          if ("layout/fragment_checkout_submit_order_0".equals(tag)) {
            return new FragmentCheckoutSubmitOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_submit_order is invalid. Received: " + tag);
        }
      case 154:
        {
          if ("layout/fragment_checkout_tip_0".equals(tag)) {
            return new FragmentCheckoutTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_tip is invalid. Received: " + tag);
        }
      case 155:
        {
          // Equality, not a prefix test, keeps the two tip layouts apart. A view tagged for the
          // plain checkout tip layout (154) is rejected here, and this longer tag is rejected by
          // 154.
          if ("layout/fragment_checkout_tip_small_total_0".equals(tag)) {
            return new FragmentCheckoutTipSmallTotalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_tip_small_total is invalid. Received: " + tag);
        }
      case 156:
        {
          if ("layout/fragment_choose_car_wash_0".equals(tag)) {
            return new FragmentChooseCarWashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_car_wash is invalid. Received: " + tag);
        }
      case 157:
        {
          if ("layout/fragment_common_subscription_single_carwash_plp_0".equals(tag)) {
            return new FragmentCommonSubscriptionSingleCarwashPlpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_subscription_single_carwash_plp is invalid. Received: " + tag);
        }
      case 158:
        {
          if ("layout/fragment_cross_sell_overlay_0".equals(tag)) {
            return new FragmentCrossSellOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cross_sell_overlay is invalid. Received: " + tag);
        }
      case 159:
        {
          if ("layout/fragment_curbside_info_dialog_0".equals(tag)) {
            return new FragmentCurbsideInfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_curbside_info_dialog is invalid. Received: " + tag);
        }
      case 160:
        {
          // The tag names this layout differently from the binding class it creates. The pairing
          // is fixed by this case, not derived from the class name, so renaming either side means
          // updating this case to match.
          if ("layout/fragment_custom_welnefen_cash_0".equals(tag)) {
            return new FragmentCustomCashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_welnefen_cash is invalid. Received: " + tag);
        }
      case 161:
        {
          if ("layout/fragment_debug_settings_0".equals(tag)) {
            return new FragmentDebugSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
        }
      case 162:
        {
          if ("layout/fragment_default_card_selection_0".equals(tag)) {
            return new FragmentDefaultCardSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_card_selection is invalid. Received: " + tag);
        }
      case 163:
        {
          if ("layout/fragment_delivery_0".equals(tag)) {
            return new FragmentDeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
        }
      case 164:
        {
          if ("layout/fragment_delivery_order_0".equals(tag)) {
            return new FragmentDeliveryOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_order is invalid. Received: " + tag);
        }
      case 165:
        {
          if ("layout/fragment_dialog_points_0".equals(tag)) {
            return new FragmentDialogPointsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_points is invalid. Received: " + tag);
        }
      case 166:
        {
          if ("layout/fragment_dob_update_0".equals(tag)) {
            return new FragmentDobUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dob_update is invalid. Received: " + tag);
        }
      case 167:
        {
          if ("layout/fragment_favorite_store_0".equals(tag)) {
            return new FragmentFavoriteStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_store is invalid. Received: " + tag);
        }
      case 168:
        {
          if ("layout/fragment_find_school_0".equals(tag)) {
            return new FragmentFindSchoolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_school is invalid. Received: " + tag);
        }
      case 169:
        {
          if ("layout/fragment_future_order_details_0".equals(tag)) {
            return new FragmentFutureOrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_future_order_details is invalid. Received: " + tag);
        }
      case 170:
        {
          if ("layout/fragment_game_component_idle_0".equals(tag)) {
            return new FragmentGameComponentIdleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_component_idle is invalid. Received: " + tag);
        }
      case 171:
        {
          if ("layout/fragment_game_component_match_0".equals(tag)) {
            return new FragmentGameComponentMatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_component_match is invalid. Received: " + tag);
        }
      case 172:
        {
          if ("layout/fragment_guest_car_maker_0".equals(tag)) {
            return new FragmentGuestCarMakerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_car_maker is invalid. Received: " + tag);
        }
      case 173:
        {
          if ("layout/fragment_guest_thank_you_0".equals(tag)) {
            return new FragmentGuestThankYouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_thank_you is invalid. Received: " + tag);
        }
      case 174:
        {
          if ("layout/fragment_guided_selling_container_0".equals(tag)) {
            return new FragmentGarneVioContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guided_selling_container is invalid. Received: " + tag);
        }
      case 175:
        {
          if ("layout/fragment_ics_store_0".equals(tag)) {
            return new FragmentIcsStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ics_store is invalid. Received: " + tag);
        }
      case 176:
        {
          if ("layout/fragment_inbox_list_0".equals(tag)) {
            // The inbox list and inbox view layouts share a prefix but have their own ids and
            // tags. Neither case accepts the other's tag.
            return new FragmentInboxListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_list is invalid. Received: " + tag);
        }
      case 177:
        {
          if ("layout/fragment_inbox_view_0".equals(tag)) {
            return new FragmentInboxViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_view is invalid. Received: " + tag);
        }
      case 178:
        {
          if ("layout/fragment_license_software_0".equals(tag)) {
            // The license software layout (178) and the licenses layout (179) are separate. The
            // exact comparison stops a licenses view from being bound as a license software
            // binding and the reverse.
            return new FragmentLicenseSoftwareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_software is invalid. Received: " + tag);
        }
      case 179:
        {
          if ("layout/fragment_licenses_0".equals(tag)) {
            return new FragmentLicensesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_licenses is invalid. Received: " + tag);
        }
      case 180:
        {
          if ("layout/fragment_manage_subscription_0".equals(tag)) {
            return new FragmentManageSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_subscription is invalid. Received: " + tag);
        }
      case 181:
        {
          if ("layout/fragment_marketing_communication_0".equals(tag)) {
            return new FragmentMarketingCommunicationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_communication is invalid. Received: " + tag);
        }
      case 182:
        {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
      case 183:
        {
          if ("layout/fragment_occasion_selector_0".equals(tag)) {
            return new FragmentOccasionSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_occasion_selector is invalid. Received: " + tag);
        }
      case 184:
        {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            // The offer details layout (184) and the offers layout (185) differ only by suffix.
            // Each id builds only its own binding class.
            return new FragmentOfferDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
      case 185:
        {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
      case 186:
        {
          if ("layout/fragment_order_featured_0".equals(tag)) {
            return new FragmentOrderFeaturedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_featured is invalid. Received: " + tag);
        }
      case 187:
        {
          if ("layout/fragment_otp_number_verification_0".equals(tag)) {
            return new FragmentOtpNumberVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_number_verification is invalid. Received: " + tag);
        }
      case 188:
        {
          if ("layout/fragment_payment_methods_0".equals(tag)) {
            return new FragmentPaymentMethodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
        }
      case 189:
        {
          if ("layout/fragment_pdp_0".equals(tag)) {
            return new FragmentPdpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdp is invalid. Received: " + tag);
        }
      case 190:
        {
          if ("layout/fragment_personal_challenge_details_0".equals(tag)) {
            // The challenge details layout (190) and the challenges list layout (191) are distinct
            // entries. A view from one passed with the other's id is rejected with an exception.
            return new FragmentPersonalChallengeDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_challenge_details is invalid. Received: " + tag);
        }
      case 191:
        {
          if ("layout/fragment_personal_challenges_0".equals(tag)) {
            return new FragmentPersonalChallengesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_challenges is invalid. Received: " + tag);
        }
      case 192:
        {
          if ("layout/fragment_points_history_0".equals(tag)) {
            return new FragmentPointsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_history is invalid. Received: " + tag);
        }
      case 193:
        {
          if ("layout/fragment_product_search_0".equals(tag)) {
            return new FragmentProductSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
        }
      case 194:
        {
          if ("layout/fragment_profile_switcher_0".equals(tag)) {
            return new FragmentProfileSwitcherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_switcher is invalid. Received: " + tag);
        }
      case 195:
        {
          if ("layout/fragment_refer_friend_0".equals(tag)) {
            return new FragmentReferFriendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_friend is invalid. Received: " + tag);
        }
      case 196:
        {
          if ("layout/fragment_rewards_home_0".equals(tag)) {
            // Cases 196 to 200 are all rewards layouts, told apart only by the full tag string.
            // Sharing the rewards prefix gives no partial match.
            return new FragmentRewardsHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_home is invalid. Received: " + tag);
        }
      case 197:
        {
          if ("layout/fragment_rewards_info_0".equals(tag)) {
            return new FragmentRewardsInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_info is invalid. Received: " + tag);
        }
      case 198:
        {
          if ("layout/fragment_rewards_pref_age_verification_0".equals(tag)) {
            return new FragmentRewardsPrefAgeVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_pref_age_verification is invalid. Received: " + tag);
        }
      case 199:
        {
          if ("layout/fragment_rewards_redeem_points_0".equals(tag)) {
            return new FragmentRewardsRedeemPointsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_redeem_points is invalid. Received: " + tag);
        }
      case 200:
        {
          if ("layout/fragment_rewards_reward_details_0".equals(tag)) {
            return new FragmentRewardsRewardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_reward_details is invalid. Received: " + tag);
        }
      // Reached for any id below 151 or above 200, whatever the tag, so the tag is never examined
      // here. Returning null leaves the id to be handled elsewhere or treated as unknown by the
      // caller.
      default:
        {
          return null;
        }
    }
  }
}
