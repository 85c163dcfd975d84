/*
 * Turns an inflated layout's root view into its generated binding object, and answers the name
 * lookups the data-binding runtime asks of this module. getDataBinder maps a layout resource id to
 * an internal number from 1 to 338 through LAYOUT_IDS. It then picks one of seven private
 * factories by (number − 1) / 50, and that factory builds the binding only if the root's tag
 * equals the one string its case expects. The View[] overload handles the two layouts built from
 * several roots, getLayoutId maps a tag back to a resource id, and convertBrIdToString names a
 * variable id. The tables are written only in static initializers.
 */
package com.welnefen.commerce;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welnefen.commerce.databinding.ActionBarBinding2;
import com.welnefen.commerce.databinding.ActionBarBinding;
import com.welnefen.commerce.databinding.ActionFooterBinding;
import com.welnefen.commerce.databinding.ActionRowBinding2;
import com.welnefen.commerce.databinding.AppBarContainerBinding;
import com.welnefen.commerce.databinding.AppBarToolbarBinding;
import com.welnefen.commerce.databinding.BannerItemBinding;
import com.welnefen.commerce.databinding.BarrierBinding;
import com.welnefen.commerce.databinding.BottomSheetBinding2;
import com.welnefen.commerce.databinding.BottomSheetContainerBinding;
import com.welnefen.commerce.databinding.BottomSheetContentBinding;
import com.welnefen.commerce.databinding.ButtonCardBinding;
import com.welnefen.commerce.databinding.ButtonFrameBinding2;
import com.welnefen.commerce.databinding.ButtonLayoutBinding;
import com.welnefen.commerce.databinding.ButtonRecyclerBinding2;
import com.welnefen.commerce.databinding.ButtonRowBinding2;
import com.welnefen.commerce.databinding.ButtonRowBinding;
import com.welnefen.commerce.databinding.ButtonScrollLayoutBinding;
import com.welnefen.commerce.databinding.ButtonSpaceBinding;
import com.welnefen.commerce.databinding.ButtonTextBinding;
import com.welnefen.commerce.databinding.CameraPreviewBinding;
import com.welnefen.commerce.databinding.CarWashCtaBinding;
import com.welnefen.commerce.databinding.CarWashLandingBinding2;
import com.welnefen.commerce.databinding.CarWashLandingBinding;
import com.welnefen.commerce.databinding.CardConstraintBinding;
import com.welnefen.commerce.databinding.CardGridBinding;
import com.welnefen.commerce.databinding.CardItemBinding2;
import com.welnefen.commerce.databinding.CardProductBinding;
import com.welnefen.commerce.databinding.CardTextBinding2;
import com.welnefen.commerce.databinding.CardTextBinding;
import com.welnefen.commerce.databinding.CartFragmentBinding;
import com.welnefen.commerce.databinding.CartHeaderBinding;
import com.welnefen.commerce.databinding.CartSummaryBinding;
import com.welnefen.commerce.databinding.ChalkTabBarContainerBinding;
import com.welnefen.commerce.databinding.CheckBoxBinding;
import com.welnefen.commerce.databinding.CheckBoxListBinding;
import com.welnefen.commerce.databinding.CheckboxRowBindingImpl;
import com.welnefen.commerce.databinding.CheckoutConfirmationBinding;
import com.welnefen.commerce.databinding.CheckoutFormBinding2;
import com.welnefen.commerce.databinding.CheckoutFormBinding3;
import com.welnefen.commerce.databinding.CheckoutFormBinding4;
import com.welnefen.commerce.databinding.CheckoutFormBinding5;
import com.welnefen.commerce.databinding.CheckoutFormBindingImpl;
import com.welnefen.commerce.databinding.CheckoutFragmentBinding;
import com.welnefen.commerce.databinding.CheckoutLoadingBinding;
import com.welnefen.commerce.databinding.CheckoutPanelBinding;
import com.welnefen.commerce.databinding.CheckoutScreenBinding;
import com.welnefen.commerce.databinding.CheckoutSummaryBinding;
import com.welnefen.commerce.databinding.ConstraintDualTextBinding;
import com.welnefen.commerce.databinding.ConstraintGroupBinding;
import com.welnefen.commerce.databinding.ConstraintIconBinding;
import com.welnefen.commerce.databinding.ConstraintImageTextBinding2;
import com.welnefen.commerce.databinding.ConstraintImageTextBinding3;
import com.welnefen.commerce.databinding.ConstraintImageTextBinding4;
import com.welnefen.commerce.databinding.ConstraintLayoutTextBinding;
import com.welnefen.commerce.databinding.ConstraintQuadTextBinding;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding3;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding4;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding5;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding6;
import com.welnefen.commerce.databinding.ConstraintRecyclerBinding;
import com.welnefen.commerce.databinding.ConstraintTextBinding;
import com.welnefen.commerce.databinding.ConstraintTextImageBinding2;
import com.welnefen.commerce.databinding.ConstraintTextImageBinding3;
import com.welnefen.commerce.databinding.ConstraintTextImageBinding4;
import com.welnefen.commerce.databinding.ConstraintTwoTextBinding;
import com.welnefen.commerce.databinding.ContentRowBinding;
import com.welnefen.commerce.databinding.CouponHeaderBinding;
import com.welnefen.commerce.databinding.CtaBannerBinding;
import com.welnefen.commerce.databinding.CtaBinding;
import com.welnefen.commerce.databinding.CtaButtonBinding4;
import com.welnefen.commerce.databinding.CtaButtonBinding6;
import com.welnefen.commerce.databinding.CtaButtonLayoutBinding2;
import com.welnefen.commerce.databinding.CtaButtonRowBinding;
import com.welnefen.commerce.databinding.CtaCardBinding;
import com.welnefen.commerce.databinding.CtaFooterBinding;
import com.welnefen.commerce.databinding.CtaFrameBinding3;
import com.welnefen.commerce.databinding.CtaFrameBinding;
import com.welnefen.commerce.databinding.CtaImageCardBinding;
import com.welnefen.commerce.databinding.CtaPanelBindingImpl;
import com.welnefen.commerce.databinding.CtaRecyclerBinding2;
import com.welnefen.commerce.databinding.CtaTextBinding;
import com.welnefen.commerce.databinding.CtaTextCardBinding;
import com.welnefen.commerce.databinding.CustomizableInputFormBinding;
import com.welnefen.commerce.databinding.DcRichLayoutWrapperBinding;
import com.welnefen.commerce.databinding.DetailScreenBinding2;
import com.welnefen.commerce.databinding.DetailScrollBinding;
import com.welnefen.commerce.databinding.DetailsBinding;
import com.welnefen.commerce.databinding.DippingsInputBinding;
import com.welnefen.commerce.databinding.DualButtonBinding;
import com.welnefen.commerce.databinding.ExpandableDetailBinding2;
import com.welnefen.commerce.databinding.ExpandableDetailBinding;
import com.welnefen.commerce.databinding.ExpandableItemBinding2;
import com.welnefen.commerce.databinding.ExpandableItemBinding;
import com.welnefen.commerce.databinding.ExpandableTextItemBinding;
import com.welnefen.commerce.databinding.FlexboxFilterBindingImpl;
import com.welnefen.commerce.databinding.FormBinding3;
import com.welnefen.commerce.databinding.FormScrollBinding;
import com.welnefen.commerce.databinding.FrameContainerBinding8;
import com.welnefen.commerce.databinding.FragmentCheckoutRedeemPointsBinding;
import com.welnefen.commerce.databinding.FragmentCheckoutSavedCardsBinding;
import com.welnefen.commerce.databinding.FragmentCheckoutSubmitOrderBinding;
import com.welnefen.commerce.databinding.CheckoutItemBinding;
import com.welnefen.commerce.databinding.FormActionsBinding;
import com.welnefen.commerce.databinding.ProgressListBinding2Impl;
import com.welnefen.commerce.databinding.FragmentCommonSubscriptionSingleCarwashPlpBinding;
import com.welnefen.commerce.databinding.RecommendationsScreenBinding;
import com.welnefen.commerce.databinding.FragmentCurbsideInfoDialogBinding;
import com.welnefen.commerce.databinding.FragmentCustomCashBinding;
import com.welnefen.commerce.databinding.ScrollSettingsBinding;
import com.welnefen.commerce.databinding.FrameRecyclerBinding;
import com.welnefen.commerce.databinding.FragmentDeliveryBinding;
import com.welnefen.commerce.databinding.StoresScreenBinding;
import com.welnefen.commerce.databinding.StoresListBinding;
import com.welnefen.commerce.databinding.FragmentDialogPointsBinding;
import com.welnefen.commerce.databinding.FragmentDobUpdateBinding;
import com.welnefen.commerce.databinding.CtaBarBinding;
import com.welnefen.commerce.databinding.StoresScreenBinding2;
import com.welnefen.commerce.databinding.FragmentFutureOrderDetailsBinding;
import com.welnefen.commerce.databinding.ImageProgressLayoutBinding;
import com.welnefen.commerce.databinding.ImageListBinding2;
import com.welnefen.commerce.databinding.FragmentGarneVioContainerBinding;
import com.welnefen.commerce.databinding.CheckInScreenBinding;
import com.welnefen.commerce.databinding.GuestArrivalBinding;
import com.welnefen.commerce.databinding.FragmentIcsStoreBinding;
import com.welnefen.commerce.databinding.FragmentInboxListBinding;
import com.welnefen.commerce.databinding.FragmentInboxViewBinding;
import com.welnefen.commerce.databinding.FragmentLicenseSoftwareBinding;
import com.welnefen.commerce.databinding.FragmentLicensesBinding;
import com.welnefen.commerce.databinding.FragmentManageSubscriptionBinding;
import com.welnefen.commerce.databinding.SettingsScreenBinding;
import com.welnefen.commerce.databinding.SectionListBinding;
import com.welnefen.commerce.databinding.OccasionHeaderLayoutBinding;
import com.welnefen.commerce.databinding.ProductDetailBinding;
import com.welnefen.commerce.databinding.ProgressCtaBinding;
import com.welnefen.commerce.databinding.FragmentOtpNumberVerificationBinding;
import com.welnefen.commerce.databinding.ProgressCtaBinding2;
import com.welnefen.commerce.databinding.FrameProgressRecyclerBinding;
import com.welnefen.commerce.databinding.FragmentPdpBinding;
import com.welnefen.commerce.databinding.PersonalChallengeDetailBinding;
import com.welnefen.commerce.databinding.RewardsListBindingImpl;
import com.welnefen.commerce.databinding.FragmentPointsHistoryBinding;
import com.welnefen.commerce.databinding.FragmentProductSearchBinding;
import com.welnefen.commerce.databinding.ReferFriendBinding2;
import com.welnefen.commerce.databinding.FragmentRewardsHomeBinding;
import com.welnefen.commerce.databinding.FragmentRewardsInfoBinding;
import com.welnefen.commerce.databinding.SettingsFormBinding2;
import com.welnefen.commerce.databinding.RewardsRedeemBinding;
import com.welnefen.commerce.databinding.RewardDetailsBinding;
import com.welnefen.commerce.databinding.FrameChalkTabBinding;
import com.welnefen.commerce.databinding.FrameCheckBinding;
import com.welnefen.commerce.databinding.FrameContainerBinding4;
import com.welnefen.commerce.databinding.FrameContainerBinding;
import com.welnefen.commerce.databinding.FrameItemBinding;
import com.welnefen.commerce.databinding.FrameLayoutTextBinding;
import com.welnefen.commerce.databinding.FrameRecommendationsBinding;
import com.welnefen.commerce.databinding.FrameRecyclerBinding2;
import com.welnefen.commerce.databinding.FrameRecyclerBinding3;
import com.welnefen.commerce.databinding.FrameTextBinding2;
import com.welnefen.commerce.databinding.FrameTextBinding;
import com.welnefen.commerce.databinding.GiftCardPaymentBinding;
import com.welnefen.commerce.databinding.GridItemBinding;
import com.welnefen.commerce.databinding.GridTextBinding;
import com.welnefen.commerce.databinding.GroupedLinearLayoutBindingImpl;
import com.welnefen.commerce.databinding.GuidelineCtaBinding2;
import com.welnefen.commerce.databinding.HeaderBinding;
import com.welnefen.commerce.databinding.IconRowBinding;
import com.welnefen.commerce.databinding.IconTextRowBinding;
import com.welnefen.commerce.databinding.ImageBinding3;
import com.welnefen.commerce.databinding.ImageButtonCardBinding;
import com.welnefen.commerce.databinding.ImageButtonRowBinding;
import com.welnefen.commerce.databinding.ImageCardBinding3;
import com.welnefen.commerce.databinding.ImageCtaBinding2;
import com.welnefen.commerce.databinding.ImageCtaBinding3;
import com.welnefen.commerce.databinding.ImageItemBinding2;
import com.welnefen.commerce.databinding.ImageItemBinding;
import com.welnefen.commerce.databinding.ImageLinearTextBinding;
import com.welnefen.commerce.databinding.ImageOnlyBinding2;
import com.welnefen.commerce.databinding.ImageOnlyBinding;
import com.welnefen.commerce.databinding.ImageOverlayBinding;
import com.welnefen.commerce.databinding.ImageTextBinding5;
import com.welnefen.commerce.databinding.ImageTextBinding;
import com.welnefen.commerce.databinding.ImageTextCardBinding2;
import com.welnefen.commerce.databinding.ImageTextCardBinding;
import com.welnefen.commerce.databinding.ImageTextItemBinding;
import com.welnefen.commerce.databinding.ImageTextRowBinding2;
import com.welnefen.commerce.databinding.ImageTextRowBinding;
import com.welnefen.commerce.databinding.InboxMessageBinding;
import com.welnefen.commerce.databinding.IncludedRichLayoutBinding;
import com.welnefen.commerce.databinding.InfoRowsBinding;
import com.welnefen.commerce.databinding.InputDippingsFormBinding;
import com.welnefen.commerce.databinding.InputRowBinding;
import com.welnefen.commerce.databinding.LabelsBinding;
import com.welnefen.commerce.databinding.LifeTimeSavingsBinding;
import com.welnefen.commerce.databinding.LinearButtonBinding2;
import com.welnefen.commerce.databinding.LinearButtonBinding;
import com.welnefen.commerce.databinding.LinearCtaBinding;
import com.welnefen.commerce.databinding.LinearDualTextBinding;
import com.welnefen.commerce.databinding.LinearEditBinding;
import com.welnefen.commerce.databinding.LinearLayoutBinding;
import com.welnefen.commerce.databinding.LinearRecyclerBinding;
import com.welnefen.commerce.databinding.LinearTextBinding10;
import com.welnefen.commerce.databinding.LinearTextBinding3;
import com.welnefen.commerce.databinding.LinearTextBinding4;
import com.welnefen.commerce.databinding.LinearTextBinding5;
import com.welnefen.commerce.databinding.LinearTextBinding6;
import com.welnefen.commerce.databinding.LinearTextBinding7;
import com.welnefen.commerce.databinding.LinearTextBinding8;
import com.welnefen.commerce.databinding.LinearTextBinding;
import com.welnefen.commerce.databinding.LinearTextListBinding;
import com.welnefen.commerce.databinding.LinearTextPairBinding2;
import com.welnefen.commerce.databinding.LinearTextPairBinding3;
import com.welnefen.commerce.databinding.LinearTextPairBinding;
import com.welnefen.commerce.databinding.LinearTextTripleBinding;
import com.welnefen.commerce.databinding.LinearTwoImageBinding;
import com.welnefen.commerce.databinding.LinearTwoTextBinding;
import com.welnefen.commerce.databinding.MainScreenBinding;
import com.welnefen.commerce.databinding.MapBinding2;
import com.welnefen.commerce.databinding.MapBinding;
import com.welnefen.commerce.databinding.MemberDealBinding2;
import com.welnefen.commerce.databinding.NoMessageInboxBinding;
import com.welnefen.commerce.databinding.OfferBannerBinding;
import com.welnefen.commerce.databinding.OfferCardBinding;
import com.welnefen.commerce.databinding.OfferCardBindingImpl;
import com.welnefen.commerce.databinding.OfferDetailBinding2;
import com.welnefen.commerce.databinding.OfferItemBinding;
import com.welnefen.commerce.databinding.OfferListBinding;
import com.welnefen.commerce.databinding.OrderConfirmationBinding;
import com.welnefen.commerce.databinding.OrderSummaryBinding3;
import com.welnefen.commerce.databinding.PaymentCardBinding;
import com.welnefen.commerce.databinding.PaymentFormBinding;
import com.welnefen.commerce.databinding.PaymentSummaryBinding2;
import com.welnefen.commerce.databinding.PaymentSummaryBinding;
import com.welnefen.commerce.databinding.PdpCustomizationBinding;
import com.welnefen.commerce.databinding.PickupOptionsBinding;
import com.welnefen.commerce.databinding.PlainTextBinding2;
import com.welnefen.commerce.databinding.PlainTextBinding;
import com.welnefen.commerce.databinding.PriceRowBinding4;
import com.welnefen.commerce.databinding.ProductCardBinding2;
import com.welnefen.commerce.databinding.ProductCardBinding;
import com.welnefen.commerce.databinding.ProductCardBindingImpl;
import com.welnefen.commerce.databinding.ProductDetailBinding3;
import com.welnefen.commerce.databinding.ProductDetailBinding5;
import com.welnefen.commerce.databinding.ProductDetailBinding6;
import com.welnefen.commerce.databinding.ProductListBinding;
import com.welnefen.commerce.databinding.ProductRowBinding;
import com.welnefen.commerce.databinding.ProgressRecyclerBinding2;
import com.welnefen.commerce.databinding.ProgressRecyclerBinding4;
import com.welnefen.commerce.databinding.ProgressStepBinding;
import com.welnefen.commerce.databinding.PromoCardBinding;
import com.welnefen.commerce.databinding.QrCodeBinding2;
import com.welnefen.commerce.databinding.RadioGroupBinding2;
import com.welnefen.commerce.databinding.RadioOptionBinding2;
import com.welnefen.commerce.databinding.RecyclerBinding;
import com.welnefen.commerce.databinding.RecyclerCardBinding;
import com.welnefen.commerce.databinding.RecyclerContainerBinding;
import com.welnefen.commerce.databinding.RecyclerLayoutBinding3;
import com.welnefen.commerce.databinding.RecyclerListBinding5;
import com.welnefen.commerce.databinding.RecyclerListBinding12;
import com.welnefen.commerce.databinding.RecyclerListBinding13;
import com.welnefen.commerce.databinding.RecyclerListBinding3;
import com.welnefen.commerce.databinding.RecyclerListBinding7;
import com.welnefen.commerce.databinding.RecyclerProgressBinding2;
import com.welnefen.commerce.databinding.RecyclerSectionBinding;
import com.welnefen.commerce.databinding.RecyclerTextBinding2;
import com.welnefen.commerce.databinding.RecyclerTextBinding;
import com.welnefen.commerce.databinding.RewardCardBinding;
import com.welnefen.commerce.databinding.RewardsBalanceBinding;
import com.welnefen.commerce.databinding.RewardsFooterBindingImpl;
import com.welnefen.commerce.databinding.RewardsHeaderBinding;
import com.welnefen.commerce.databinding.RewardsHeaderBindingImpl;
import com.welnefen.commerce.databinding.RewardsHistoryBindingImpl;
import com.welnefen.commerce.databinding.RewardsIconBindingImpl;
import com.welnefen.commerce.databinding.RewardsSummaryBinding2;
import com.welnefen.commerce.databinding.RewardsSummaryBindingImpl;
import com.welnefen.commerce.databinding.RichLayoutContainerBinding;
import com.welnefen.commerce.databinding.SavingsSummaryBinding;
import com.welnefen.commerce.databinding.ScratchCardBinding2;
import com.welnefen.commerce.databinding.ScrollActionBinding;
import com.welnefen.commerce.databinding.ScrollFlexBinding;
import com.welnefen.commerce.databinding.ScrollFormBinding;
import com.welnefen.commerce.databinding.ScrollFrameBinding2;
import com.welnefen.commerce.databinding.SeekBarBinding;
import com.welnefen.commerce.databinding.ServiceOptionsBinding;
import com.welnefen.commerce.databinding.ShapeImageBinding2;
import com.welnefen.commerce.databinding.ShapeImageBinding;
import com.welnefen.commerce.databinding.ShapeableImageBinding2;
import com.welnefen.commerce.databinding.ShapeableImageCardBinding;
import com.welnefen.commerce.databinding.ShapedImageBinding;
import com.welnefen.commerce.databinding.SimpleTextBinding;
import com.welnefen.commerce.databinding.SingleButtonBinding;
import com.welnefen.commerce.databinding.SingleFrameBinding;
import com.welnefen.commerce.databinding.SingleTextBinding11;
import com.welnefen.commerce.databinding.SingleTextBinding15;
import com.welnefen.commerce.databinding.SingleTextBinding17;
import com.welnefen.commerce.databinding.SingleTextBinding18;
import com.welnefen.commerce.databinding.SingleTextBinding19;
import com.welnefen.commerce.databinding.SingleTextBinding20;
import com.welnefen.commerce.databinding.SingleTextBinding3;
import com.welnefen.commerce.databinding.SingleTextBinding5;
import com.welnefen.commerce.databinding.SingleTextBinding7;
import com.welnefen.commerce.databinding.SingleTextBinding8;
import com.welnefen.commerce.databinding.SingleTextBindingImpl;
import com.welnefen.commerce.databinding.SingleTextFrameBinding;
import com.welnefen.commerce.databinding.SlidingSheetBinding;
import com.welnefen.commerce.databinding.StatusAvatarBinding;
import com.welnefen.commerce.databinding.StoreDetailsBinding2;
import com.welnefen.commerce.databinding.StoreDetailsBinding3;
import com.welnefen.commerce.databinding.StoreDetailsBinding4;
import com.welnefen.commerce.databinding.StoreDetailsBinding5;
import com.welnefen.commerce.databinding.StoreDetailsBinding;
import com.welnefen.commerce.databinding.StoreItemBinding;
import com.welnefen.commerce.databinding.StoreSearchBindingImpl;
import com.welnefen.commerce.databinding.TabBarContainerBinding;
import com.welnefen.commerce.databinding.TabBarContentBinding;
import com.welnefen.commerce.databinding.TaldaviaInfoBinding2;
import com.welnefen.commerce.databinding.TextBindingImpl;
import com.welnefen.commerce.databinding.TextImageCardBinding;
import com.welnefen.commerce.databinding.TextInputBinding2;
import com.welnefen.commerce.databinding.TextInputFormBinding;
import com.welnefen.commerce.databinding.TextInputBindingImpl;
import com.welnefen.commerce.databinding.ScrollContentBindingImpl;
import com.welnefen.commerce.databinding.TextItemBinding;
import com.welnefen.commerce.databinding.TextLayoutBinding3;
import com.welnefen.commerce.databinding.TextOnlyBinding2;
import com.welnefen.commerce.databinding.TextOnlyBinding4;
import com.welnefen.commerce.databinding.TextOnlyBinding;
import com.welnefen.commerce.databinding.TextOnlyLayoutBinding;
import com.welnefen.commerce.databinding.TextPairBinding;
import com.welnefen.commerce.databinding.TextRecyclerBinding;
import com.welnefen.commerce.databinding.TextRowBinding;
import com.welnefen.commerce.databinding.TextViewBinding6;
import com.welnefen.commerce.databinding.TitleBannerBinding;
import com.welnefen.commerce.databinding.TitleSubtitleBinding2;
import com.welnefen.commerce.databinding.TitleTextBinding2;
import com.welnefen.commerce.databinding.ToolbarActionsBinding;
import com.welnefen.commerce.databinding.TwoButtonBinding;
import com.welnefen.commerce.databinding.TwoTextBinding3;
import com.welnefen.commerce.databinding.TwoTextLayoutBinding;
import com.welnefen.commerce.databinding.UnlockOfferBinding2;
import com.welnefen.commerce.databinding.WebViewBinding3;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper: maps each of its 337 layouts (by resource id and by the tag
 * "layout/<name>_0" on the inflated root) to the binding class for that layout, and the binding
 * variable ids of BR to their names. All tables are static, so every instance reads the same ones.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each AppResources layout id to the internal number that selects a factory and a case.
   * SparseIntArray.get returns 0 for a missing key, so the numbering starts at 1 and 0 stays free
   * to mean "not one of these layouts". The 337 is only an initial size; the array grows as later
   * puts exceed it. If two AppResources constants held the same value, the later put would replace
   * the earlier number, and the earlier layout would then be sent to the other layout's case and
   * fail its tag check.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(337);

    static {
        // Number 1 reaches createBinding's case 1 because (1 − 1) / 50 = 0. Each value here must
        // equal the case label that checks the same layout's tag. If a number moves to another
        // block, that factory has no case for the layout and returns null; if it moves within a
        // block, the tag check there throws.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_1, 1);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_2, 2);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_3, 3);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_4, 4);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_5, 5);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_6, 6);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_7, 7);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_8, 8);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_9, 9);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_10, 10);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_11, 11);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_12, 12);
        // From 13 on, the keys are named LAYOUT_ID_n instead of LAYOUT_n. Only the value put
        // matters, and it keeps rising by one with no gaps.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_13, 13);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_14, 14);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_15, 15);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_16, 16);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_17, 17);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_18, 18);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_19, 19);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_20, 20);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_21, 21);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_22, 22);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_23, 23);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_24, 24);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_25, 25);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_26, 26);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_27, 27);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_28, 28);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_29, 29);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_30, 30);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_31, 31);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_32, 32);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_33, 33);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_34, 34);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_35, 35);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_36, 36);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_37, 37);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_38, 38);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_39, 39);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_40, 40);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_41, 41);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_42, 42);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_43, 43);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_44, 44);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_45, 45);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_46, 46);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_47, 47);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_48, 48);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_49, 49);
        // 50 is the last number for createBinding, since (50 − 1) / 50 = 0.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_50, 50);
        // 51 is the first number for createDataBinding, since (51 − 1) / 50 = 1.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_51, 51);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_52, 52);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_53, 53);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_54, 54);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_55, 55);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_56, 56);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_57, 57);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_58, 58);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_59, 59);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_60, 60);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_61, 61);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_62, 62);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_63, 63);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_64, 64);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_65, 65);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_66, 66);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_67, 67);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_68, 68);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_69, 69);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_70, 70);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_71, 71);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_72, 72);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_73, 73);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_74, 74);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_75, 75);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_76, 76);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_77, 77);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_78, 78);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_79, 79);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_80, 80);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_81, 81);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_82, 82);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_83, 83);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_84, 84);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_85, 85);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_86, 86);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_87, 87);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_88, 88);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_89, 89);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_90, 90);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_91, 91);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_92, 92);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_93, 93);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_94, 94);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_95, 95);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_96, 96);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_97, 97);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_98, 98);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_99, 99);
        // 100 closes block 1: (100 − 1) / 50 = 1.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_100, 100);
        // 101 opens block 2, which createBinding2 handles: (101 − 1) / 50 = 2.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_101, 101);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_102, 102);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_103, 103);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_104, 104);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_105, 105);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_106, 106);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_107, 107);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_108, 108);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_109, 109);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_110, 110);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_111, 111);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_112, 112);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_113, 113);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_114, 114);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_115, 115);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_116, 116);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_117, 117);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_118, 118);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_119, 119);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_120, 120);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_121, 121);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_122, 122);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_123, 123);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_124, 124);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_125, 125);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_126, 126);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_127, 127);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_128, 128);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_129, 129);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_130, 130);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_131, 131);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_132, 132);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_133, 133);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_134, 134);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_135, 135);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_136, 136);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_137, 137);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_138, 138);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_139, 139);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_140, 140);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_141, 141);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_142, 142);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_143, 143);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_144, 144);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_145, 145);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_146, 146);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_147, 147);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_148, 148);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_149, 149);
        // 150 is the last number for createBinding2: (150 − 1) / 50 = 2.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_150, 150);
        // 151 moves to createFragmentBinding: (151 − 1) / 50 = 3.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_151, 151);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_152, 152);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_153, 153);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_154, 154);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_155, 155);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_156, 156);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_157, 157);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_158, 158);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_159, 159);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_160, 160);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_161, 161);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_162, 162);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_163, 163);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_164, 164);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_165, 165);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_166, 166);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_167, 167);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_168, 168);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_169, 169);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_170, 170);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_171, 171);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_172, 172);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_173, 173);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_174, 174);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_175, 175);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_176, 176);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_177, 177);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_178, 178);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_179, 179);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_180, 180);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_181, 181);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_182, 182);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_183, 183);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_184, 184);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_185, 185);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_186, 186);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_187, 187);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_188, 188);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_189, 189);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_190, 190);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_191, 191);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_192, 192);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_193, 193);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_194, 194);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_195, 195);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_196, 196);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_197, 197);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_198, 198);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_199, 199);
        // 200 is the last number for createFragmentBinding: (200 − 1) / 50 = 3.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_200, 200);
        // 201 starts createBinding3's range: (201 − 1) / 50 = 4.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_201, 201);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_202, 202);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_203, 203);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_204, 204);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_205, 205);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_206, 206);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_207, 207);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_208, 208);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_209, 209);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_210, 210);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_211, 211);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_212, 212);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_213, 213);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_214, 214);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_215, 215);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_216, 216);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_217, 217);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_218, 218);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_219, 219);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_220, 220);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_221, 221);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_222, 222);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_223, 223);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_224, 224);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_225, 225);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_226, 226);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_227, 227);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_228, 228);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_229, 229);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_230, 230);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_231, 231);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_232, 232);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_233, 233);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_234, 234);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_235, 235);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_236, 236);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_237, 237);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_238, 238);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_239, 239);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_240, 240);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_241, 241);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_242, 242);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_243, 243);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_244, 244);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_245, 245);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_246, 246);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_247, 247);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_248, 248);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_249, 249);
        // 250 closes block 4: (250 − 1) / 50 = 4.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_250, 250);
        // 251 starts createBinding4's range: (251 − 1) / 50 = 5.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_251, 251);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_252, 252);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_253, 253);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_254, 254);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_255, 255);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_256, 256);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_257, 257);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_258, 258);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_259, 259);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_260, 260);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_261, 261);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_262, 262);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_263, 263);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_264, 264);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_265, 265);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_266, 266);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_267, 267);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_268, 268);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_269, 269);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_270, 270);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_271, 271);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_272, 272);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_273, 273);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_274, 274);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_275, 275);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_276, 276);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_277, 277);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_278, 278);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_279, 279);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_280, 280);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_281, 281);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_282, 282);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_283, 283);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_284, 284);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_285, 285);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_286, 286);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_287, 287);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_288, 288);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_289, 289);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_290, 290);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_291, 291);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_292, 292);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_293, 293);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_294, 294);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_295, 295);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_296, 296);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_297, 297);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_298, 298);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_299, 299);
        // 300 is the last number for createBinding4: (300 − 1) / 50 = 5.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_300, 300);
        // 301 starts createViewBinding's range: (301 − 1) / 50 = 6.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_301, 301);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_302, 302);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_303, 303);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_304, 304);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_305, 305);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_306, 306);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_307, 307);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_308, 308);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_309, 309);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_310, 310);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_311, 311);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_312, 312);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_313, 313);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_314, 314);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_315, 315);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_316, 316);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_317, 317);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_318, 318);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_319, 319);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_320, 320);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_321, 321);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_322, 322);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_323, 323);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_324, 324);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_325, 325);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_326, 326);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_327, 327);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_328, 328);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_329, 329);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_330, 330);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_331, 331);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_332, 332);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_333, 333);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_334, 334);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_335, 335);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_336, 336);
        // 337 is the last value whose key follows the LAYOUT_ID_n pattern. Its case checks for the
        // school-search empty-state tag.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_337, 337);
        // text_input takes 338, and (338 − 1) / 50 = 6 routes it to createViewBinding. Numbers 339
        // to 350 share that block but have no entry. Its key is also the value LayoutIdLookup
        // stores for "layout/text_input_0", so both tables refer to the same constant.
        LAYOUT_IDS.put(AppResources.LayoutIds.text_input, 338);
    }

  /**
   * Lists the other mappers to be merged with this one. The result always holds exactly one
   * base-adapters mapper, and a fresh list and mapper are built on every call, so a caller that
   * changes the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the library class has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for one root view. The result is null when layoutId is not in LAYOUT_IDS.
   * The method throws when the id is known but the root's tag is null or belongs to another
   * layout. For example, an id mapped to 140 gives (140 − 1) / 50 = 2, so createBinding2 compares
   * the tag with case 140's string and returns the binding built there.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key yields 0 here, which is why no layout is numbered 0.
    int id = LAYOUT_IDS.get(layoutId);
    // Zero, or any negative value, skips the tag read and goes straight to the null return.
    if(id > 0) {
      // Only the root's tag is read; each factory compares it with one expected string and ignores
      // the tags of child views.
      Object tag = view.getTag();
      // Null is rejected here with a plain RuntimeException before dispatch, so no factory ever
      // receives a null tag. Factories throw IllegalArgumentException only for a non-null wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 layouts.
      switch((id - 1) / 50) {
        // Numbers 1–50: (1 − 1) / 50 through (50 − 1) / 50 all give 0.
        case 0: {
          return createBinding(bindingComponent, view, id, tag);
        }
        // Numbers 51–100, for example (75 − 1) / 50 = 1.
        case 1: {
          return createDataBinding(bindingComponent, view, id, tag);
        }
        // Numbers 101–150, for example (140 − 1) / 50 = 2.
        case 2: {
          return createBinding2(bindingComponent, view, id, tag);
        }
        // Numbers 151–200: (151 − 1) / 50 = 3 and (200 − 1) / 50 = 3.
        case 3: {
          return createFragmentBinding(bindingComponent, view, id, tag);
        }
        // Numbers 201–250, for example (225 − 1) / 50 = 4.
        case 4: {
          return createBinding3(bindingComponent, view, id, tag);
        }
        // Numbers 251–300, for example (300 − 1) / 50 = 5.
        case 5: {
          return createBinding4(bindingComponent, view, id, tag);
        }
        // The numbers in use here run from 301 to 338, and (338 − 1) / 50 = 6. A number of 351 or
        // more would give 7, match no case and fall to the null below.
        case 6: {
          return createViewBinding(bindingComponent, view, id, tag);
        }
      }
    }
    // Also reached when a factory's switch has no case for the number. Null means "not handled",
    // while a known layout with a wrong tag throws, so the two outcomes stay distinct.
    return null;
  }

  /**
   * Gives the runtime the name of a binding-variable id by reading InnerBrLookup. That table is
   * filled the first time the nested class is used.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 3 returns "inboxMessage". Any id without an entry, such as 11 or −1, returns
    // null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a binding that spans several root views. Only numbers 333 and 336 are handled. Every
   * other known layout, including all the single-root ones, returns null here instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] in range
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the id is not in the table.
    int id = LAYOUT_IDS.get(layoutId);
    if(id > 0) {
      // Only the first view's tag decides; the other views go to the constructor unchecked.
      Object tag = views[0].getTag();
      // A null tag is rejected with RuntimeException before the switch, as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the number itself rather than on a block index, since only two numbers are
      // handled.
      switch(id) {
        // 333 also has a case in createViewBinding, which wraps its one view in an array for the
        // same constructor.
        case 333: {
          // Here the negated test throws first and construction follows; the outcome is the same
          // as the if-then-throw form in the factories.
          if (!"layout/view_google_maps_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_google_maps is invalid. Received: " + tag);
          }
          // The whole array goes to the constructor. With views = {a, b}, a's tag chose this
          // branch and b is passed along as is.
          return new MapBinding(bindingComponent, views);
        }
        // The second of the two numbers this overload accepts.
        case 336: {
          // Same string as createViewBinding's case 336, so a root that passes one path also
          // passes the other.
          if (!"layout/view_radar_maps_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_radar_maps is invalid. Received: " + tag);
          }
          // Receives the caller's array directly, while the single-view path passes a new
          // one-element array.
          return new MapBinding2(bindingComponent, views);
        }
      }
    }
    // Reached for unknown ids and for known numbers other than 333 and 336.
    return null;
  }

  /**
   * Maps a root-view tag back to a layout resource id and returns 0 when it has no answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Exact-string lookup: "layout/cart_item" without the "_0" suffix is not found and ends as 0.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit; a miss becomes 0, which the platform never uses as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles internal ids 301–350. Every id from 301 to 338 has a case. Ids 339–350 fall through to
   * the null return at the end. A matching id with the wrong tag throws rather than returning
   * null.
   */
  private final ViewDataBinding createViewBinding(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // The cases are in no numeric order, starting at 303. A switch on an int matches by value, so
    // moving a case or adding one anywhere in this block behaves the same.
    switch(internalId) {
      // Reached because (303 − 1) / 50 = 6. A root with any other layout's tag throws instead of
      // getting a binding of the wrong class.
      case  303: {
        if ("layout/saved_card_title_item_0".equals(tag)) {
          return new TextOnlyBinding4(bindingComponent, view);
        }
        // For a root tagged "layout/top_toast_0", the message reads "The tag for
        // saved_card_title_item is invalid. Received: layout/top_toast_0".
        throw new IllegalArgumentException("The tag for saved_card_title_item is invalid. Received: " + tag);
      }
      // If LAYOUT_IDS gave this layout 303, the case above would compare its tag with
      // saved_card_title_item's string and throw.
      case  304: {
        if ("layout/saved_cards_footer_item_0".equals(tag)) {
          return new TitleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_cards_footer_item is invalid. Received: " + tag);
      }
      // 312 is listed between 304 and 309, but only its value matters. Its tag is also the 312th
      // key put into LayoutIdLookup.
      case  312: {
        if ("layout/sliding_bottom_sheet_0".equals(tag)) {
          return new BottomSheetContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sliding_bottom_sheet is invalid. Received: " + tag);
      }
      // A non-String tag, such as an Integer, fails equals and reaches the throw, whose message
      // prints the tag's toString().
      case  309: {
        if ("layout/simple_recyclerview_with_loading_0".equals(tag)) {
          return new RecyclerProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_recyclerview_with_loading is invalid. Received: " + tag);
      }
      // Only the exact string passes; a root tagged with this layout name but a suffix other than
      // "_0" throws.
      case  306: {
        if ("layout/scratch_match_card_row_0".equals(tag)) {
          return new ScratchCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scratch_match_card_row is invalid. Received: " + tag);
      }
      // 334 lies between the multi-root numbers 333 and 336 but uses the single-view constructor,
      // and the View[] overload returns null for it.
      case  334: {
        if ("layout/view_member_deals_item_0".equals(tag)) {
          return new MemberDealBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_member_deals_item is invalid. Received: " + tag);
      }
      // Succeeds only when the resource id that LAYOUT_IDS maps to 324 inflates a root carrying
      // this exact tag.
      case  324: {
        if ("layout/stores_error_state_0".equals(tag)) {
          return new LinearTextBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stores_error_state is invalid. Received: " + tag);
      }
      // Each call constructs a new binding; the mapper keeps no reference to it, so the caller
      // owns the returned object.
      case  326: {
        if ("layout/top_toast_0".equals(tag)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_toast is invalid. Received: " + tag);
      }
      // (330 − 1) / 50 is 6 with remainder 29, which makes 330 the thirtieth number of this block.
      case  330: {
        if ("layout/translucent_loading_state_root_0".equals(tag)) {
          return new ScrollFrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for translucent_loading_state_root is invalid. Received: " + tag);
      }
      // The tag is never null here, because getDataBinder throws for null before dispatching.
      case  308: {
        if ("layout/simple_promo_banner_0".equals(tag)) {
          return new LinearTwoImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_promo_banner is invalid. Received: " + tag);
      }
      // Its tag is the 337th key put into LayoutIdLookup, just before text_input's.
      case  337: {
        if ("layout/view_school_search_empty_0".equals(tag)) {
          return new ConstraintTwoTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_school_search_empty is invalid. Received: " + tag);
      }
      // Traced end to end: getLayoutId("layout/text_input_0") returns
      // AppResources.LayoutIds.text_input, LAYOUT_IDS maps that id to 338, (338 − 1) / 50 = 6
      // lands in this method, and the same tag passes this check.
      case  338: {
        if ("layout/text_input_0".equals(tag)) {
          return new TextInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_input is invalid. Received: " + tag);
      }
      // If two resource ids shared the number 328, only the one whose root carries this tag would
      // bind; the other would always throw here.
      case  328: {
        if ("layout/transactions_empty_state_0".equals(tag)) {
          return new ButtonRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transactions_empty_state is invalid. Received: " + tag);
      }
      // 307 is the seventh number of the block; its expected tag is the 307th key of
      // LayoutIdLookup.
      case  307: {
        if ("layout/sf_inbox_item_0".equals(tag)) {
          return new InboxMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_inbox_item is invalid. Received: " + tag);
      }
      // The single-view path wraps the view in a one-element array so that both overloads use the
      // same View[] constructor. Here views[0] is the view whose tag was just checked.
      case  336: {
        if ("layout/view_radar_maps_0".equals(tag)) {
          return new MapBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_radar_maps is invalid. Received: " + tag);
      }
      // The error text drops the "layout/" prefix and the "_0" suffix from the expected tag and
      // shows only the bare layout name.
      case  323: {
        if ("layout/store_selector_popup_0".equals(tag)) {
          return new FrameLayoutTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_selector_popup is invalid. Received: " + tag);
      }
      // 301 is the first number of this block: (301 − 1) / 50 = 6 exactly, while 300 gives 5 and
      // goes to createBinding4.
      case  301: {
        if ("layout/rewards_offer_cell_0".equals(tag)) {
          return new ExpandableDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rewards_offer_cell is invalid. Received: " + tag);
      }
      // Only this single view's tag is validated before it is handed to the constructor.
      case  318: {
        if ("layout/store_details_delivery_0".equals(tag)) {
          return new StoreDetailsBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_delivery is invalid. Received: " + tag);
      }
      // A failed check throws and never falls through. Without the throw, control would run on
      // into the next case's code.
      case  322: {
        if ("layout/store_search_results_header_item_0".equals(tag)) {
          return new SingleTextBinding17(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_search_results_header_item is invalid. Received: " + tag);
      }
      // Like 336, this number also has a case in the View[] overload. Wrapping the view lets both
      // paths share one constructor, and the two checks use the same string.
      case  333: {
        if ("layout/view_google_maps_0".equals(tag)) {
          return new MapBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_google_maps is invalid. Received: " + tag);
      }
      // The concrete binding is widened to ViewDataBinding on return, so callers cast it back to
      // reach its fields.
      case  316: {
        if ("layout/store_details_address_delivery_0".equals(tag)) {
          return new LinearTextBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_address_delivery is invalid. Received: " + tag);
      }
      // 313 / 50 leaves remainder 13, which makes 314 the fourteenth number in the block.
      case  314: {
        if ("layout/store_deliver_to_address_0".equals(tag)) {
          return new ButtonSpaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_deliver_to_address is invalid. Received: " + tag);
      }
      // The comparison is case-sensitive, so a tag that differs only in letter case throws.
      case  311: {
        if ("layout/single_wash_details_item_0".equals(tag)) {
          return new FrameTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_wash_details_item is invalid. Received: " + tag);
      }
      // If LAYOUT_IDS mapped this layout to 303, the saved_card_title_item case would run instead
      // and reject this tag.
      case  302: {
        if ("layout/rewards_redeem_card_0".equals(tag)) {
          return new CardGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rewards_redeem_card is invalid. Received: " + tag);
      }
      // Tags are compared by content with equals, not by reference, so a tag string built at run
      // time matches too.
      case  329: {
        if ("layout/transactions_loyalty_item_0".equals(tag)) {
          return new LinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transactions_loyalty_item is invalid. Received: " + tag);
      }
      // 310 is the tenth number of the block; its tag is the 310th key of LayoutIdLookup.
      case  310: {
        if ("layout/single_suggestion_item_0".equals(tag)) {
          return new ConstraintLayoutTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_suggestion_item is invalid. Received: " + tag);
      }
      // A matching tag returns at once, so exactly one constructor runs and no later case is
      // examined.
      case  305: {
        if ("layout/saved_delivery_addresses_0".equals(tag)) {
          return new ImageTextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_delivery_addresses is invalid. Received: " + tag);
      }
      // 331 follows 330 in LAYOUT_IDS. Swapping those two values would make each case reject the
      // other's tag.
      case  331: {
        if ("layout/use_location_suggestion_item_0".equals(tag)) {
          return new SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for use_location_suggestion_item is invalid. Received: " + tag);
      }
      // Neither bindingComponent nor view is inspected here; both go unchanged into the
      // constructor.
      case  315: {
        if ("layout/store_details_address_carryout_0".equals(tag)) {
          return new ProductRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_address_carryout is invalid. Received: " + tag);
      }
      // The message string is built only on failure, so a match costs one equals call and the
      // constructor.
      case  332: {
        if ("layout/view_disclaimer_message_0".equals(tag)) {
          return new SingleTextBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_disclaimer_message is invalid. Received: " + tag);
      }
      // A view from another layout that was given this number by mistake throws here instead of
      // being wrapped in this binding class.
      case  320: {
        if ("layout/store_details_time_slot_picker_0".equals(tag)) {
          return new PickupOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_time_slot_picker is invalid. Received: " + tag);
      }
      // 319 directly precedes 320 in both tables. Only the numbers, not the listing order, decide
      // dispatch.
      case  319: {
        if ("layout/store_details_hours_0".equals(tag)) {
          return new InfoRowsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_hours is invalid. Received: " + tag);
      }
      // 312 / 50 leaves remainder 12, which makes 313 the thirteenth number of the block.
      case  313: {
        if ("layout/store_amenity_cell_0".equals(tag)) {
          return new ImageLinearTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_amenity_cell is invalid. Received: " + tag);
      }
      // The numbers on either side, 333 and 336, are multi-root layouts; 335 has no case in the
      // View[] overload, which returns null for it.
      case  335: {
        if ("layout/view_offers_empty_state_0".equals(tag)) {
          return new TextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_offers_empty_state is invalid. Received: " + tag);
      }
      // A root tagged for 324, the store error-state layout, fails here, and the message shows its
      // full tag.
      case  325: {
        if ("layout/stores_screen_loading_0".equals(tag)) {
          return new FrameContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stores_screen_loading is invalid. Received: " + tag);
      }
      // A StringBuilder holding the right text still fails, since String.equals requires a String
      // argument.
      case  321: {
        if ("layout/store_fuel_prices_cell_0".equals(tag)) {
          return new ConstraintImageTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_fuel_prices_cell is invalid. Received: " + tag);
      }
      // Nothing is cached here, so every call that reaches this case constructs another object.
      case  327: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new ExpandableTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      // The last case listed, though 338 is the highest number handled. Only the shared null
      // return follows.
      case  317: {
        if ("layout/store_details_carryout_0".equals(tag)) {
          return new StoreDetailsBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_carryout is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id in 301–350 without a case, which is currently 339–350.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50, reached when (number − 1) / 50 = 0. Each case accepts one
   * tag and returns a new binding. Any other tag throws IllegalArgumentException naming the
   * expected layout and the received tag. A number outside 1–50 matches no case and returns null.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from 1 to 50 in the same order as the matching LAYOUT_IDS puts and LayoutIdLookup
    // keys.
    switch (internalId) {
      // The lowest number: (1 − 1) / 50 = 0. The number 0 never gets here, because getDataBinder
      // treats it as an unknown layout.
      case /* layout/about_ld_flags_existence_item_0 */ 1 : {
        if ("layout/about_ld_flags_existence_item_0".equals(tag)) {
          return new TextOnlyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for about_ld_flags_existence_item is invalid. Received: " + tag);
      }
      // If LAYOUT_IDS swapped 1 and 2, each of these two cases would see the other's tag and
      // throw.
      case /* layout/about_policiy_item_0 */ 2 : {
        if ("layout/about_policiy_item_0".equals(tag)) {
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for about_policiy_item is invalid. Received: " + tag);
      }
      // The comparison is exact, so a root tagged with a "_1" form of this name throws.
      case /* layout/about_version_item_0 */ 3 : {
        if ("layout/about_version_item_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for about_version_item is invalid. Received: " + tag);
      }
      // Only the root's tag is compared; the view is otherwise handed over as is.
      case /* layout/activity_force_update_0 */ 4 : {
        if ("layout/activity_force_update_0".equals(tag)) {
          return new TwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
      }
      // Each matching call returns a new binding object; nothing is cached.
      case /* layout/activity_main_0 */ 5 : {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // The expected string is the sixth key of LayoutIdLookup, matching the number 6.
      case /* layout/activity_main_flutter_0 */ 6 : {
        if ("layout/activity_main_flutter_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_flutter is invalid. Received: " + tag);
      }
      // Like every case in this method, it ends in a return or a throw, so control never falls
      // into case 8.
      case /* layout/activity_modal_0 */ 7 : {
        if ("layout/activity_modal_0".equals(tag)) {
          return new AppBarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modal is invalid. Received: " + tag);
      }
      // A non-String tag fails equals and reaches the throw, where concatenation prints its
      // toString().
      case /* layout/activity_sliding_bottom_sheet_0 */ 8 : {
        if ("layout/activity_sliding_bottom_sheet_0".equals(tag)) {
          return new SlidingSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sliding_bottom_sheet is invalid. Received: " + tag);
      }
      // 9 − 1 = 8, and 8 / 50 = 0, so number 9 is handled here.
      case /* layout/address_suggestion_item_0 */ 9 : {
        if ("layout/address_suggestion_item_0".equals(tag)) {
          return new RewardsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_suggestion_item is invalid. Received: " + tag);
      }
      // The error text strips the prefix and suffix and names only the bare layout before the
      // received tag.
      case /* layout/alcohol_checkout_card_0 */ 10 : {
        if ("layout/alcohol_checkout_card_0".equals(tag)) {
          return new CheckboxRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alcohol_checkout_card is invalid. Received: " + tag);
      }
      // If this layout's number moved to 61, createDataBinding's case 61 would reject its tag,
      // since (61 − 1) / 50 = 1.
      case /* layout/alcohol_confirmation_card_0 */ 11 : {
        if ("layout/alcohol_confirmation_card_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alcohol_confirmation_card is invalid. Received: " + tag);
      }
      // The last number whose LAYOUT_IDS key uses the shorter LAYOUT_n form.
      case /* layout/car_wash_landing_page_faq_header_0 */ 12 : {
        if ("layout/car_wash_landing_page_faq_header_0".equals(tag)) {
          return new SingleTextBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_landing_page_faq_header is invalid. Received: " + tag);
      }
      // 13 is the first number keyed by a LAYOUT_ID_n constant; dispatch treats it like any other.
      case /* layout/car_wash_landing_purple_banner_0 */ 13 : {
        if ("layout/car_wash_landing_purple_banner_0".equals(tag)) {
          return new CtaTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_landing_purple_banner is invalid. Received: " + tag);
      }
      // A CharSequence tag with the same text still throws, because String.equals needs a String
      // argument.
      case /* layout/car_wash_payment_card_item_0 */ 14 : {
        if ("layout/car_wash_payment_card_item_0".equals(tag)) {
          return new ImageTextCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_payment_card_item is invalid. Received: " + tag);
      }
      // Only one of the 338 expected tags passes each case; here it is the fifteenth key of
      // LayoutIdLookup.
      case /* layout/car_wash_wallet_banner_0 */ 15 : {
        if ("layout/car_wash_wallet_banner_0".equals(tag)) {
          return new ConstraintRecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_wallet_banner is invalid. Received: " + tag);
      }
      // With a wrong tag the exception is thrown before any binding is constructed, so nothing
      // partly built is returned.
      case /* layout/car_wash_wallet_item_single_0 */ 16 : {
        if ("layout/car_wash_wallet_item_single_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_wash_wallet_item_single is invalid. Received: " + tag);
      }
      // The binding class is chosen by the number alone; the tag only confirms that choice.
      case /* layout/carryout_store_list_item_0 */ 17 : {
        if ("layout/carryout_store_list_item_0".equals(tag)) {
          return new CheckoutPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carryout_store_list_item is invalid. Received: " + tag);
      }
      // 18 and 19 are adjacent; exchanging them in LAYOUT_IDS would make both cases throw.
      case /* layout/cart_applied_coupon_0 */ 18 : {
        if ("layout/cart_applied_coupon_0".equals(tag)) {
          return new LinearButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_applied_coupon is invalid. Received: " + tag);
      }
      // The switch jumps straight to the value 19, so the order of the cases matters only to
      // readers.
      case /* layout/cart_apply_coupon_0 */ 19 : {
        if ("layout/cart_apply_coupon_0".equals(tag)) {
          return new InputRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_apply_coupon is invalid. Received: " + tag);
      }
      // Neither component nor view is examined; both go unchanged to the constructor.
      case /* layout/cart_customization_line_0 */ 20 : {
        if ("layout/cart_customization_line_0".equals(tag)) {
          return new ImageTextRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_customization_line is invalid. Received: " + tag);
      }
      // 21 − 1 = 20, and 20 / 50 = 0, so this method handles it.
      case /* layout/cart_error_item_0 */ 21 : {
        if ("layout/cart_error_item_0".equals(tag)) {
          return new PlainTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_error_item is invalid. Received: " + tag);
      }
      // A tag that differs only in letter case fails, because equals is case-sensitive.
      case /* layout/cart_footer_0 */ 22 : {
        if ("layout/cart_footer_0".equals(tag)) {
          return new ActionFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_footer is invalid. Received: " + tag);
      }
      // The twenty-third key of LayoutIdLookup is this same string, so the numbering there and
      // here agree.
      case /* layout/cart_footer_total_item_0 */ 23 : {
        if ("layout/cart_footer_total_item_0".equals(tag)) {
          return new LinearTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_footer_total_item is invalid. Received: " + tag);
      }
      // The concrete binding is widened to ViewDataBinding on return; callers cast it back.
      case /* layout/cart_header_total_item_0 */ 24 : {
        if ("layout/cart_header_total_item_0".equals(tag)) {
          return new LinearTextBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_header_total_item is invalid. Received: " + tag);
      }
      // If this layout were numbered 26, that case would compare its tag with
      // cart_item_non_editable's string and throw.
      case /* layout/cart_item_0 */ 25 : {
        if ("layout/cart_item_0".equals(tag)) {
          return new ServiceOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
      }
      // A failed match throws IllegalArgumentException, unlike the RuntimeException getDataBinder
      // raises earlier for a null tag.
      case /* layout/cart_item_non_editable_0 */ 26 : {
        if ("layout/cart_item_non_editable_0".equals(tag)) {
          return new RecyclerLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_non_editable is invalid. Received: " + tag);
      }
      // A match returns at once, so at most one constructor runs per call.
      case /* layout/cart_offer_item_0 */ 27 : {
        if ("layout/cart_offer_item_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_offer_item is invalid. Received: " + tag);
      }
      // The expected tag starts with "layout/", so a tag without that prefix throws here.
      case /* layout/cart_recommendations_0 */ 28 : {
        if ("layout/cart_recommendations_0".equals(tag)) {
          return new FrameRecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_recommendations is invalid. Received: " + tag);
      }
      // 29 is reached through (29 − 1) / 50 = 0, the same block index as every number from 1 to
      // 50.
      case /* layout/cart_summary_totals_item_0 */ 29 : {
        if ("layout/cart_summary_totals_item_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_summary_totals_item is invalid. Received: " + tag);
      }
      // 30 is the thirtieth put in LAYOUT_IDS and the thirtieth key in LayoutIdLookup.
      case /* layout/carwash_cart_applied_coupon_0 */ 30 : {
        if ("layout/carwash_cart_applied_coupon_0".equals(tag)) {
          return new LinearButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_applied_coupon is invalid. Received: " + tag);
      }
      // The binding wraps this one root; this method never receives an array of sibling views.
      case /* layout/carwash_cart_apply_coupon_0 */ 31 : {
        if ("layout/carwash_cart_apply_coupon_0".equals(tag)) {
          return new LinearEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_apply_coupon is invalid. Received: " + tag);
      }
      // Without the throw, a mismatched tag would fall into case 33's check and fail there under
      // the wrong layout name.
      case /* layout/carwash_cart_item_0 */ 32 : {
        if ("layout/carwash_cart_item_0".equals(tag)) {
          return new PaymentSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_item is invalid. Received: " + tag);
      }
      // Only views whose LAYOUT_IDS number is 33 reach this comparison.
      case /* layout/carwash_cart_location_section_0 */ 33 : {
        if ("layout/carwash_cart_location_section_0".equals(tag)) {
          return new CardTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_location_section is invalid. Received: " + tag);
      }
      // The message is built only on failure; a match costs one equals call.
      case /* layout/carwash_cart_summary_totals_item_0 */ 34 : {
        if ("layout/carwash_cart_summary_totals_item_0".equals(tag)) {
          return new ConstraintTextImageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_cart_summary_totals_item is invalid. Received: " + tag);
      }
      // (35 − 1) / 50 = 0 keeps 35 in this block.
      case /* layout/carwash_checkout_location_section_0 */ 35 : {
        if ("layout/carwash_checkout_location_section_0".equals(tag)) {
          return new TextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_checkout_location_section is invalid. Received: " + tag);
      }
      // A tag from 37's layout would fail here; the message would name this layout and show the
      // other tag as received.
      case /* layout/carwash_checkout_order_summary_0 */ 36 : {
        if ("layout/carwash_checkout_order_summary_0".equals(tag)) {
          return new RecyclerListBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_checkout_order_summary is invalid. Received: " + tag);
      }
      // Repeated calls with the same root construct a new object each time.
      case /* layout/carwash_landing_page_0 */ 37 : {
        if ("layout/carwash_landing_page_0".equals(tag)) {
          return new CarWashLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_landing_page is invalid. Received: " + tag);
      }
      // Equality is by content, so a tag built at run time matches as well as a literal.
      case /* layout/carwash_plp_disclaimer_section_0 */ 38 : {
        if ("layout/carwash_plp_disclaimer_section_0".equals(tag)) {
          return new SingleTextBinding19(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_plp_disclaimer_section is invalid. Received: " + tag);
      }
      // Number 39 must stay paired with this tag; LAYOUT_IDS alone decides which number each
      // resource gets.
      case /* layout/carwash_plp_location_0 */ 39 : {
        if ("layout/carwash_plp_location_0".equals(tag)) {
          return new CarWashLandingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_plp_location is invalid. Received: " + tag);
      }
      // The fortieth case of block 0, which holds exactly 50.
      case /* layout/carwash_plp_wash_options_item_0 */ 40 : {
        if ("layout/carwash_plp_wash_options_item_0".equals(tag)) {
          return new CtaRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_plp_wash_options_item is invalid. Received: " + tag);
      }
      // If two resource ids shared 41 in LAYOUT_IDS, only the one whose root carries this tag
      // would bind.
      case /* layout/carwash_plp_wash_types_section_0 */ 41 : {
        if ("layout/carwash_plp_wash_types_section_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_plp_wash_types_section is invalid. Received: " + tag);
      }
      // 42 − 1 = 41, and 41 / 50 = 0.
      case /* layout/carwash_wash_options_amenity_item_0 */ 42 : {
        if ("layout/carwash_wash_options_amenity_item_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for carwash_wash_options_amenity_item is invalid. Received: " + tag);
      }
      // Only the root's tag is checked; child views are not examined here.
      case /* layout/chalk_tab_bar_0 */ 43 : {
        if ("layout/chalk_tab_bar_0".equals(tag)) {
          return new RadioGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for chalk_tab_bar is invalid. Received: " + tag);
      }
      // This literal must stay identical to the matching LayoutIdLookup key, or the two lookups
      // would disagree on the tag.
      case /* layout/challenge_box_top_layout_0 */ 44 : {
        if ("layout/challenge_box_top_layout_0".equals(tag)) {
          return new ConstraintGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_box_top_layout is invalid. Received: " + tag);
      }
      // A matched case returns without running any other case's code.
      case /* layout/challenges_sliding_bottom_sheet_0 */ 45 : {
        if ("layout/challenges_sliding_bottom_sheet_0".equals(tag)) {
          return new BottomSheetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_sliding_bottom_sheet is invalid. Received: " + tag);
      }
      // The forty-sixth key of LayoutIdLookup is the same string as this check.
      case /* layout/charities_suggestion_item_0 */ 46 : {
        if ("layout/charities_suggestion_item_0".equals(tag)) {
          return new TextImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for charities_suggestion_item is invalid. Received: " + tag);
      }
      // A wrong tag yields a message containing both names, which shows the pair to compare.
      case /* layout/charity_search_error_state_0 */ 47 : {
        if ("layout/charity_search_error_state_0".equals(tag)) {
          return new ConstraintImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for charity_search_error_state is invalid. Received: " + tag);
      }
      // (48 − 1) / 50 = 0; only 49 and 50 follow in this block.
      case /* layout/checkout_confirmation_carryout_store_details_0 */ 48 : {
        if ("layout/checkout_confirmation_carryout_store_details_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirmation_carryout_store_details is invalid. Received: " + tag);
      }
      // If this layout were numbered 50, its tag would fail the next case's check.
      case /* layout/checkout_confirmation_delivery_details_0 */ 49 : {
        if ("layout/checkout_confirmation_delivery_details_0".equals(tag)) {
          return new ConstraintTextImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirmation_delivery_details is invalid. Received: " + tag);
      }
      // The last number of block 0: (50 − 1) / 50 = 0, while 51 gives 1 and goes to
      // createDataBinding.
      case /* layout/checkout_confirmation_delivery_store_details_0 */ 50 : {
        if ("layout/checkout_confirmation_delivery_store_details_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_confirmation_delivery_store_details is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1–50, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for one inflated view. internalId picks the binding class and tag is the root
   * view's tag, and the two must agree or no binding is made. bindingComponent and view go
   * unchanged into the chosen constructor and are not checked here.
   */
  private final ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // Cases run from 51 to 100 in order, and each ends in a return or a throw, so none falls
        // into the next.
        switch(internalId) {
          // The first number of block 1: (51 − 1) / 50 = 1 exactly, while 50 gives 0.
          case 51: {
            // The literal is on the left, so a null tag would simply compare false; getDataBinder
            // rejects null before this point anyway.
            if ("layout/checkout_confirmation_fulfillment_info_0".equals(tag)) {
              return new CheckoutConfirmationBinding(bindingComponent, view);
            }
            // For a root tagged for 52's layout, the message reads "The tag for
            // checkout_confirmation_fulfillment_info is invalid. Received:
            // layout/checkout_confirmation_points_earned_0".
            throw new IllegalArgumentException("The tag for checkout_confirmation_fulfillment_info is invalid. Received: " + tag);
          }
          // Swapping 51 and 52 in LAYOUT_IDS would make each of these cases reject the other's
          // tag.
          case 52: {
            if ("layout/checkout_confirmation_points_earned_0".equals(tag)) {
              return new BarrierBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_confirmation_points_earned is invalid. Received: " + tag);
          }
          // (53 − 1) / 50 = 1, making 53 the third case of this block.
          case 53: {
            if ("layout/checkout_curbside_pickup_0".equals(tag)) {
              return new ImageButtonCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_curbside_pickup is invalid. Received: " + tag);
          }
          // A tag with any suffix other than "_0" fails this exact comparison.
          case 54: {
            if ("layout/checkout_form_edit_text_0".equals(tag)) {
              return new TextInputBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_form_edit_text is invalid. Received: " + tag);
          }
          // The returned binding is new on every call; this method keeps nothing.
          case 55: {
            if ("layout/checkout_fulfillment_info_delivery_details_0".equals(tag)) {
              return new CheckoutFormBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_fulfillment_info_delivery_details is invalid. Received: " + tag);
          }
          // 56 is the fifty-sixth key put into LayoutIdLookup.
          case 56: {
            if ("layout/checkout_order_summary_0".equals(tag)) {
              return new RecyclerSectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for checkout_order_summary is invalid. Received: " + tag);
          }
          // If this layout's number were 7, createBinding's case 7 would reject its tag, since (7
          // − 1) / 50 = 0.
          case 57: {
            if ("layout/citrus_ad_banner_home_layout_0".equals(tag)) {
              return new ShapeImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for citrus_ad_banner_home_layout is invalid. Received: " + tag);
          }
          // 57 and 58 are adjacent; a slip that swaps them makes both cases throw.
          case 58: {
            if ("layout/citrus_ad_banner_layout_0".equals(tag)) {
              return new ShapeableImageBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for citrus_ad_banner_layout is invalid. Received: " + tag);
          }
          // String.equals is case-sensitive, so a tag that differs only in capitals fails.
          case 59: {
            if ("layout/club_item_0".equals(tag)) {
              return new StatusAvatarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for club_item is invalid. Received: " + tag);
          }
          // (60 − 1) / 50 is 1 with remainder 9, so 60 is the tenth case here.
          case 60: {
            if ("layout/common_app_bar_light_0".equals(tag)) {
              return new AppBarToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for common_app_bar_light is invalid. Received: " + tag);
          }
          // A match returns at once; a mismatch throws before any binding exists.
          case 61: {
            if ("layout/confirm_cancel_fragment_0".equals(tag)) {
              return new ButtonRowBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for confirm_cancel_fragment is invalid. Received: " + tag);
          }
          // A non-String tag with matching text still fails, because String.equals needs a String
          // argument.
          case 62: {
            if ("layout/confirmed_cancel_fragment_0".equals(tag)) {
              return new CtaButtonBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for confirmed_cancel_fragment is invalid. Received: " + tag);
          }
          // If this layout were numbered 64, the next case would compare its tag with
          // confirmed_order_info's and throw.
          case 63: {
            if ("layout/confirmed_order_details_0".equals(tag)) {
              return new PriceRowBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for confirmed_order_details is invalid. Received: " + tag);
          }
          // This string is also a LayoutIdLookup key, so getLayoutId can find a resource id from
          // it.
          case 64: {
            if ("layout/confirmed_order_info_0".equals(tag)) {
              return new LinearTextPairBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for confirmed_order_info is invalid. Received: " + tag);
          }
          // Reached only when LAYOUT_IDS maps some resource to 65.
          case 65: {
            if ("layout/conversion_history_empty_item_0".equals(tag)) {
              return new CtaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for conversion_history_empty_item is invalid. Received: " + tag);
          }
          // Without the throw, a mismatch would fall into case 67 and fail there under the wrong
          // layout name.
          case 66: {
            if ("layout/conversion_history_footer_item_0".equals(tag)) {
              return new TextOnlyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for conversion_history_footer_item is invalid. Received: " + tag);
          }
          // (67 − 1) / 50 = 1; numbers in this method range from 51 to 100.
          case 67: {
            if ("layout/conversion_history_header_item_0".equals(tag)) {
              return new PlainTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for conversion_history_header_item is invalid. Received: " + tag);
          }
          // The concrete binding is widened to ViewDataBinding; the caller casts it back.
          case 68: {
            if ("layout/conversion_history_item_0".equals(tag)) {
              return new CartHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for conversion_history_item is invalid. Received: " + tag);
          }
          // 69 and 70 have tags that differ only by a trailing "_layout"; each case accepts only
          // its own exact string.
          case 69: {
            if ("layout/cross_state_line_error_0".equals(tag)) {
              return new LinearTextBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cross_state_line_error is invalid. Received: " + tag);
          }
          // A root tagged for 69's layout fails here, and the reverse is also true, despite the
          // shared prefix.
          case 70: {
            if ("layout/cross_state_line_error_layout_0".equals(tag)) {
              return new SimpleTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for cross_state_line_error_layout is invalid. Received: " + tag);
          }
          // (71 − 1) / 50 = 1; this is the twenty-first case of the block.
          case 71: {
            if ("layout/curbside_confirmation_card_0".equals(tag)) {
              return new RecyclerListBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for curbside_confirmation_card is invalid. Received: " + tag);
          }
          // The message keeps the received tag verbatim, so the offending layout can be read from
          // it.
          case 72: {
            if ("layout/curbside_instruction_item_0".equals(tag)) {
              return new TitleSubtitleBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for curbside_instruction_item is invalid. Received: " + tag);
          }
          // 73 is the seventy-third key of LayoutIdLookup.
          case 73: {
            if ("layout/dc_car_wash_faq_points_item_0".equals(tag)) {
              return new ConstraintImageTextBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_faq_points_item is invalid. Received: " + tag);
          }
          // If this layout were numbered 73, the previous case would reject its tag.
          case 74: {
            if ("layout/dc_car_wash_faqs_item_0".equals(tag)) {
              return new RewardsHistoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_faqs_item is invalid. Received: " + tag);
          }
          // Only the root's tag is consulted; the rest of the view tree goes to the binding's
          // constructor.
          case 75: {
            if ("layout/dc_car_wash_landing_page_location_search_0".equals(tag)) {
              return new LinearTextBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_landing_page_location_search is invalid. Received: " + tag);
          }
          // (76 − 1) / 50 = 1, which keeps 76 in this method.
          case 76: {
            if ("layout/dc_car_wash_landing_page_logo_0".equals(tag)) {
              return new ImageItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_landing_page_logo is invalid. Received: " + tag);
          }
          // A matched tag returns at once, so at most one constructor runs per call.
          case 77: {
            if ("layout/dc_car_wash_landing_page_subscription_0".equals(tag)) {
              return new CarWashCtaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_landing_page_subscription is invalid. Received: " + tag);
          }
          // Tags are compared by content, so strings built at run time with the same text pass.
          case 78: {
            if ("layout/dc_car_wash_single_cta_0".equals(tag)) {
              return new CtaButtonLayoutBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_single_cta is invalid. Received: " + tag);
          }
          // If LAYOUT_IDS mapped 79 to a different resource, that resource's root would fail here.
          case 79: {
            if ("layout/dc_car_wash_subscription_cta_0".equals(tag)) {
              return new CtaTextCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_car_wash_subscription_cta is invalid. Received: " + tag);
          }
          // (80 − 1) / 50 = 1; twenty cases follow.
          case 80: {
            if ("layout/dc_carousel_panel_item_0".equals(tag)) {
              return new CtaImageCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_carousel_panel_item is invalid. Received: " + tag);
          }
          // 81 and 84 have parallel tag names; each case accepts only its own exact string.
          case 81: {
            if ("layout/dc_carryout_order_0".equals(tag)) {
              return new ProductDetailBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_carryout_order is invalid. Received: " + tag);
          }
          // The exception is IllegalArgumentException, distinct from the RuntimeException
          // getDataBinder raises for a null tag.
          case 82: {
            if ("layout/dc_challenge_component_0".equals(tag)) {
              return new ConstraintIconBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_challenge_component is invalid. Received: " + tag);
          }
          // 83 also marks the eighty-third key put into LayoutIdLookup.
          case 83: {
            if ("layout/dc_deals_0".equals(tag)) {
              return new RecyclerContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_deals is invalid. Received: " + tag);
          }
          // A root tagged for 81's layout fails here even though the names follow the same
          // pattern.
          case 84: {
            if ("layout/dc_delivery_order_0".equals(tag)) {
              return new ProductDetailBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_delivery_order is invalid. Received: " + tag);
          }
          // (85 − 1) / 50 is 1 with remainder 34, so this is the thirty-fifth case.
          case 85: {
            if ("layout/dc_featured_item_0".equals(tag)) {
              return new CtaButtonRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_featured_item is invalid. Received: " + tag);
          }
          // Swapping 86 and 87 in LAYOUT_IDS would make each case reject the other's tag.
          case 86: {
            if ("layout/dc_fountain_club_0".equals(tag)) {
              return new ImageBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_fountain_club is invalid. Received: " + tag);
          }
          // A wrong tag stops before construction, so nothing half-built is returned.
          case 87: {
            if ("layout/dc_game_component_0".equals(tag)) {
              return new RewardsIconBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_game_component is invalid. Received: " + tag);
          }
          // The mapper keeps no reference to the new binding.
          case 88: {
            if ("layout/dc_home_offers_0".equals(tag)) {
              return new RecyclerTextBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_home_offers is invalid. Received: " + tag);
          }
          // Equality is exact, so a tag carrying extra whitespace fails.
          case 89: {
            if ("layout/dc_image_component_home_0".equals(tag)) {
              return new IconRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_image_component_home is invalid. Received: " + tag);
          }
          // (90 − 1) / 50 = 1; ten cases remain after this one.
          case 90: {
            if ("layout/dc_invite_friends_0".equals(tag)) {
              return new CardProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_invite_friends is invalid. Received: " + tag);
          }
          // Reached only for number 91; no other number shares this case.
          case 91: {
            if ("layout/dc_login_prompt_0".equals(tag)) {
              return new DualButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_login_prompt is invalid. Received: " + tag);
          }
          // 92 and 105 have tags that differ by one middle word; each case accepts only its own.
          case 92: {
            if ("layout/dc_menu_spa_product_carousel_0".equals(tag)) {
              return new RecyclerTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_menu_spa_product_carousel is invalid. Received: " + tag);
          }
          // If this layout were numbered 92, its tag would fail that case's check.
          case 93: {
            if ("layout/dc_product_carousel_panel_item_0".equals(tag)) {
              return new StoreItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_product_carousel_panel_item is invalid. Received: " + tag);
          }
          // 94 is the ninety-fourth key of LayoutIdLookup.
          case 94: {
            if ("layout/dc_rewards_prompt_0".equals(tag)) {
              return new OfferBannerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rewards_prompt is invalid. Received: " + tag);
          }
          // 95 to 98 accept four tags with one stem; only an exact match selects one of the four
          // binding classes.
          case 95: {
            if ("layout/dc_rich_layout_0".equals(tag)) {
              return new PaymentSummaryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rich_layout is invalid. Received: " + tag);
          }
          // A root tagged for 95's layout fails here despite the shared stem.
          case 96: {
            if ("layout/dc_rich_layout_dark_0".equals(tag)) {
              return new IncludedRichLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rich_layout_dark is invalid. Received: " + tag);
          }
          // (97 − 1) / 50 = 1; three cases follow.
          case 97: {
            if ("layout/dc_rich_layout_light_0".equals(tag)) {
              return new DcRichLayoutWrapperBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rich_layout_light is invalid. Received: " + tag);
          }
          // The last of the four tags with the shared stem; each maps to a different binding
          // class.
          case 98: {
            if ("layout/dc_rich_layout_purple_0".equals(tag)) {
              return new RichLayoutContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_rich_layout_purple is invalid. Received: " + tag);
          }
          // If this layout were numbered 100, the next case would reject its tag.
          case 99: {
            if ("layout/dc_section_featured_new_carousel_0".equals(tag)) {
              return new ConstraintRecyclerBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_section_featured_new_carousel is invalid. Received: " + tag);
          }
          // The last number of block 1: (100 − 1) / 50 = 1, while 101 gives 2 and goes to
          // createBinding2.
          case 100: {
            if ("layout/dc_section_hero_carousel_0".equals(tag)) {
              return new RewardsFooterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dc_section_hero_carousel is invalid. Received: " + tag);
          }
      }
    // Reached only for a number outside 51–100, which getDataBinder does not send here.
    return null;
  }

    // Builds the binding for layout ids 101 to 150 once the view's tag matches the layout.
    private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // These cases have no braces, but each still ends in a return or a throw, so none falls
        // into the next. The default returns null for any number outside 101–150.
        switch(internalId) {
            // The first number of block 2: (101 − 1) / 50 = 2 exactly.
            case 101:
                if ("layout/dc_section_image_card_0".equals(tag)) {
                    return new GuidelineCtaBinding2(bindingComponent, view);
                }
                // For a root tagged for 102's layout, the message reads "The tag for
                // dc_section_image_card is invalid. Received: layout/dc_section_order_0".
                throw new IllegalArgumentException("The tag for dc_section_image_card is invalid. Received: " + tag);
            // Swapping 101 and 102 in LAYOUT_IDS would make each case reject the other's tag.
            case 102:
                if ("layout/dc_section_order_0".equals(tag)) {
                    return new CheckoutSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_section_order is invalid. Received: " + tag);
            // (103 − 1) / 50 = 2; this is the third case of the block.
            case 103:
                if ("layout/dc_section_product_carousel_0".equals(tag)) {
                    return new RecyclerListBinding13(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_section_product_carousel is invalid. Received: " + tag);
            // Without this case's throw, a mismatch would fall into case 105 and fail under the
            // wrong name.
            case 104:
                if ("layout/dc_spa_carousel_item_0".equals(tag)) {
                    return new ImageCtaBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_spa_carousel_item is invalid. Received: " + tag);
            // 105 is the hundred-and-fifth key put into LayoutIdLookup.
            case 105:
                if ("layout/dc_spa_product_carousel_0".equals(tag)) {
                    return new TextRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_spa_product_carousel is invalid. Received: " + tag);
            // Tags are compared by content with equals, so the exact text is required.
            case 106:
                if ("layout/dc_sweep_take_info_header_0".equals(tag)) {
                    return new CartSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_sweep_take_info_header is invalid. Received: " + tag);
            // If this layout were numbered 108, the next case would compare its tag with case
            // 108's string and throw.
            case 107:
                if ("layout/dc_taldavia_home_0".equals(tag)) {
                    return new CtaFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_taldavia_home is invalid. Received: " + tag);
            // Only the root view's tag is checked before the constructor runs.
            case 108:
                if ("layout/dc_user_greeting_0".equals(tag)) {
                    return new CouponHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dc_user_greeting is invalid. Received: " + tag);
            // 109 and 110 share the deal_header prefix; each accepts only its own full string.
            case 109:
                if ("layout/deal_header_cart_0".equals(tag)) {
                    return new CardConstraintBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deal_header_cart is invalid. Received: " + tag);
            // A root tagged for 109's layout fails here despite the shared prefix.
            case 110:
                if ("layout/deal_header_order_summary_0".equals(tag)) {
                    return new TitleBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deal_header_order_summary is invalid. Received: " + tag);
            // (111 − 1) / 50 is 2 with remainder 10, so this is the eleventh case.
            case 111:
                if ("layout/deals_home_item_0".equals(tag)) {
                    return new ShapeableImageCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_home_item is invalid. Received: " + tag);
            // A new binding is built on every matching call.
            case 112:
                if ("layout/deals_item_0".equals(tag)) {
                    return new CtaFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_item is invalid. Received: " + tag);
            // 111 to 115 cover five tags that start with deals; only an exact match binds.
            case 113:
                if ("layout/deals_section_home_item_0".equals(tag)) {
                    return new RewardsSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_section_home_item is invalid. Received: " + tag);
            // A root tagged for 113's layout fails here, though the two names differ by one word.
            case 114:
                if ("layout/deals_section_item_0".equals(tag)) {
                    return new ConstraintRecyclerBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_section_item is invalid. Received: " + tag);
            // If this layout were numbered 116, its tag would fail the next case's check.
            case 115:
                if ("layout/deals_view_all_item_0".equals(tag)) {
                    return new ProgressStepBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for deals_view_all_item is invalid. Received: " + tag);
            // The exception is IllegalArgumentException, not the RuntimeException used for a null
            // tag.
            case 116:
                if ("layout/default_payment_card_0".equals(tag)) {
                    return new ActionBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for default_payment_card is invalid. Received: " + tag);
            // 117 is the hundred-and-seventeenth key of LayoutIdLookup.
            case 117:
                if ("layout/delivery_search_results_header_item_0".equals(tag)) {
                    return new TextViewBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_search_results_header_item is invalid. Received: " + tag);
            // (118 − 1) / 50 = 2; thirty-two cases remain.
            case 118:
                if ("layout/delivery_store_list_item_0".equals(tag)) {
                    return new ExpandableDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_store_list_item is invalid. Received: " + tag);
            // 119 to 121 accept three tags that start with empty_; each matches only its own
            // string.
            case 119:
                if ("layout/empty_cart_item_0".equals(tag)) {
                    return new CtaCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_cart_item is invalid. Received: " + tag);
            // A root tagged for 119's layout fails here despite the shared prefix.
            case 120:
                if ("layout/empty_carwash_cart_item_0".equals(tag)) {
                    return new PromoCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_carwash_cart_item is invalid. Received: " + tag);
            // Swapping 120 and 121 in LAYOUT_IDS would make both checks fail.
            case 121:
                if ("layout/empty_home_item_0".equals(tag)) {
                    return new ImageCtaBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for empty_home_item is invalid. Received: " + tag);
            // A non-String tag fails equals and reaches the throw, which prints its toString().
            case 122:
                if ("layout/facet_selection_item_0".equals(tag)) {
                    return new TextPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for facet_selection_item is invalid. Received: " + tag);
            // 123 and 124 differ only by the "sub_" in their tags; each case accepts its own.
            case 123:
                if ("layout/food_menu_item_0".equals(tag)) {
                    return new ImageOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for food_menu_item is invalid. Received: " + tag);
            // If this layout were numbered 123, the previous case would reject its tag.
            case 124:
                if ("layout/food_sub_menu_item_0".equals(tag)) {
                    return new IconTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for food_sub_menu_item is invalid. Received: " + tag);
            // (125 − 1) / 50 = 2; this is the twenty-fifth case of the block.
            case 125:
                if ("layout/fragment_about_policies_0".equals(tag)) {
                    return new FrameRecyclerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_policies is invalid. Received: " + tag);
            // Only one binding is constructed per call, and the mapper keeps no reference to it.
            case 126:
                if ("layout/fragment_account_deletion_otp_0".equals(tag)) {
                    return new CtaPanelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_deletion_otp is invalid. Received: " + tag);
            // Matching is case-sensitive, so a tag with different capitals throws here.
            case 127:
                if ("layout/fragment_add_credit_card_0".equals(tag)) {
                    return new FrameCheckBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
            // 128 is the hundred-and-twenty-eighth key of LayoutIdLookup.
            case 128:
                if ("layout/fragment_attendant_site_0".equals(tag)) {
                    return new DetailScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendant_site is invalid. Received: " + tag);
            // If this layout were numbered 130, the next case would reject its tag.
            case 129:
                if ("layout/fragment_car_wash_add_card_0".equals(tag)) {
                    return new CheckoutLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_wash_add_card is invalid. Received: " + tag);
            // (130 − 1) / 50 is 2 with remainder 29.
            case 130:
                if ("layout/fragment_car_wash_payment_methods_0".equals(tag)) {
                    return new ProgressRecyclerBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_wash_payment_methods is invalid. Received: " + tag);
            // Apart from the tag, neither argument is inspected; both go unchanged to the
            // constructor.
            case 131:
                if ("layout/fragment_car_wash_store_details_0".equals(tag)) {
                    return new StoreDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_wash_store_details is invalid. Received: " + tag);
            // A mismatch throws before construction, so no binding is created.
            case 132:
                if ("layout/fragment_carryout_0".equals(tag)) {
                    return new CheckoutScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carryout is invalid. Received: " + tag);
            // 133 and 134 have tags that differ by one word; each accepts only its own string.
            case 133:
                if ("layout/fragment_cart_0".equals(tag)) {
                    return new CartFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
            // A root tagged for 133's layout fails here.
            case 134:
                if ("layout/fragment_carwash_cart_0".equals(tag)) {
                    return new ButtonRecyclerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carwash_cart is invalid. Received: " + tag);
            // (135 − 1) / 50 = 2; fifteen cases follow.
            case 135:
                if ("layout/fragment_carwash_checkout_confirmation_0".equals(tag)) {
                    return new ProductDetailBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carwash_checkout_confirmation is invalid. Received: " + tag);
            // Swapping 135 and 136 in LAYOUT_IDS would make both checks fail.
            case 136:
                if ("layout/fragment_carwash_checkout_container_0".equals(tag)) {
                    return new ScrollActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carwash_checkout_container is invalid. Received: " + tag);
            // 137 is the hundred-and-thirty-seventh key of LayoutIdLookup.
            case 137:
                if ("layout/fragment_challenge_details_0".equals(tag)) {
                    return new ScrollFlexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_challenge_details is invalid. Received: " + tag);
            // Equality is exact, so trailing whitespace in a tag makes it fail.
            case 138:
                if ("layout/fragment_change_email_0".equals(tag)) {
                    return new FormScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
            // If this layout were numbered 138, the previous case would reject its tag.
            case 139:
                if ("layout/fragment_change_phone_number_0".equals(tag)) {
                    return new CheckoutFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
            // Numbers 140 to 155 all expect tags starting with fragment_checkout, and only the
            // exact full string binds.
            case 140:
                if ("layout/fragment_checkout_welnefen_cash_0".equals(tag)) {
                    return new ProductCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_welnefen_cash is invalid. Received: " + tag);
            // (141 − 1) / 50 = 2, still in this method.
            case 141:
                if ("layout/fragment_checkout_cash_or_check_0".equals(tag)) {
                    return new OfferCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_cash_or_check is invalid. Received: " + tag);
            // A root tagged for 143's layout fails here.
            case 142:
                if ("layout/fragment_checkout_channel_tabs_0".equals(tag)) {
                    return new TabBarContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_channel_tabs is invalid. Received: " + tag);
            // Each matching call builds a new object.
            case 143:
                if ("layout/fragment_checkout_confirmation_0".equals(tag)) {
                    return new ScrollContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_confirmation is invalid. Received: " + tag);
            // Without the throw, a mismatch would fall into case 145.
            case 144:
                if ("layout/fragment_checkout_container_0".equals(tag)) {
                    return new ButtonScrollLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_container is invalid. Received: " + tag);
            // 145 is the hundred-and-forty-fifth key of LayoutIdLookup.
            case 145:
                if ("layout/fragment_checkout_custom_tip_0".equals(tag)) {
                    return new CheckoutFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_custom_tip is invalid. Received: " + tag);
            // If this layout were numbered 147, the next case's check would reject its tag.
            case 146:
                if ("layout/fragment_checkout_fulfillment_info_0".equals(tag)) {
                    return new CheckoutFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_fulfillment_info is invalid. Received: " + tag);
            // (147 − 1) / 50 = 2; three cases remain.
            case 147:
                if ("layout/fragment_checkout_gift_card_0".equals(tag)) {
                    return new GiftCardPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_gift_card is invalid. Received: " + tag);
            // The exception carries the received tag verbatim.
            case 148:
                if ("layout/fragment_checkout_guest_form_0".equals(tag)) {
                    return new CheckoutFormBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_guest_form is invalid. Received: " + tag);
            // Swapping 149 and 150 in LAYOUT_IDS would make both checks fail.
            case 149:
                if ("layout/fragment_checkout_login_0".equals(tag)) {
                    return new ScrollFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_login is invalid. Received: " + tag);
            // The last number of block 2: (150 − 1) / 50 = 2, while 151 gives 3 and goes to
            // createFragmentBinding.
            case 150:
                if ("layout/fragment_checkout_new_card_0".equals(tag)) {
                    return new PaymentCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_new_card is invalid. Received: " + tag);
            // Reached only for numbers outside 101–150, which getDataBinder does not send here.
            default:
                return null;
        }
    }

  /** Creates the binding for layout ids 151 to 200, checking the view's tag first. */
  private final ViewDataBinding createFragmentBinding(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases run from 151 to 200 in order, each in its own braces, and each ends in a return or a
    // throw.
    switch (internalId) {
      // The first number of block 3: (151 − 1) / 50 = 3 exactly.
      case 151:
        {
          // getDataBinder has already rejected a null tag, so this comparison only sees non-null
          // values.
          if ("layout/fragment_checkout_redeem_points_0".equals(tag)) {
            return new FragmentCheckoutRedeemPointsBinding(component, view);
          }
          // For a root tagged for 152's layout, the message ends with "Received:
          // layout/fragment_checkout_saved_cards_0".
          throw new IllegalArgumentException("The tag for fragment_checkout_redeem_points is invalid. Received: " + tag);
        }
      // Swapping 151 and 152 in LAYOUT_IDS would make both checks fail.
      case 152:
        {
          if ("layout/fragment_checkout_saved_cards_0".equals(tag)) {
            return new FragmentCheckoutSavedCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_saved_cards is invalid. Received: " + tag);
        }
      // (153 − 1) / 50 = 3.
      case 153:
        {
          if ("layout/fragment_checkout_submit_order_0".equals(tag)) {
            return new FragmentCheckoutSubmitOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_submit_order is invalid. Received: " + tag);
        }
      // 154 and 155 share the fragment_checkout_tip prefix, so each case needs its full string.
      case 154:
        {
          if ("layout/fragment_checkout_tip_0".equals(tag)) {
            return new CheckoutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_tip is invalid. Received: " + tag);
        }
      // A root tagged for 154's layout fails here despite the shared prefix.
      case 155:
        {
          if ("layout/fragment_checkout_tip_small_total_0".equals(tag)) {
            return new FormActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_tip_small_total is invalid. Received: " + tag);
        }
      // 156 is the hundred-and-fifty-sixth key put into LayoutIdLookup.
      case 156:
        {
          if ("layout/fragment_choose_car_wash_0".equals(tag)) {
            return new ProgressListBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_car_wash is invalid. Received: " + tag);
        }
      // If this layout were numbered 158, the next case would reject its tag.
      case 157:
        {
          if ("layout/fragment_common_subscription_single_carwash_plp_0".equals(tag)) {
            return new FragmentCommonSubscriptionSingleCarwashPlpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_subscription_single_carwash_plp is invalid. Received: " + tag);
        }
      // (158 − 1) / 50 is 3 with remainder 7.
      case 158:
        {
          if ("layout/fragment_cross_sell_overlay_0".equals(tag)) {
            return new RecommendationsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cross_sell_overlay is invalid. Received: " + tag);
        }
      // A non-String tag fails equals and reaches the throw.
      case 159:
        {
          if ("layout/fragment_curbside_info_dialog_0".equals(tag)) {
            return new FragmentCurbsideInfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_curbside_info_dialog is invalid. Received: " + tag);
        }
      // Only one constructor runs per call.
      case 160:
        {
          if ("layout/fragment_custom_welnefen_cash_0".equals(tag)) {
            return new FragmentCustomCashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_welnefen_cash is invalid. Received: " + tag);
        }
      // A mismatch throws before any object is built.
      case 161:
        {
          if ("layout/fragment_debug_settings_0".equals(tag)) {
            return new ScrollSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
        }
      // Without the throw, a mismatch would fall into case 163.
      case 162:
        {
          if ("layout/fragment_default_card_selection_0".equals(tag)) {
            return new FrameRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_card_selection is invalid. Received: " + tag);
        }
      // 163 and 164 share the fragment_delivery prefix; each accepts only its own string.
      case 163:
        {
          if ("layout/fragment_delivery_0".equals(tag)) {
            return new StoresScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
        }
      // A root tagged for 163's layout fails here.
      case 164:
        {
          if ("layout/fragment_delivery_order_0".equals(tag)) {
            return new StoresListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_order is invalid. Received: " + tag);
        }
      // (165 − 1) / 50 = 3.
      case 165:
        {
          if ("layout/fragment_dialog_points_0".equals(tag)) {
            return new FragmentDialogPointsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_points is invalid. Received: " + tag);
        }
      // 166 is the hundred-and-sixty-sixth key of LayoutIdLookup.
      case 166:
        {
          if ("layout/fragment_dob_update_0".equals(tag)) {
            return new FragmentDobUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dob_update is invalid. Received: " + tag);
        }
      // Swapping 167 and 168 in LAYOUT_IDS would make both checks fail.
      case 167:
        {
          if ("layout/fragment_favorite_store_0".equals(tag)) {
            return new CtaBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_store is invalid. Received: " + tag);
        }
      // If this layout were numbered 167, the previous case would reject its tag.
      case 168:
        {
          if ("layout/fragment_find_school_0".equals(tag)) {
            return new StoresScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_school is invalid. Received: " + tag);
        }
      // Tag comparison is case-sensitive.
      case 169:
        {
          if ("layout/fragment_future_order_details_0".equals(tag)) {
            return new FragmentFutureOrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_future_order_details is invalid. Received: " + tag);
        }
      // 170 and 171 share the fragment_game_component prefix; only exact strings match.
      case 170:
        {
          if ("layout/fragment_game_component_idle_0".equals(tag)) {
            return new ImageProgressLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_component_idle is invalid. Received: " + tag);
        }
      // A root tagged for 170's layout fails here.
      case 171:
        {
          if ("layout/fragment_game_component_match_0".equals(tag)) {
            return new ImageListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_component_match is invalid. Received: " + tag);
        }
      // (172 − 1) / 50 is 3 with remainder 21.
      case 172:
        {
          if ("layout/fragment_guest_car_maker_0".equals(tag)) {
            return new CheckInScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_car_maker is invalid. Received: " + tag);
        }
      // The mapper keeps no reference to the binding it returns.
      case 173:
        {
          if ("layout/fragment_guest_thank_you_0".equals(tag)) {
            return new GuestArrivalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_thank_you is invalid. Received: " + tag);
        }
      // If this layout were numbered 175, the next case would reject its tag.
      case 174:
        {
          if ("layout/fragment_guided_selling_container_0".equals(tag)) {
            return new FragmentGarneVioContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guided_selling_container is invalid. Received: " + tag);
        }
      // 175 is the hundred-and-seventy-fifth key of LayoutIdLookup.
      case 175:
        {
          if ("layout/fragment_ics_store_0".equals(tag)) {
            return new FragmentIcsStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ics_store is invalid. Received: " + tag);
        }
      // 176 and 177 share the fragment_inbox prefix; each accepts only its own string.
      case 176:
        {
          if ("layout/fragment_inbox_list_0".equals(tag)) {
            return new FragmentInboxListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_list is invalid. Received: " + tag);
        }
      // A root tagged for 176's layout fails here.
      case 177:
        {
          if ("layout/fragment_inbox_view_0".equals(tag)) {
            return new FragmentInboxViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_view is invalid. Received: " + tag);
        }
      // 178 and 179 differ by one word; only the exact string passes.
      case 178:
        {
          if ("layout/fragment_license_software_0".equals(tag)) {
            return new FragmentLicenseSoftwareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_software is invalid. Received: " + tag);
        }
      // (179 − 1) / 50 = 3.
      case 179:
        {
          if ("layout/fragment_licenses_0".equals(tag)) {
            return new FragmentLicensesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_licenses is invalid. Received: " + tag);
        }
      // Each matching call constructs a new binding.
      case 180:
        {
          if ("layout/fragment_manage_subscription_0".equals(tag)) {
            return new FragmentManageSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_subscription is invalid. Received: " + tag);
        }
      // Without the throw, a mismatch would fall into case 182.
      case 181:
        {
          if ("layout/fragment_marketing_communication_0".equals(tag)) {
            return new SettingsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_communication is invalid. Received: " + tag);
        }
      // 182 is the hundred-and-eighty-second key of LayoutIdLookup.
      case 182:
        {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new SectionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
      // If this layout were numbered 184, the next case would reject its tag.
      case 183:
        {
          if ("layout/fragment_occasion_selector_0".equals(tag)) {
            return new OccasionHeaderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_occasion_selector is invalid. Received: " + tag);
        }
      // 184 and 185 share the fragment_offer stem; only exact strings match.
      case 184:
        {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
      // (185 − 1) / 50 is 3 with remainder 34.
      case 185:
        {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new ProgressCtaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
      // A mismatch throws IllegalArgumentException, not the RuntimeException used for a null tag.
      case 186:
        {
          if ("layout/fragment_order_featured_0".equals(tag)) {
            return new RecyclerListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_featured is invalid. Received: " + tag);
        }
      // Swapping 187 and 188 in LAYOUT_IDS would make both checks fail.
      case 187:
        {
          if ("layout/fragment_otp_number_verification_0".equals(tag)) {
            return new ProgressCtaBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_number_verification is invalid. Received: " + tag);
        }
      // Only the root's tag is compared here.
      case 188:
        {
          if ("layout/fragment_payment_methods_0".equals(tag)) {
            return new FrameProgressRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
        }
      // 189 is the hundred-and-eighty-ninth key of LayoutIdLookup.
      case 189:
        {
          if ("layout/fragment_pdp_0".equals(tag)) {
            return new FragmentPdpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdp is invalid. Received: " + tag);
        }
      // 190 and 191 share the fragment_personal_challenge stem; each accepts only its own tag.
      case 190:
        {
          if ("layout/fragment_personal_challenge_details_0".equals(tag)) {
            return new PersonalChallengeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_challenge_details is invalid. Received: " + tag);
        }
      // A root tagged for 190's layout fails here.
      case 191:
        {
          if ("layout/fragment_personal_challenges_0".equals(tag)) {
            return new RewardsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_challenges is invalid. Received: " + tag);
        }
      // (192 − 1) / 50 = 3.
      case 192:
        {
          if ("layout/fragment_points_history_0".equals(tag)) {
            return new FragmentPointsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_history is invalid. Received: " + tag);
        }
      // If this layout were numbered 194, the next case would reject its tag.
      case 193:
        {
          if ("layout/fragment_product_search_0".equals(tag)) {
            return new FragmentProductSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
        }
      // Tags are compared by content, so strings built at run time pass.
      case 194:
        {
          if ("layout/fragment_profile_switcher_0".equals(tag)) {
            return new FrameContainerBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_switcher is invalid. Received: " + tag);
        }
      // Each call that reaches this case creates a new object.
      case 195:
        {
          if ("layout/fragment_refer_friend_0".equals(tag)) {
            return new ReferFriendBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_friend is invalid. Received: " + tag);
        }
      // 196 to 201 expect tags starting with fragment_rewards, and only the full string binds.
      case 196:
        {
          if ("layout/fragment_rewards_home_0".equals(tag)) {
            return new FragmentRewardsHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_home is invalid. Received: " + tag);
        }
      // A root tagged for 196's layout fails here.
      case 197:
        {
          if ("layout/fragment_rewards_info_0".equals(tag)) {
            return new FragmentRewardsInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_info is invalid. Received: " + tag);
        }
      // (198 − 1) / 50 = 3; two cases remain.
      case 198:
        {
          if ("layout/fragment_rewards_pref_age_verification_0".equals(tag)) {
            return new SettingsFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_pref_age_verification is invalid. Received: " + tag);
        }
      // Swapping 199 and 200 in LAYOUT_IDS would make both checks fail.
      case 199:
        {
          if ("layout/fragment_rewards_redeem_points_0".equals(tag)) {
            return new RewardsRedeemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_redeem_points is invalid. Received: " + tag);
        }
      // The last number of block 3: (200 − 1) / 50 = 3, while 201 gives 4 and goes to
      // createBinding3.
      case 200:
        {
          if ("layout/fragment_rewards_reward_details_0".equals(tag)) {
            return new RewardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_reward_details is invalid. Received: " + tag);
        }
      // Reached only for numbers outside 151–200.
      default:
        {
          return null;
        }
    }
  }

  // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
  private final ViewDataBinding createBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Cases run from 201 to 250 in order. There is no default, so an unmatched number leaves the
    // switch and reaches the null return.
    switch (internalId) {
      // The first number of block 4: (201 − 1) / 50 = 4 exactly.
      case 201 :{
        // The expected string is the two-hundred-and-first key of LayoutIdLookup.
        if ("layout/fragment_rewards_scan_0".equals(tag)) {
          return new QrCodeBinding2(bindingComponent, view);
        }
        // For a root tagged for 202's layout, the message names this layout and then that tag.
        throw new IllegalArgumentException("The tag for fragment_rewards_scan is invalid. Received: " + tag);
      }
      // Swapping 201 and 202 in LAYOUT_IDS would make both checks fail.
      case 202 :{
        if ("layout/fragment_salesforce_inbox_0".equals(tag)) {
          return new NoMessageInboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salesforce_inbox is invalid. Received: " + tag);
      }
      // (203 − 1) / 50 = 4.
      case 203 :{
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new CameraPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      // If this layout were numbered 205, the next case would reject its tag.
      case 204 :{
        if ("layout/fragment_school_selection_0".equals(tag)) {
          return new OfferCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_selection is invalid. Received: " + tag);
      }
      // A non-String tag fails equals and reaches the throw.
      case 205 :{
        if ("layout/fragment_search_car_wash_0".equals(tag)) {
          return new StoreSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_car_wash is invalid. Received: " + tag);
      }
      // Only one constructor runs per call.
      case 206 :{
        if ("layout/fragment_sf_inbox_details_0".equals(tag)) {
          return new WebViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sf_inbox_details is invalid. Received: " + tag);
      }
      // A mismatch throws before construction.
      case 207 :{
        if ("layout/fragment_single_wash_details_0".equals(tag)) {
          return new DetailScreenBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_wash_details is invalid. Received: " + tag);
      }
      // 208's tag shares most of its text with those of 8, 45 and 312; each case accepts only its
      // own exact string.
      case 208 :{
        if ("layout/fragment_sliding_bottom_sheet_0".equals(tag)) {
          return new BottomSheetContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sliding_bottom_sheet is invalid. Received: " + tag);
      }
      // 209 and 210 differ only in their last word; each accepts only its own.
      case 209 :{
        if ("layout/fragment_store_details_carryout_0".equals(tag)) {
          return new StoreDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_details_carryout is invalid. Received: " + tag);
      }
      // A root tagged for 209's layout fails here.
      case 210 :{
        if ("layout/fragment_store_details_delivery_0".equals(tag)) {
          return new StoreDetailsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_details_delivery is invalid. Received: " + tag);
      }
      // (211 − 1) / 50 is 4 with remainder 10.
      case 211 :{
        if ("layout/fragment_store_map_0".equals(tag)) {
          return new FrameContainerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_map is invalid. Received: " + tag);
      }
      // Without the throw, a mismatch would fall into case 213.
      case 212 :{
        if ("layout/fragment_store_occasion_tabs_0".equals(tag)) {
          return new TabBarContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_occasion_tabs is invalid. Received: " + tag);
      }
      // 213 is the two-hundred-and-thirteenth key of LayoutIdLookup.
      case 213 :{
        if ("layout/fragment_subscription_car_wash_terms_0".equals(tag)) {
          return new CheckBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_car_wash_terms is invalid. Received: " + tag);
      }
      // If this layout were numbered 215, the next case would reject its tag.
      case 214 :{
        if ("layout/fragment_taldavia_info_0".equals(tag)) {
          return new TaldaviaInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taldavia_info is invalid. Received: " + tag);
      }
      // Tag equality is case-sensitive.
      case 215 :{
        if ("layout/fragment_team_members_0".equals(tag)) {
          return new TextInputFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_members is invalid. Received: " + tag);
      }
      // Each match returns a new binding.
      case 216 :{
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FrameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      // (217 − 1) / 50 = 4.
      case 217 :{
        if ("layout/fragment_unlock_offer_0".equals(tag)) {
          return new UnlockOfferBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_offer is invalid. Received: " + tag);
      }
      // 218 and 219 share a stem; each accepts only its own string.
      case 218 :{
        if ("layout/fragment_view_member_deals_0".equals(tag)) {
          return new ProgressRecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_member_deals is invalid. Received: " + tag);
      }
      // A root tagged for 218's layout fails here.
      case 219 :{
        if ("layout/fragment_view_member_deals_details_0".equals(tag)) {
          return new RewardsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_member_deals_details is invalid. Received: " + tag);
      }
      // Only the root view's tag is checked.
      case 220 :{
        if ("layout/fragment_white_box_site_0".equals(tag)) {
          return new CardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_white_box_site is invalid. Received: " + tag);
      }
      // 221 and 222 share the future_order prefix; each needs its exact string.
      case 221 :{
        if ("layout/future_order_curbside_card_0".equals(tag)) {
          return new ConstraintRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for future_order_curbside_card is invalid. Received: " + tag);
      }
      // Swapping 221 and 222 in LAYOUT_IDS would make both checks fail.
      case 222 :{
        if ("layout/future_order_summary_footer_total_item_0".equals(tag)) {
          return new ContentRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for future_order_summary_footer_total_item is invalid. Received: " + tag);
      }
      // (223 − 1) / 50 is 4 with remainder 22.
      case 223 :{
        if ("layout/ga_color_item_0".equals(tag)) {
          return new ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ga_color_item is invalid. Received: " + tag);
      }
      // If this layout were numbered 223, the previous case would reject its tag.
      case 224 :{
        if ("layout/ga_vehicle_item_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ga_vehicle_item is invalid. Received: " + tag);
      }
      // 225 and 226 share the gift_card prefix; each accepts only its own string.
      case 225 :{
        if ("layout/gift_card_with_amount_applied_0".equals(tag)) {
          return new OfferItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_with_amount_applied is invalid. Received: " + tag);
      }
      // A root tagged for 225's layout fails here.
      case 226 :{
        if ("layout/gift_card_without_pin_0".equals(tag)) {
          return new PaymentFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_without_pin is invalid. Received: " + tag);
      }
      // 227 is the two-hundred-and-twenty-seventh key of LayoutIdLookup.
      case 227 :{
        if ("layout/guest_arrival_header_0".equals(tag)) {
          return new ButtonFrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guest_arrival_header is invalid. Received: " + tag);
      }
      // 228, 229 and 174 all have guided_selling in their tags; only exact strings match.
      case 228 :{
        if ("layout/guided_selling_header_0".equals(tag)) {
          return new ImageTextBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guided_selling_header is invalid. Received: " + tag);
      }
      // A root tagged for 228's layout fails here.
      case 229 :{
        if ("layout/guided_selling_plp_footer_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guided_selling_plp_footer is invalid. Received: " + tag);
      }
      // 230 and 231 share the home_offers prefix; each needs its full string.
      case 230 :{
        if ("layout/home_offers_item_0".equals(tag)) {
          return new ShapedImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_offers_item is invalid. Received: " + tag);
      }
      // (231 − 1) / 50 = 4.
      case 231 :{
        if ("layout/home_offers_view_all_item_0".equals(tag)) {
          return new SavingsSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_offers_view_all_item is invalid. Received: " + tag);
      }
      // Each call that matches builds a new object.
      case 232 :{
        if ("layout/inbox_list_item_0".equals(tag)) {
          return new LinearTextPairBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inbox_list_item is invalid. Received: " + tag);
      }
      // A mismatch throws IllegalArgumentException, not the RuntimeException used for a null tag.
      case 233 :{
        if ("layout/input_dippings_layout_0".equals(tag)) {
          return new ActionRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for input_dippings_layout is invalid. Received: " + tag);
      }
      // 234 to 236 share the item_layout prefix; only exact strings bind.
      case 234 :{
        if ("layout/item_layout_common_offer_0".equals(tag)) {
          return new LinearDualTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_common_offer is invalid. Received: " + tag);
      }
      // A root tagged for 234's layout fails here.
      case 235 :{
        if ("layout/item_layout_life_time_savings_tracker_0".equals(tag)) {
          return new ConstraintQuadTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_life_time_savings_tracker is invalid. Received: " + tag);
      }
      // If this layout were numbered 237, the next case would reject its tag.
      case 236 :{
        if ("layout/item_layout_rewards_balance_0".equals(tag)) {
          return new TwoTextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_rewards_balance is invalid. Received: " + tag);
      }
      // (237 − 1) / 50 is 4 with remainder 36.
      case 237 :{
        if ("layout/layout_combined_rewards_and_balance_section_0".equals(tag)) {
          return new RewardsBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_combined_rewards_and_balance_section is invalid. Received: " + tag);
      }
      // Without the throw, a mismatch would fall into case 239.
      case 238 :{
        if ("layout/layout_common_offers_0".equals(tag)) {
          return new OfferListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_offers is invalid. Received: " + tag);
      }
      // 239 is the two-hundred-and-thirty-ninth key of LayoutIdLookup.
      case 239 :{
        if ("layout/license_software_item_0".equals(tag)) {
          return new OrderSummaryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for license_software_item is invalid. Received: " + tag);
      }
      // Tags are compared by content, so strings built at run time pass.
      case 240 :{
        if ("layout/location_store_list_item_0".equals(tag)) {
          return new DetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_store_list_item is invalid. Received: " + tag);
      }
      // 241 shares the member_deals stem with 218, 219 and 334; each case accepts only its own
      // exact string.
      case 241 :{
        if ("layout/member_deals_item_0".equals(tag)) {
          return new ShapeImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_deals_item is invalid. Received: " + tag);
      }
      // Swapping 242 and 243 in LAYOUT_IDS would make both checks fail.
      case 242 :{
        if ("layout/menu_redirection_item_0".equals(tag)) {
          return new GridItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_redirection_item is invalid. Received: " + tag);
      }
      // 243 to 247 share the my_profile prefix; only exact strings bind.
      case 243 :{
        if ("layout/my_profile_carwash_menu_0".equals(tag)) {
          return new TwoTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_carwash_menu is invalid. Received: " + tag);
      }
      // A root tagged for 243's layout fails here.
      case 244 :{
        if ("layout/my_profile_login_header_0".equals(tag)) {
          return new LifeTimeSavingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_login_header is invalid. Received: " + tag);
      }
      // (245 − 1) / 50 = 4; five cases remain.
      case 245 :{
        if ("layout/my_profile_menu_title_0".equals(tag)) {
          return new SingleTextBinding18(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_menu_title is invalid. Received: " + tag);
      }
      // If this layout were numbered 247, the next case would reject its tag.
      case 246 :{
        if ("layout/my_profile_signout_0".equals(tag)) {
          return new ButtonLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_signout is invalid. Received: " + tag);
      }
      // Only one constructor runs per call.
      case 247 :{
        if ("layout/my_profile_sub_menu_item_0".equals(tag)) {
          return new ConstraintDualTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_profile_sub_menu_item is invalid. Received: " + tag);
      }
      // 248 is the two-hundred-and-forty-eighth key of LayoutIdLookup.
      case 248 :{
        if ("layout/no_message_inbox_section_0".equals(tag)) {
          return new LinearCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_message_inbox_section is invalid. Received: " + tag);
      }
      // A non-String tag fails equals and reaches the throw.
      case 249 :{
        if ("layout/no_products_for_search_0".equals(tag)) {
          return new LinearTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_products_for_search is invalid. Received: " + tag);
      }
      // The last number of block 4: (250 − 1) / 50 = 4, while 251 gives 5 and goes to
      // createBinding4.
      case 250 :{
        if ("layout/occasion_header_not_selected_0".equals(tag)) {
          return new ActionBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for occasion_header_not_selected is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 201–250, since the switch has no default.
    return null;
  }

  // Creates the binding for layout ids 251 to 300 after checking the view's tag.
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases run from 251 to 300 in order; the default returns null for anything else.
    switch(internalId) {
      // The first number of block 5: (251 − 1) / 50 = 5 exactly.
      case  251 : {
        // The tags of 250 and 251 differ only by "not_", and this exact comparison tells them
        // apart.
        if("layout/occasion_header_selected_0".equals(tag)) {
          return new ConstraintTextBinding(component, view);
        }
        // For a root tagged for 250's layout, the message names this layout and then that tag.
        throw new IllegalArgumentException("The tag for occasion_header_selected is invalid. Received: " + tag);
      }
      // 252 and 253 share the offers_category prefix; each accepts only its own string.
      case  252 : {
        if("layout/offers_category_item_0".equals(tag)) {
          return new RadioOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_category_item is invalid. Received: " + tag);
      }
      // A root tagged for 252's layout fails here.
      case  253 : {
        if("layout/offers_category_list_0".equals(tag)) {
          return new FrameRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_category_list is invalid. Received: " + tag);
      }
      // (254 − 1) / 50 is 5 with remainder 3.
      case  254 : {
        if("layout/offers_tabs_row_0".equals(tag)) {
          return new ChalkTabBarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offers_tabs_row is invalid. Received: " + tag);
      }
      // 255 is the two-hundred-and-fifty-fifth key of LayoutIdLookup.
      case  255 : {
        if("layout/order_history_favorite_item_0".equals(tag)) {
          return new ExpandableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_favorite_item is invalid. Received: " + tag);
      }
      // 256 and 257 share the order_summary prefix; each needs its exact string.
      case  256 : {
        if("layout/order_summary_footer_total_item_0".equals(tag)) {
          return new LinearTextBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_footer_total_item is invalid. Received: " + tag);
      }
      // A root tagged for 256's layout fails here.
      case  257 : {
        if("layout/order_summary_totals_item_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_totals_item is invalid. Received: " + tag);
      }
      // 258 to 261 share the payment_ prefix; only exact strings bind.
      case  258 : {
        if("layout/payment_add_card_item_0".equals(tag)) {
          return new ImageCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_add_card_item is invalid. Received: " + tag);
      }
      // 259 and 260 differ only by the _non_editable suffix; each case accepts its own string.
      case  259 : {
        if("layout/payment_card_item_0".equals(tag)) {
          return new ImageButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_item is invalid. Received: " + tag);
      }
      // A root tagged for 259's layout fails here.
      case  260 : {
        if("layout/payment_card_item_non_editable_0".equals(tag)) {
          return new CustomizableInputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_item_non_editable is invalid. Received: " + tag);
      }
      // (261 − 1) / 50 is 5 with remainder 10.
      case  261 : {
        if("layout/payment_card_subscription_0".equals(tag)) {
          return new ImageTextCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_subscription is invalid. Received: " + tag);
      }
      // 262 to 276 all expect tags with the pdp_ prefix; only the full string picks one of them.
      case  262 : {
        if("layout/pdp_allergens_0".equals(tag)) {
          return new GridTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_allergens is invalid. Received: " + tag);
      }
      // Without the throw, a mismatch would fall into case 264.
      case  263 : {
        if("layout/pdp_customization_summary_0".equals(tag)) {
          return new GroupedLinearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_customization_summary is invalid. Received: " + tag);
      }
      // If this layout were numbered 265, the next case would reject its tag.
      case  264 : {
        if("layout/pdp_details_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_details is invalid. Received: " + tag);
      }
      // The tags of 265 and 266 both contain dipping_sauce; each case accepts only its own exact
      // string.
      case  265 : {
        if("layout/pdp_dipping_sauce_item_0".equals(tag)) {
          return new DippingsInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_dipping_sauce_item is invalid. Received: " + tag);
      }
      // A root tagged for 265's layout fails here.
      case  266 : {
        if("layout/pdp_dipping_sauces_variant_modifier_0".equals(tag)) {
          return new CheckBoxListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_dipping_sauces_variant_modifier is invalid. Received: " + tag);
      }
      // 267 is the two-hundred-and-sixty-seventh key of LayoutIdLookup.
      case  267 : {
        if("layout/pdp_footer_0".equals(tag)) {
          return new PdpCustomizationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_footer is invalid. Received: " + tag);
      }
      // 268 and 269 differ by the _group_header suffix; only the exact string passes.
      case  268 : {
        if("layout/pdp_modifier_0".equals(tag)) {
          return new FormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_modifier is invalid. Received: " + tag);
      }
      // A root tagged for 268's layout fails here.
      case  269 : {
        if("layout/pdp_modifier_group_header_0".equals(tag)) {
          return new SingleTextBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_modifier_group_header is invalid. Received: " + tag);
      }
      // (270 − 1) / 50 = 5.
      case  270 : {
        if("layout/pdp_product_configuration_0".equals(tag)) {
          return new FlexboxFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_product_configuration is invalid. Received: " + tag);
      }
      // 271 to 273 share the pdp_sauce_wings_modifier stem; each case needs its full string.
      case  271 : {
        if("layout/pdp_sauce_wings_modifier_0".equals(tag)) {
          return new RecyclerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_sauce_wings_modifier is invalid. Received: " + tag);
      }
      // A root tagged for 271's layout fails here.
      case  272 : {
        if("layout/pdp_sauce_wings_modifier_disclaimer_0".equals(tag)) {
          return new TextLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_sauce_wings_modifier_disclaimer is invalid. Received: " + tag);
      }
      // Swapping 272 and 273 in LAYOUT_IDS would make both checks fail.
      case  273 : {
        if("layout/pdp_sauce_wings_modifier_item_0".equals(tag)) {
          return new InputDippingsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_sauce_wings_modifier_item is invalid. Received: " + tag);
      }
      // 274's tag shares the tab_bar ending with 43's; each case accepts only its own exact
      // string.
      case  274 : {
        if("layout/pdp_tab_bar_0".equals(tag)) {
          return new FrameChalkTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_tab_bar is invalid. Received: " + tag);
      }
      // 275 and 276 differ by the _item suffix; only exact strings match.
      case  275 : {
        if("layout/pdp_wings_style_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_wings_style is invalid. Received: " + tag);
      }
      // A root tagged for 275's layout fails here.
      case  276 : {
        if("layout/pdp_wings_style_item_0".equals(tag)) {
          return new ConstraintTextImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_wings_style_item is invalid. Received: " + tag);
      }
      // (277 − 1) / 50 is 5 with remainder 26.
      case  277 : {
        if("layout/personal_challenges_item_0".equals(tag)) {
          return new RewardCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_challenges_item is invalid. Received: " + tag);
      }
      // Each match constructs a new binding.
      case  278 : {
        if("layout/pickup_type_layout_0".equals(tag)) {
          return new ToolbarActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_type_layout is invalid. Received: " + tag);
      }
      // 279's tag shares the search_error_state ending with 47's; each case accepts only its own
      // string.
      case  279 : {
        if("layout/place_search_error_state_0".equals(tag)) {
          return new SingleTextBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for place_search_error_state is invalid. Received: " + tag);
      }
      // 280 to 282 share the plp_ prefix; only exact strings bind.
      case  280 : {
        if("layout/plp_footer_0".equals(tag)) {
          return new SingleTextFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_footer is invalid. Received: " + tag);
      }
      // 281 and 282 differ by the _guided_selling suffix; each accepts only its own.
      case  281 : {
        if("layout/plp_product_0".equals(tag)) {
          return new CheckoutFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_product is invalid. Received: " + tag);
      }
      // A root tagged for 281's layout fails here.
      case  282 : {
        if("layout/plp_product_guided_selling_0".equals(tag)) {
          return new OfferDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for plp_product_guided_selling is invalid. Received: " + tag);
      }
      // 283 and 284 share the points_history prefix; each needs its exact string.
      case  283 : {
        if("layout/points_history_event_item_0".equals(tag)) {
          return new LabelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for points_history_event_item is invalid. Received: " + tag);
      }
      // 284 is the two-hundred-and-eighty-fourth key of LayoutIdLookup.
      case  284 : {
        if("layout/points_history_header_item_0".equals(tag)) {
          return new RewardsSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for points_history_header_item is invalid. Received: " + tag);
      }
      // 285 and 286 have similar tags; each case accepts only its own exact string.
      case  285 : {
        if("layout/product_recommendation_item_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommendation_item is invalid. Received: " + tag);
      }
      // A root tagged for 285's layout fails here.
      case  286 : {
        if("layout/product_recommendations_0".equals(tag)) {
          return new LinearRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recommendations is invalid. Received: " + tag);
      }
      // (287 − 1) / 50 = 5.
      case  287 : {
        if("layout/product_search_facet_item_0".equals(tag)) {
          return new SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_search_facet_item is invalid. Received: " + tag);
      }
      // If this layout were numbered 289, the next case would reject its tag.
      case  288 : {
        if("layout/product_time_0".equals(tag)) {
          return new LinearTwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_time is invalid. Received: " + tag);
      }
      // A non-String tag fails equals and reaches the throw.
      case  289 : {
        if("layout/promoted_offers_carousel_item_0".equals(tag)) {
          return new ConstraintRecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_offers_carousel_item is invalid. Received: " + tag);
      }
      // Tag equality is case-sensitive.
      case  290 : {
        if("layout/recent_transaction_list_item_heading_0".equals(tag)) {
          return new SingleTextBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_transaction_list_item_heading is invalid. Received: " + tag);
      }
      // 291 and 309 both expect tags containing recyclerview, but different strings; each accepts
      // only its own.
      case  291 : {
        if("layout/recyclerview_search_with_progress_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_search_with_progress is invalid. Received: " + tag);
      }
      // Without the throw, a mismatch would fall into case 293.
      case  292 : {
        if("layout/redeem_points_selector_0".equals(tag)) {
          return new SeekBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_points_selector is invalid. Received: " + tag);
      }
      // 293 to 296 share the reorder_ prefix; only exact strings bind.
      case  293 : {
        if("layout/reorder_empty_state_0".equals(tag)) {
          return new CtaButtonBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_empty_state is invalid. Received: " + tag);
      }
      // A root tagged for 293's layout fails here.
      case  294 : {
        if("layout/reorder_guest_login_layout_0".equals(tag)) {
          return new CtaBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_guest_login_layout is invalid. Received: " + tag);
      }
      // 295 and 296 differ by the _heading suffix; each accepts its own.
      case  295 : {
        if("layout/reorder_item_0".equals(tag)) {
          return new ExpandableItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_item is invalid. Received: " + tag);
      }
      // (296 − 1) / 50 = 5; four cases remain.
      case  296 : {
        if("layout/reorder_item_heading_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_item_heading is invalid. Received: " + tag);
      }
      // 297 is the two-hundred-and-ninety-seventh key of LayoutIdLookup.
      case  297 : {
        if("layout/rewards_challenges_status_item_0".equals(tag)) {
          return new ImageOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_challenges_status_item is invalid. Received: " + tag);
      }
      // 298 to 300 share the rewards_guest_user prefix; each needs its full string.
      case  298 : {
        if("layout/rewards_guest_user_header_0".equals(tag)) {
          return new CtaFrameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_guest_user_header is invalid. Received: " + tag);
      }
      // 299 and 300 differ by "_sub", so a root tagged for one fails the other's check.
      case  299 : {
        if("layout/rewards_guest_user_item_0".equals(tag)) {
          return new LinearTextListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_guest_user_item is invalid. Received: " + tag);
      }
      // The last number of block 5: (300 − 1) / 50 = 5, while 301 gives 6 and goes to
      // createViewBinding.
      case  300 : {
        if("layout/rewards_guest_user_sub_item_0".equals(tag)) {
          return new LinearTextTripleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_guest_user_sub_item is invalid. Received: " + tag);
      }
      // Reached only for numbers outside 251–300.
      default: {
        return null;
      }
    }
  }

  /** Names of the binding variables, keyed by their ids. */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the eleven puts for ids 0 to 10. get returns null for any id
     * without an entry, and convertBrIdToString passes that null straight through.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // By data-binding convention, id 0 is "_all", the id used to report that every property
      // changed.
      InnerBrLookup.sKeys.put(0, "_all");
      // Ids 1 to 10 are listed in alphabetical order of their names.
      InnerBrLookup.sKeys.put(1, "challengesModel");
      InnerBrLookup.sKeys.put(2, "displayModel");
      InnerBrLookup.sKeys.put(3, "inboxMessage");
      InnerBrLookup.sKeys.put(4, "line1Text");
      // convertBrIdToString(5) returns this name.
      InnerBrLookup.sKeys.put(5, "line2Text");
      InnerBrLookup.sKeys.put(6, "memberDeal");
      InnerBrLookup.sKeys.put(7, "pointCountLabelText");
      InnerBrLookup.sKeys.put(8, "pointCountText");
      InnerBrLookup.sKeys.put(9, "titleText");
      // 10 is the highest id, so convertBrIdToString(11) returns null.
      InnerBrLookup.sKeys.put(10, "viewModel");
    }
  }

  /** Layout resource ids, keyed by the layout tag. */
  private static class LayoutIdLookup {
    /**
     * The capacity is 337, one less than the 338 puts below. HashMap rounds that capacity up to a
     * power of two, giving 512 buckets, and resizes once its size exceeds 512 × 0.75 = 384. All 338
     * entries therefore fit without a rehash, and 47 more would trigger one. A get for an unknown tag returns null,
     * and a repeated key silently replaces the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(337);

    static {
      // The n-th put here carries the tag that internal case n accepts, for every n from 1 to 338,
      // so this list can be read side by side with LAYOUT_IDS and the factory switches. Entries 1
      // to 337 are in alphabetical order of tag, and text_input, number 338, comes last.
      LayoutIdLookup.sKeys.put("layout/about_ld_flags_existence_item_0", AppResources.LayoutIds.LAYOUT_ID_ABOUT_LD_FLAGS_EXISTENCE_ITEM);
      LayoutIdLookup.sKeys.put("layout/about_policiy_item_0", AppResources.LayoutIds.LAYOUT_ID_ABOUT_POLICIY_ITEM);
      LayoutIdLookup.sKeys.put("layout/about_version_item_0", AppResources.LayoutIds.LAYOUT_ID_ABOUT_VERSION_ITEM);
      LayoutIdLookup.sKeys.put("layout/activity_force_update_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_FORCE_UPDATE);
      LayoutIdLookup.sKeys.put("layout/activity_main_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_MAIN);
      LayoutIdLookup.sKeys.put("layout/activity_main_flutter_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_MAIN_FLUTTER);
      LayoutIdLookup.sKeys.put("layout/activity_modal_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_MODAL);
      LayoutIdLookup.sKeys.put("layout/activity_sliding_bottom_sheet_0", AppResources.LayoutIds.LAYOUT_ID_ACTIVITY_SLIDING_BOTTOM_SHEET);
      LayoutIdLookup.sKeys.put("layout/address_suggestion_item_0", AppResources.LayoutIds.LAYOUT_ID_ADDRESS_SUGGESTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/alcohol_checkout_card_0", AppResources.LayoutIds.LAYOUT_ID_ALCOHOL_CHECKOUT_CARD);
      LayoutIdLookup.sKeys.put("layout/alcohol_confirmation_card_0", AppResources.LayoutIds.LAYOUT_ID_ALCOHOL_CONFIRMATION_CARD);
      LayoutIdLookup.sKeys.put("layout/car_wash_landing_page_faq_header_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_LANDING_PAGE_FAQ_HEADER);
      LayoutIdLookup.sKeys.put("layout/car_wash_landing_purple_banner_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_LANDING_PURPLE_BANNER);
      LayoutIdLookup.sKeys.put("layout/car_wash_payment_card_item_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_PAYMENT_CARD_ITEM);
      LayoutIdLookup.sKeys.put("layout/car_wash_wallet_banner_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_WALLET_BANNER);
      LayoutIdLookup.sKeys.put("layout/car_wash_wallet_item_single_0", AppResources.LayoutIds.LAYOUT_ID_CAR_WASH_WALLET_ITEM_SINGLE);
      LayoutIdLookup.sKeys.put("layout/carryout_store_list_item_0", AppResources.LayoutIds.LAYOUT_ID_CARRYOUT_STORE_LIST_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_applied_coupon_0", AppResources.LayoutIds.LAYOUT_ID_CART_APPLIED_COUPON);
      LayoutIdLookup.sKeys.put("layout/cart_apply_coupon_0", AppResources.LayoutIds.LAYOUT_ID_CART_APPLY_COUPON);
      LayoutIdLookup.sKeys.put("layout/cart_customization_line_0", AppResources.LayoutIds.LAYOUT_ID_CART_CUSTOMIZATION_LINE);
      LayoutIdLookup.sKeys.put("layout/cart_error_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_ERROR_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_footer_0", AppResources.LayoutIds.LAYOUT_ID_CART_FOOTER);
      LayoutIdLookup.sKeys.put("layout/cart_footer_total_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_FOOTER_TOTAL_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_header_total_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_HEADER_TOTAL_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_item_non_editable_0", AppResources.LayoutIds.LAYOUT_ID_CART_ITEM_NON_EDITABLE);
      LayoutIdLookup.sKeys.put("layout/cart_offer_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_OFFER_ITEM);
      LayoutIdLookup.sKeys.put("layout/cart_recommendations_0", AppResources.LayoutIds.LAYOUT_ID_CART_RECOMMENDATIONS);
      LayoutIdLookup.sKeys.put("layout/cart_summary_totals_item_0", AppResources.LayoutIds.LAYOUT_ID_CART_SUMMARY_TOTALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_applied_coupon_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_APPLIED_COUPON);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_apply_coupon_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_APPLY_COUPON);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_item_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_ITEM);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_location_section_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_LOCATION_SECTION);
      LayoutIdLookup.sKeys.put("layout/carwash_cart_summary_totals_item_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CART_SUMMARY_TOTALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/carwash_checkout_location_section_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CHECKOUT_LOCATION_SECTION);
      LayoutIdLookup.sKeys.put("layout/carwash_checkout_order_summary_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_CHECKOUT_ORDER_SUMMARY);
      LayoutIdLookup.sKeys.put("layout/carwash_landing_page_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_LANDING_PAGE);
      LayoutIdLookup.sKeys.put("layout/carwash_plp_disclaimer_section_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_PLP_DISCLAIMER_SECTION);
      LayoutIdLookup.sKeys.put("layout/carwash_plp_location_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_PLP_LOCATION);
      LayoutIdLookup.sKeys.put("layout/carwash_plp_wash_options_item_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_PLP_WASH_OPTIONS_ITEM);
      LayoutIdLookup.sKeys.put("layout/carwash_plp_wash_types_section_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_PLP_WASH_TYPES_SECTION);
      LayoutIdLookup.sKeys.put("layout/carwash_wash_options_amenity_item_0", AppResources.LayoutIds.LAYOUT_ID_CARWASH_WASH_OPTIONS_AMENITY_ITEM);
      LayoutIdLookup.sKeys.put("layout/chalk_tab_bar_0", AppResources.LayoutIds.LAYOUT_ID_CHALK_TAB_BAR);
      LayoutIdLookup.sKeys.put("layout/challenge_box_top_layout_0", AppResources.LayoutIds.LAYOUT_ID_CHALLENGE_BOX_TOP_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/challenges_sliding_bottom_sheet_0", AppResources.LayoutIds.LAYOUT_ID_CHALLENGES_SLIDING_BOTTOM_SHEET);
      LayoutIdLookup.sKeys.put("layout/charities_suggestion_item_0", AppResources.LayoutIds.LAYOUT_ID_CHARITIES_SUGGESTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/charity_search_error_state_0", AppResources.LayoutIds.LAYOUT_ID_CHARITY_SEARCH_ERROR_STATE);
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_carryout_store_details_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_CARRYOUT_STORE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_delivery_details_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_DELIVERY_DETAILS);
      // The fiftieth key, which matches createBinding's last case.
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_delivery_store_details_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_DELIVERY_STORE_DETAILS);
      // The fifty-first key, which matches createDataBinding's first case.
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_fulfillment_info_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_FULFILLMENT_INFO);
      LayoutIdLookup.sKeys.put("layout/checkout_confirmation_points_earned_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CONFIRMATION_POINTS_EARNED);
      LayoutIdLookup.sKeys.put("layout/checkout_curbside_pickup_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_CURBSIDE_PICKUP);
      LayoutIdLookup.sKeys.put("layout/checkout_form_edit_text_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_FORM_EDIT_TEXT);
      LayoutIdLookup.sKeys.put("layout/checkout_fulfillment_info_delivery_details_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_FULFILLMENT_INFO_DELIVERY_DETAILS);
      LayoutIdLookup.sKeys.put("layout/checkout_order_summary_0", AppResources.LayoutIds.LAYOUT_ID_CHECKOUT_ORDER_SUMMARY);
      LayoutIdLookup.sKeys.put("layout/citrus_ad_banner_home_layout_0", AppResources.LayoutIds.LAYOUT_ID_CITRUS_AD_BANNER_HOME_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/citrus_ad_banner_layout_0", AppResources.LayoutIds.LAYOUT_ID_CITRUS_AD_BANNER_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/club_item_0", AppResources.LayoutIds.LAYOUT_ID_CLUB_ITEM);
      LayoutIdLookup.sKeys.put("layout/common_app_bar_light_0", AppResources.LayoutIds.LAYOUT_ID_COMMON_APP_BAR_LIGHT);
      LayoutIdLookup.sKeys.put("layout/confirm_cancel_fragment_0", AppResources.LayoutIds.LAYOUT_ID_CONFIRM_CANCEL_FRAGMENT);
      LayoutIdLookup.sKeys.put("layout/confirmed_cancel_fragment_0", AppResources.LayoutIds.LAYOUT_ID_CONFIRMED_CANCEL_FRAGMENT);
      LayoutIdLookup.sKeys.put("layout/confirmed_order_details_0", AppResources.LayoutIds.LAYOUT_ID_CONFIRMED_ORDER_DETAILS);
      LayoutIdLookup.sKeys.put("layout/confirmed_order_info_0", AppResources.LayoutIds.LAYOUT_ID_CONFIRMED_ORDER_INFO);
      LayoutIdLookup.sKeys.put("layout/conversion_history_empty_item_0", AppResources.LayoutIds.LAYOUT_ID_CONVERSION_HISTORY_EMPTY_ITEM);
      LayoutIdLookup.sKeys.put("layout/conversion_history_footer_item_0", AppResources.LayoutIds.LAYOUT_ID_CONVERSION_HISTORY_FOOTER_ITEM);
      LayoutIdLookup.sKeys.put("layout/conversion_history_header_item_0", AppResources.LayoutIds.LAYOUT_ID_CONVERSION_HISTORY_HEADER_ITEM);
      LayoutIdLookup.sKeys.put("layout/conversion_history_item_0", AppResources.LayoutIds.LAYOUT_ID_CONVERSION_HISTORY_ITEM);
      LayoutIdLookup.sKeys.put("layout/cross_state_line_error_0", AppResources.LayoutIds.LAYOUT_ID_CROSS_STATE_LINE_ERROR);
      LayoutIdLookup.sKeys.put("layout/cross_state_line_error_layout_0", AppResources.LayoutIds.LAYOUT_ID_CROSS_STATE_LINE_ERROR_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/curbside_confirmation_card_0", AppResources.LayoutIds.LAYOUT_ID_CURBSIDE_CONFIRMATION_CARD);
      LayoutIdLookup.sKeys.put("layout/curbside_instruction_item_0", AppResources.LayoutIds.LAYOUT_ID_CURBSIDE_INSTRUCTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_faq_points_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_FAQ_POINTS_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_faqs_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_FAQS_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_landing_page_location_search_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_LANDING_PAGE_LOCATION_SEARCH);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_landing_page_logo_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_LANDING_PAGE_LOGO);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_landing_page_subscription_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_LANDING_PAGE_SUBSCRIPTION);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_single_cta_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_SINGLE_CTA);
      LayoutIdLookup.sKeys.put("layout/dc_car_wash_subscription_cta_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAR_WASH_SUBSCRIPTION_CTA);
      LayoutIdLookup.sKeys.put("layout/dc_carousel_panel_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_CAROUSEL_PANEL_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_carryout_order_0", AppResources.LayoutIds.LAYOUT_ID_DC_CARRYOUT_ORDER);
      LayoutIdLookup.sKeys.put("layout/dc_challenge_component_0", AppResources.LayoutIds.LAYOUT_ID_DC_CHALLENGE_COMPONENT);
      LayoutIdLookup.sKeys.put("layout/dc_deals_0", AppResources.LayoutIds.LAYOUT_ID_DC_DEALS);
      LayoutIdLookup.sKeys.put("layout/dc_delivery_order_0", AppResources.LayoutIds.LAYOUT_ID_DC_DELIVERY_ORDER);
      LayoutIdLookup.sKeys.put("layout/dc_featured_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_FEATURED_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_fountain_club_0", AppResources.LayoutIds.LAYOUT_ID_DC_FOUNTAIN_CLUB);
      LayoutIdLookup.sKeys.put("layout/dc_game_component_0", AppResources.LayoutIds.LAYOUT_ID_DC_GAME_COMPONENT);
      LayoutIdLookup.sKeys.put("layout/dc_home_offers_0", AppResources.LayoutIds.LAYOUT_ID_DC_HOME_OFFERS);
      LayoutIdLookup.sKeys.put("layout/dc_image_component_home_0", AppResources.LayoutIds.LAYOUT_ID_DC_IMAGE_COMPONENT_HOME);
      LayoutIdLookup.sKeys.put("layout/dc_invite_friends_0", AppResources.LayoutIds.LAYOUT_ID_DC_INVITE_FRIENDS);
      LayoutIdLookup.sKeys.put("layout/dc_login_prompt_0", AppResources.LayoutIds.LAYOUT_ID_DC_LOGIN_PROMPT);
      LayoutIdLookup.sKeys.put("layout/dc_menu_spa_product_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_MENU_SPA_PRODUCT_CAROUSEL);
      LayoutIdLookup.sKeys.put("layout/dc_product_carousel_panel_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_PRODUCT_CAROUSEL_PANEL_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_rewards_prompt_0", AppResources.LayoutIds.LAYOUT_ID_DC_REWARDS_PROMPT);
      LayoutIdLookup.sKeys.put("layout/dc_rich_layout_0", AppResources.LayoutIds.LAYOUT_ID_DC_RICH_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/dc_rich_layout_dark_0", AppResources.LayoutIds.LAYOUT_ID_DC_RICH_LAYOUT_DARK);
      LayoutIdLookup.sKeys.put("layout/dc_rich_layout_light_0", AppResources.LayoutIds.LAYOUT_ID_DC_RICH_LAYOUT_LIGHT);
      LayoutIdLookup.sKeys.put("layout/dc_rich_layout_purple_0", AppResources.LayoutIds.LAYOUT_ID_DC_RICH_LAYOUT_PURPLE);
      LayoutIdLookup.sKeys.put("layout/dc_section_featured_new_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_FEATURED_NEW_CAROUSEL);
      // The hundredth key, which matches the last case of createDataBinding.
      LayoutIdLookup.sKeys.put("layout/dc_section_hero_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_HERO_CAROUSEL);
      // The hundred-and-first key, which matches createBinding2's first case.
      LayoutIdLookup.sKeys.put("layout/dc_section_image_card_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_IMAGE_CARD);
      LayoutIdLookup.sKeys.put("layout/dc_section_order_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_ORDER);
      LayoutIdLookup.sKeys.put("layout/dc_section_product_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_SECTION_PRODUCT_CAROUSEL);
      LayoutIdLookup.sKeys.put("layout/dc_spa_carousel_item_0", AppResources.LayoutIds.LAYOUT_ID_DC_SPA_CAROUSEL_ITEM);
      LayoutIdLookup.sKeys.put("layout/dc_spa_product_carousel_0", AppResources.LayoutIds.LAYOUT_ID_DC_SPA_PRODUCT_CAROUSEL);
      LayoutIdLookup.sKeys.put("layout/dc_sweep_take_info_header_0", AppResources.LayoutIds.LAYOUT_ID_DC_SWEEP_TAKE_INFO_HEADER);
      LayoutIdLookup.sKeys.put("layout/dc_taldavia_home_0", AppResources.LayoutIds.LAYOUT_ID_DC_TALDAVIA_HOME);
      LayoutIdLookup.sKeys.put("layout/dc_user_greeting_0", AppResources.LayoutIds.LAYOUT_ID_DC_USER_GREETING);
      LayoutIdLookup.sKeys.put("layout/deal_header_cart_0", AppResources.LayoutIds.LAYOUT_ID_DEAL_HEADER_CART);
      LayoutIdLookup.sKeys.put("layout/deal_header_order_summary_0", AppResources.LayoutIds.LAYOUT_ID_DEAL_HEADER_ORDER_SUMMARY);
      LayoutIdLookup.sKeys.put("layout/deals_home_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_HOME_ITEM);
      LayoutIdLookup.sKeys.put("layout/deals_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/deals_section_home_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_SECTION_HOME_ITEM);
      LayoutIdLookup.sKeys.put("layout/deals_section_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_SECTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/deals_view_all_item_0", AppResources.LayoutIds.LAYOUT_ID_DEALS_VIEW_ALL_ITEM);
      LayoutIdLookup.sKeys.put("layout/default_payment_card_0", AppResources.LayoutIds.LAYOUT_ID_DEFAULT_PAYMENT_CARD);
      LayoutIdLookup.sKeys.put("layout/delivery_search_results_header_item_0", AppResources.LayoutIds.LAYOUT_ID_DELIVERY_SEARCH_RESULTS_HEADER_ITEM);
      LayoutIdLookup.sKeys.put("layout/delivery_store_list_item_0", AppResources.LayoutIds.LAYOUT_ID_DELIVERY_STORE_LIST_ITEM);
      LayoutIdLookup.sKeys.put("layout/empty_cart_item_0", AppResources.LayoutIds.LAYOUT_ID_EMPTY_CART_ITEM);
      LayoutIdLookup.sKeys.put("layout/empty_carwash_cart_item_0", AppResources.LayoutIds.LAYOUT_ID_EMPTY_CARWASH_CART_ITEM);
      LayoutIdLookup.sKeys.put("layout/empty_home_item_0", AppResources.LayoutIds.LAYOUT_ID_EMPTY_HOME_ITEM);
      LayoutIdLookup.sKeys.put("layout/facet_selection_item_0", AppResources.LayoutIds.LAYOUT_ID_FACET_SELECTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/food_menu_item_0", AppResources.LayoutIds.LAYOUT_ID_FOOD_MENU_ITEM);
      LayoutIdLookup.sKeys.put("layout/food_sub_menu_item_0", AppResources.LayoutIds.LAYOUT_ID_FOOD_SUB_MENU_ITEM);
      LayoutIdLookup.sKeys.put("layout/fragment_about_policies_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ABOUT_POLICIES);
      LayoutIdLookup.sKeys.put("layout/fragment_account_deletion_otp_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ACCOUNT_DELETION_OTP);
      LayoutIdLookup.sKeys.put("layout/fragment_add_credit_card_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ADD_CREDIT_CARD);
      LayoutIdLookup.sKeys.put("layout/fragment_attendant_site_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ATTENDANT_SITE);
      LayoutIdLookup.sKeys.put("layout/fragment_car_wash_add_card_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CAR_WASH_ADD_CARD);
      LayoutIdLookup.sKeys.put("layout/fragment_car_wash_payment_methods_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CAR_WASH_PAYMENT_METHODS);
      LayoutIdLookup.sKeys.put("layout/fragment_car_wash_store_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CAR_WASH_STORE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_carryout_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CARRYOUT);
      LayoutIdLookup.sKeys.put("layout/fragment_cart_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CART);
      LayoutIdLookup.sKeys.put("layout/fragment_carwash_cart_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CARWASH_CART);
      LayoutIdLookup.sKeys.put("layout/fragment_carwash_checkout_confirmation_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CARWASH_CHECKOUT_CONFIRMATION);
      LayoutIdLookup.sKeys.put("layout/fragment_carwash_checkout_container_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CARWASH_CHECKOUT_CONTAINER);
      LayoutIdLookup.sKeys.put("layout/fragment_challenge_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHALLENGE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_change_email_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHANGE_EMAIL);
      LayoutIdLookup.sKeys.put("layout/fragment_change_phone_number_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHANGE_PHONE_NUMBER);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_welnefen_cash_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_WELNEFEN_CASH);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_cash_or_check_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CASH_OR_CHECK);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_channel_tabs_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CHANNEL_TABS);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_confirmation_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CONFIRMATION);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_container_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CONTAINER);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_custom_tip_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_CUSTOM_TIP);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_fulfillment_info_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_FULFILLMENT_INFO);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_gift_card_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_GIFT_CARD);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_guest_form_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_GUEST_FORM);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_login_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_LOGIN);
      // The hundred-and-fiftieth key, which matches the last case of createBinding2.
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_new_card_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_NEW_CARD);
      // The hundred-and-fifty-first key, which opens createFragmentBinding's range.
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_redeem_points_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_REDEEM_POINTS);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_saved_cards_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_SAVED_CARDS);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_submit_order_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_SUBMIT_ORDER);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_tip_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_TIP);
      LayoutIdLookup.sKeys.put("layout/fragment_checkout_tip_small_total_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHECKOUT_TIP_SMALL_TOTAL);
      LayoutIdLookup.sKeys.put("layout/fragment_choose_car_wash_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CHOOSE_CAR_WASH);
      LayoutIdLookup.sKeys.put("layout/fragment_common_subscription_single_carwash_plp_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_COMMON_SUBSCRIPTION_SINGLE_CARWASH_PLP);
      LayoutIdLookup.sKeys.put("layout/fragment_cross_sell_overlay_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CROSS_SELL_OVERLAY);
      LayoutIdLookup.sKeys.put("layout/fragment_curbside_info_dialog_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CURBSIDE_INFO_DIALOG);
      LayoutIdLookup.sKeys.put("layout/fragment_custom_welnefen_cash_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_CUSTOM_WELNEFEN_CASH);
      LayoutIdLookup.sKeys.put("layout/fragment_debug_settings_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DEBUG_SETTINGS);
      LayoutIdLookup.sKeys.put("layout/fragment_default_card_selection_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DEFAULT_CARD_SELECTION);
      LayoutIdLookup.sKeys.put("layout/fragment_delivery_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DELIVERY);
      LayoutIdLookup.sKeys.put("layout/fragment_delivery_order_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DELIVERY_ORDER);
      LayoutIdLookup.sKeys.put("layout/fragment_dialog_points_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DIALOG_POINTS);
      LayoutIdLookup.sKeys.put("layout/fragment_dob_update_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_DOB_UPDATE);
      LayoutIdLookup.sKeys.put("layout/fragment_favorite_store_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_FAVORITE_STORE);
      LayoutIdLookup.sKeys.put("layout/fragment_find_school_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_FIND_SCHOOL);
      LayoutIdLookup.sKeys.put("layout/fragment_future_order_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_FUTURE_ORDER_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_game_component_idle_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GAME_COMPONENT_IDLE);
      LayoutIdLookup.sKeys.put("layout/fragment_game_component_match_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GAME_COMPONENT_MATCH);
      LayoutIdLookup.sKeys.put("layout/fragment_guest_car_maker_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GUEST_CAR_MAKER);
      LayoutIdLookup.sKeys.put("layout/fragment_guest_thank_you_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GUEST_THANK_YOU);
      LayoutIdLookup.sKeys.put("layout/fragment_guided_selling_container_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_GUIDED_SELLING_CONTAINER);
      LayoutIdLookup.sKeys.put("layout/fragment_ics_store_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ICS_STORE);
      LayoutIdLookup.sKeys.put("layout/fragment_inbox_list_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_INBOX_LIST);
      LayoutIdLookup.sKeys.put("layout/fragment_inbox_view_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_INBOX_VIEW);
      LayoutIdLookup.sKeys.put("layout/fragment_license_software_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_LICENSE_SOFTWARE);
      LayoutIdLookup.sKeys.put("layout/fragment_licenses_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_LICENSES);
      LayoutIdLookup.sKeys.put("layout/fragment_manage_subscription_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MANAGE_SUBSCRIPTION);
      LayoutIdLookup.sKeys.put("layout/fragment_marketing_communication_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MARKETING_COMMUNICATION);
      LayoutIdLookup.sKeys.put("layout/fragment_my_profile_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_MY_PROFILE);
      LayoutIdLookup.sKeys.put("layout/fragment_occasion_selector_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OCCASION_SELECTOR);
      LayoutIdLookup.sKeys.put("layout/fragment_offer_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OFFER_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_offers_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OFFERS);
      LayoutIdLookup.sKeys.put("layout/fragment_order_featured_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_ORDER_FEATURED);
      LayoutIdLookup.sKeys.put("layout/fragment_otp_number_verification_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_OTP_NUMBER_VERIFICATION);
      LayoutIdLookup.sKeys.put("layout/fragment_payment_methods_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PAYMENT_METHODS);
      LayoutIdLookup.sKeys.put("layout/fragment_pdp_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PDP);
      LayoutIdLookup.sKeys.put("layout/fragment_personal_challenge_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PERSONAL_CHALLENGE_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_personal_challenges_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PERSONAL_CHALLENGES);
      LayoutIdLookup.sKeys.put("layout/fragment_points_history_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_POINTS_HISTORY);
      LayoutIdLookup.sKeys.put("layout/fragment_product_search_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PRODUCT_SEARCH);
      LayoutIdLookup.sKeys.put("layout/fragment_profile_switcher_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_PROFILE_SWITCHER);
      LayoutIdLookup.sKeys.put("layout/fragment_refer_friend_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REFER_FRIEND);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_home_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_HOME);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_info_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_INFO);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_pref_age_verification_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_PREF_AGE_VERIFICATION);
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_redeem_points_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_REDEEM_POINTS);
      // The two-hundredth key, which matches the last case of createFragmentBinding.
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_reward_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_REWARD_DETAILS);
      // The two-hundred-and-first key, which opens createBinding3's range.
      LayoutIdLookup.sKeys.put("layout/fragment_rewards_scan_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_REWARDS_SCAN);
      LayoutIdLookup.sKeys.put("layout/fragment_salesforce_inbox_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SALESFORCE_INBOX);
      LayoutIdLookup.sKeys.put("layout/fragment_scanner_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SCANNER);
      LayoutIdLookup.sKeys.put("layout/fragment_school_selection_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SCHOOL_SELECTION);
      LayoutIdLookup.sKeys.put("layout/fragment_search_car_wash_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SEARCH_CAR_WASH);
      LayoutIdLookup.sKeys.put("layout/fragment_sf_inbox_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SF_INBOX_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_single_wash_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SINGLE_WASH_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_sliding_bottom_sheet_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SLIDING_BOTTOM_SHEET);
      LayoutIdLookup.sKeys.put("layout/fragment_store_details_carryout_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_STORE_DETAILS_CARRYOUT);
      LayoutIdLookup.sKeys.put("layout/fragment_store_details_delivery_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_STORE_DETAILS_DELIVERY);
      LayoutIdLookup.sKeys.put("layout/fragment_store_map_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_STORE_MAP);
      LayoutIdLookup.sKeys.put("layout/fragment_store_occasion_tabs_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_STORE_OCCASION_TABS);
      LayoutIdLookup.sKeys.put("layout/fragment_subscription_car_wash_terms_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_SUBSCRIPTION_CAR_WASH_TERMS);
      LayoutIdLookup.sKeys.put("layout/fragment_taldavia_info_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_TALDAVIA_INFO);
      LayoutIdLookup.sKeys.put("layout/fragment_team_members_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_TEAM_MEMBERS);
      LayoutIdLookup.sKeys.put("layout/fragment_transactions_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_TRANSACTIONS);
      LayoutIdLookup.sKeys.put("layout/fragment_unlock_offer_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_UNLOCK_OFFER);
      LayoutIdLookup.sKeys.put("layout/fragment_view_member_deals_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_VIEW_MEMBER_DEALS);
      LayoutIdLookup.sKeys.put("layout/fragment_view_member_deals_details_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_VIEW_MEMBER_DEALS_DETAILS);
      LayoutIdLookup.sKeys.put("layout/fragment_white_box_site_0", AppResources.LayoutIds.LAYOUT_ID_FRAGMENT_WHITE_BOX_SITE);
      LayoutIdLookup.sKeys.put("layout/future_order_curbside_card_0", AppResources.LayoutIds.LAYOUT_ID_FUTURE_ORDER_CURBSIDE_CARD);
      LayoutIdLookup.sKeys.put("layout/future_order_summary_footer_total_item_0", AppResources.LayoutIds.LAYOUT_ID_FUTURE_ORDER_SUMMARY_FOOTER_TOTAL_ITEM);
      LayoutIdLookup.sKeys.put("layout/ga_color_item_0", AppResources.LayoutIds.LAYOUT_ID_GA_COLOR_ITEM);
      LayoutIdLookup.sKeys.put("layout/ga_vehicle_item_0", AppResources.LayoutIds.LAYOUT_ID_GA_VEHICLE_ITEM);
      LayoutIdLookup.sKeys.put("layout/gift_card_with_amount_applied_0", AppResources.LayoutIds.LAYOUT_ID_GIFT_CARD_WITH_AMOUNT_APPLIED);
      LayoutIdLookup.sKeys.put("layout/gift_card_without_pin_0", AppResources.LayoutIds.LAYOUT_ID_GIFT_CARD_WITHOUT_PIN);
      LayoutIdLookup.sKeys.put("layout/guest_arrival_header_0", AppResources.LayoutIds.LAYOUT_ID_GUEST_ARRIVAL_HEADER);
      LayoutIdLookup.sKeys.put("layout/guided_selling_header_0", AppResources.LayoutIds.LAYOUT_ID_GUIDED_SELLING_HEADER);
      LayoutIdLookup.sKeys.put("layout/guided_selling_plp_footer_0", AppResources.LayoutIds.LAYOUT_ID_GUIDED_SELLING_PLP_FOOTER);
      LayoutIdLookup.sKeys.put("layout/home_offers_item_0", AppResources.LayoutIds.LAYOUT_ID_HOME_OFFERS_ITEM);
      LayoutIdLookup.sKeys.put("layout/home_offers_view_all_item_0", AppResources.LayoutIds.LAYOUT_ID_HOME_OFFERS_VIEW_ALL_ITEM);
      LayoutIdLookup.sKeys.put("layout/inbox_list_item_0", AppResources.LayoutIds.LAYOUT_ID_INBOX_LIST_ITEM);
      LayoutIdLookup.sKeys.put("layout/input_dippings_layout_0", AppResources.LayoutIds.LAYOUT_ID_INPUT_DIPPINGS_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/item_layout_common_offer_0", AppResources.LayoutIds.LAYOUT_ID_ITEM_LAYOUT_COMMON_OFFER);
      LayoutIdLookup.sKeys.put("layout/item_layout_life_time_savings_tracker_0", AppResources.LayoutIds.LAYOUT_ID_ITEM_LAYOUT_LIFE_TIME_SAVINGS_TRACKER);
      LayoutIdLookup.sKeys.put("layout/item_layout_rewards_balance_0", AppResources.LayoutIds.LAYOUT_ID_ITEM_LAYOUT_REWARDS_BALANCE);
      LayoutIdLookup.sKeys.put("layout/layout_combined_rewards_and_balance_section_0", AppResources.LayoutIds.LAYOUT_ID_LAYOUT_COMBINED_REWARDS_AND_BALANCE_SECTION);
      LayoutIdLookup.sKeys.put("layout/layout_common_offers_0", AppResources.LayoutIds.LAYOUT_ID_LAYOUT_COMMON_OFFERS);
      LayoutIdLookup.sKeys.put("layout/license_software_item_0", AppResources.LayoutIds.LAYOUT_ID_LICENSE_SOFTWARE_ITEM);
      LayoutIdLookup.sKeys.put("layout/location_store_list_item_0", AppResources.LayoutIds.LAYOUT_ID_LOCATION_STORE_LIST_ITEM);
      LayoutIdLookup.sKeys.put("layout/member_deals_item_0", AppResources.LayoutIds.LAYOUT_ID_MEMBER_DEALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/menu_redirection_item_0", AppResources.LayoutIds.LAYOUT_ID_MENU_REDIRECTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/my_profile_carwash_menu_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_CARWASH_MENU);
      LayoutIdLookup.sKeys.put("layout/my_profile_login_header_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_LOGIN_HEADER);
      LayoutIdLookup.sKeys.put("layout/my_profile_menu_title_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_MENU_TITLE);
      LayoutIdLookup.sKeys.put("layout/my_profile_signout_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_SIGNOUT);
      LayoutIdLookup.sKeys.put("layout/my_profile_sub_menu_item_0", AppResources.LayoutIds.LAYOUT_ID_MY_PROFILE_SUB_MENU_ITEM);
      LayoutIdLookup.sKeys.put("layout/no_message_inbox_section_0", AppResources.LayoutIds.LAYOUT_ID_NO_MESSAGE_INBOX_SECTION);
      LayoutIdLookup.sKeys.put("layout/no_products_for_search_0", AppResources.LayoutIds.LAYOUT_ID_NO_PRODUCTS_FOR_SEARCH);
      // The two-hundred-and-fiftieth key, which matches createBinding3's last case.
      LayoutIdLookup.sKeys.put("layout/occasion_header_not_selected_0", AppResources.LayoutIds.LAYOUT_ID_OCCASION_HEADER_NOT_SELECTED);
      // The two-hundred-and-fifty-first key, which opens createBinding4's range.
      LayoutIdLookup.sKeys.put("layout/occasion_header_selected_0", AppResources.LayoutIds.LAYOUT_ID_OCCASION_HEADER_SELECTED);
      LayoutIdLookup.sKeys.put("layout/offers_category_item_0", AppResources.LayoutIds.LAYOUT_ID_OFFERS_CATEGORY_ITEM);
      LayoutIdLookup.sKeys.put("layout/offers_category_list_0", AppResources.LayoutIds.LAYOUT_ID_OFFERS_CATEGORY_LIST);
      LayoutIdLookup.sKeys.put("layout/offers_tabs_row_0", AppResources.LayoutIds.LAYOUT_ID_OFFERS_TABS_ROW);
      LayoutIdLookup.sKeys.put("layout/order_history_favorite_item_0", AppResources.LayoutIds.LAYOUT_ID_ORDER_HISTORY_FAVORITE_ITEM);
      LayoutIdLookup.sKeys.put("layout/order_summary_footer_total_item_0", AppResources.LayoutIds.LAYOUT_ID_ORDER_SUMMARY_FOOTER_TOTAL_ITEM);
      LayoutIdLookup.sKeys.put("layout/order_summary_totals_item_0", AppResources.LayoutIds.LAYOUT_ID_ORDER_SUMMARY_TOTALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/payment_add_card_item_0", AppResources.LayoutIds.LAYOUT_ID_PAYMENT_ADD_CARD_ITEM);
      LayoutIdLookup.sKeys.put("layout/payment_card_item_0", AppResources.LayoutIds.LAYOUT_ID_PAYMENT_CARD_ITEM);
      LayoutIdLookup.sKeys.put("layout/payment_card_item_non_editable_0", AppResources.LayoutIds.LAYOUT_ID_PAYMENT_CARD_ITEM_NON_EDITABLE);
      LayoutIdLookup.sKeys.put("layout/payment_card_subscription_0", AppResources.LayoutIds.LAYOUT_ID_PAYMENT_CARD_SUBSCRIPTION);
      LayoutIdLookup.sKeys.put("layout/pdp_allergens_0", AppResources.LayoutIds.LAYOUT_ID_PDP_ALLERGENS);
      LayoutIdLookup.sKeys.put("layout/pdp_customization_summary_0", AppResources.LayoutIds.LAYOUT_ID_PDP_CUSTOMIZATION_SUMMARY);
      LayoutIdLookup.sKeys.put("layout/pdp_details_0", AppResources.LayoutIds.LAYOUT_ID_PDP_DETAILS);
      LayoutIdLookup.sKeys.put("layout/pdp_dipping_sauce_item_0", AppResources.LayoutIds.LAYOUT_ID_PDP_DIPPING_SAUCE_ITEM);
      LayoutIdLookup.sKeys.put("layout/pdp_dipping_sauces_variant_modifier_0", AppResources.LayoutIds.LAYOUT_ID_PDP_DIPPING_SAUCES_VARIANT_MODIFIER);
      LayoutIdLookup.sKeys.put("layout/pdp_footer_0", AppResources.LayoutIds.LAYOUT_ID_PDP_FOOTER);
      LayoutIdLookup.sKeys.put("layout/pdp_modifier_0", AppResources.LayoutIds.LAYOUT_ID_PDP_MODIFIER);
      LayoutIdLookup.sKeys.put("layout/pdp_modifier_group_header_0", AppResources.LayoutIds.LAYOUT_ID_PDP_MODIFIER_GROUP_HEADER);
      LayoutIdLookup.sKeys.put("layout/pdp_product_configuration_0", AppResources.LayoutIds.LAYOUT_ID_PDP_PRODUCT_CONFIGURATION);
      LayoutIdLookup.sKeys.put("layout/pdp_sauce_wings_modifier_0", AppResources.LayoutIds.LAYOUT_ID_PDP_SAUCE_WINGS_MODIFIER);
      LayoutIdLookup.sKeys.put("layout/pdp_sauce_wings_modifier_disclaimer_0", AppResources.LayoutIds.LAYOUT_ID_PDP_SAUCE_WINGS_MODIFIER_DISCLAIMER);
      LayoutIdLookup.sKeys.put("layout/pdp_sauce_wings_modifier_item_0", AppResources.LayoutIds.LAYOUT_ID_PDP_SAUCE_WINGS_MODIFIER_ITEM);
      LayoutIdLookup.sKeys.put("layout/pdp_tab_bar_0", AppResources.LayoutIds.LAYOUT_ID_PDP_TAB_BAR);
      LayoutIdLookup.sKeys.put("layout/pdp_wings_style_0", AppResources.LayoutIds.LAYOUT_ID_PDP_WINGS_STYLE);
      LayoutIdLookup.sKeys.put("layout/pdp_wings_style_item_0", AppResources.LayoutIds.LAYOUT_ID_PDP_WINGS_STYLE_ITEM);
      LayoutIdLookup.sKeys.put("layout/personal_challenges_item_0", AppResources.LayoutIds.LAYOUT_ID_PERSONAL_CHALLENGES_ITEM);
      LayoutIdLookup.sKeys.put("layout/pickup_type_layout_0", AppResources.LayoutIds.LAYOUT_ID_PICKUP_TYPE_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/place_search_error_state_0", AppResources.LayoutIds.LAYOUT_ID_PLACE_SEARCH_ERROR_STATE);
      LayoutIdLookup.sKeys.put("layout/plp_footer_0", AppResources.LayoutIds.LAYOUT_ID_PLP_FOOTER);
      LayoutIdLookup.sKeys.put("layout/plp_product_0", AppResources.LayoutIds.LAYOUT_ID_PLP_PRODUCT);
      LayoutIdLookup.sKeys.put("layout/plp_product_guided_selling_0", AppResources.LayoutIds.LAYOUT_ID_PLP_PRODUCT_GUIDED_SELLING);
      LayoutIdLookup.sKeys.put("layout/points_history_event_item_0", AppResources.LayoutIds.LAYOUT_ID_POINTS_HISTORY_EVENT_ITEM);
      LayoutIdLookup.sKeys.put("layout/points_history_header_item_0", AppResources.LayoutIds.LAYOUT_ID_POINTS_HISTORY_HEADER_ITEM);
      LayoutIdLookup.sKeys.put("layout/product_recommendation_item_0", AppResources.LayoutIds.LAYOUT_ID_PRODUCT_RECOMMENDATION_ITEM);
      LayoutIdLookup.sKeys.put("layout/product_recommendations_0", AppResources.LayoutIds.LAYOUT_ID_PRODUCT_RECOMMENDATIONS);
      LayoutIdLookup.sKeys.put("layout/product_search_facet_item_0", AppResources.LayoutIds.LAYOUT_ID_PRODUCT_SEARCH_FACET_ITEM);
      LayoutIdLookup.sKeys.put("layout/product_time_0", AppResources.LayoutIds.LAYOUT_ID_PRODUCT_TIME);
      LayoutIdLookup.sKeys.put("layout/promoted_offers_carousel_item_0", AppResources.LayoutIds.LAYOUT_ID_PROMOTED_OFFERS_CAROUSEL_ITEM);
      LayoutIdLookup.sKeys.put("layout/recent_transaction_list_item_heading_0", AppResources.LayoutIds.LAYOUT_ID_RECENT_TRANSACTION_LIST_ITEM_HEADING);
      LayoutIdLookup.sKeys.put("layout/recyclerview_search_with_progress_0", AppResources.LayoutIds.LAYOUT_ID_RECYCLERVIEW_SEARCH_WITH_PROGRESS);
      LayoutIdLookup.sKeys.put("layout/redeem_points_selector_0", AppResources.LayoutIds.LAYOUT_ID_REDEEM_POINTS_SELECTOR);
      LayoutIdLookup.sKeys.put("layout/reorder_empty_state_0", AppResources.LayoutIds.LAYOUT_ID_REORDER_EMPTY_STATE);
      LayoutIdLookup.sKeys.put("layout/reorder_guest_login_layout_0", AppResources.LayoutIds.LAYOUT_ID_REORDER_GUEST_LOGIN_LAYOUT);
      LayoutIdLookup.sKeys.put("layout/reorder_item_0", AppResources.LayoutIds.LAYOUT_ID_REORDER_ITEM);
      LayoutIdLookup.sKeys.put("layout/reorder_item_heading_0", AppResources.LayoutIds.LAYOUT_ID_REORDER_ITEM_HEADING);
      LayoutIdLookup.sKeys.put("layout/rewards_challenges_status_item_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_CHALLENGES_STATUS_ITEM);
      LayoutIdLookup.sKeys.put("layout/rewards_guest_user_header_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_GUEST_USER_HEADER);
      LayoutIdLookup.sKeys.put("layout/rewards_guest_user_item_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_GUEST_USER_ITEM);
      // The three-hundredth key, which matches createBinding4's last case.
      LayoutIdLookup.sKeys.put("layout/rewards_guest_user_sub_item_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_GUEST_USER_SUB_ITEM);
      // The three-hundred-and-first key, which opens createViewBinding's range.
      LayoutIdLookup.sKeys.put("layout/rewards_offer_cell_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_OFFER_CELL);
      LayoutIdLookup.sKeys.put("layout/rewards_redeem_card_0", AppResources.LayoutIds.LAYOUT_ID_REWARDS_REDEEM_CARD);
      LayoutIdLookup.sKeys.put("layout/saved_card_title_item_0", AppResources.LayoutIds.LAYOUT_ID_SAVED_CARD_TITLE_ITEM);
      LayoutIdLookup.sKeys.put("layout/saved_cards_footer_item_0", AppResources.LayoutIds.LAYOUT_ID_SAVED_CARDS_FOOTER_ITEM);
      LayoutIdLookup.sKeys.put("layout/saved_delivery_addresses_0", AppResources.LayoutIds.LAYOUT_ID_SAVED_DELIVERY_ADDRESSES);
      LayoutIdLookup.sKeys.put("layout/scratch_match_card_row_0", AppResources.LayoutIds.LAYOUT_ID_SCRATCH_MATCH_CARD_ROW);
      LayoutIdLookup.sKeys.put("layout/sf_inbox_item_0", AppResources.LayoutIds.LAYOUT_ID_SF_INBOX_ITEM);
      LayoutIdLookup.sKeys.put("layout/simple_promo_banner_0", AppResources.LayoutIds.LAYOUT_ID_SIMPLE_PROMO_BANNER);
      LayoutIdLookup.sKeys.put("layout/simple_recyclerview_with_loading_0", AppResources.LayoutIds.LAYOUT_ID_SIMPLE_RECYCLERVIEW_WITH_LOADING);
      LayoutIdLookup.sKeys.put("layout/single_suggestion_item_0", AppResources.LayoutIds.LAYOUT_ID_SINGLE_SUGGESTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/single_wash_details_item_0", AppResources.LayoutIds.LAYOUT_ID_SINGLE_WASH_DETAILS_ITEM);
      LayoutIdLookup.sKeys.put("layout/sliding_bottom_sheet_0", AppResources.LayoutIds.LAYOUT_ID_SLIDING_BOTTOM_SHEET);
      LayoutIdLookup.sKeys.put("layout/store_amenity_cell_0", AppResources.LayoutIds.LAYOUT_ID_STORE_AMENITY_CELL);
      LayoutIdLookup.sKeys.put("layout/store_deliver_to_address_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DELIVER_TO_ADDRESS);
      LayoutIdLookup.sKeys.put("layout/store_details_address_carryout_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_ADDRESS_CARRYOUT);
      LayoutIdLookup.sKeys.put("layout/store_details_address_delivery_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_ADDRESS_DELIVERY);
      LayoutIdLookup.sKeys.put("layout/store_details_carryout_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_CARRYOUT);
      LayoutIdLookup.sKeys.put("layout/store_details_delivery_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_DELIVERY);
      LayoutIdLookup.sKeys.put("layout/store_details_hours_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_HOURS);
      LayoutIdLookup.sKeys.put("layout/store_details_time_slot_picker_0", AppResources.LayoutIds.LAYOUT_ID_STORE_DETAILS_TIME_SLOT_PICKER);
      LayoutIdLookup.sKeys.put("layout/store_fuel_prices_cell_0", AppResources.LayoutIds.LAYOUT_ID_STORE_FUEL_PRICES_CELL);
      LayoutIdLookup.sKeys.put("layout/store_search_results_header_item_0", AppResources.LayoutIds.LAYOUT_ID_STORE_SEARCH_RESULTS_HEADER_ITEM);
      LayoutIdLookup.sKeys.put("layout/store_selector_popup_0", AppResources.LayoutIds.LAYOUT_ID_STORE_SELECTOR_POPUP);
      LayoutIdLookup.sKeys.put("layout/stores_error_state_0", AppResources.LayoutIds.LAYOUT_ID_STORES_ERROR_STATE);
      LayoutIdLookup.sKeys.put("layout/stores_screen_loading_0", AppResources.LayoutIds.LAYOUT_ID_STORES_SCREEN_LOADING);
      LayoutIdLookup.sKeys.put("layout/top_toast_0", AppResources.LayoutIds.LAYOUT_ID_TOP_TOAST);
      LayoutIdLookup.sKeys.put("layout/transaction_item_0", AppResources.LayoutIds.LAYOUT_ID_TRANSACTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/transactions_empty_state_0", AppResources.LayoutIds.LAYOUT_ID_TRANSACTIONS_EMPTY_STATE);
      LayoutIdLookup.sKeys.put("layout/transactions_loyalty_item_0", AppResources.LayoutIds.LAYOUT_ID_TRANSACTIONS_LOYALTY_ITEM);
      LayoutIdLookup.sKeys.put("layout/translucent_loading_state_root_0", AppResources.LayoutIds.LAYOUT_ID_TRANSLUCENT_LOADING_STATE_ROOT);
      LayoutIdLookup.sKeys.put("layout/use_location_suggestion_item_0", AppResources.LayoutIds.LAYOUT_ID_USE_LOCATION_SUGGESTION_ITEM);
      LayoutIdLookup.sKeys.put("layout/view_disclaimer_message_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_DISCLAIMER_MESSAGE);
      // The 333rd key; its layout is one of the two that the View[] overload of getDataBinder also
      // accepts.
      LayoutIdLookup.sKeys.put("layout/view_google_maps_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_GOOGLE_MAPS);
      LayoutIdLookup.sKeys.put("layout/view_member_deals_item_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_MEMBER_DEALS_ITEM);
      LayoutIdLookup.sKeys.put("layout/view_offers_empty_state_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_OFFERS_EMPTY_STATE);
      // The 336th key, for the other layout with a case in the View[] overload.
      LayoutIdLookup.sKeys.put("layout/view_radar_maps_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_RADAR_MAPS);
      // This entry and the text_input one after it bring the count to 338, one above the capacity
      // given to the map. A new layout needs one more put in the same "layout/<name>_0" to
      // LAYOUT_ID_<NAME> form. Up to 384 entries fit before the map resizes.
      LayoutIdLookup.sKeys.put("layout/view_school_search_empty_0", AppResources.LayoutIds.LAYOUT_ID_VIEW_SCHOOL_SEARCH_EMPTY);
      // Its value is the same AppResources constant that LAYOUT_IDS maps to 338. So getLayoutId on
      // this tag, followed by LAYOUT_IDS.get on the result, ends at 338, unless another LAYOUT_IDS
      // key holds the same value.
      LayoutIdLookup.sKeys.put("layout/text_input_0", AppResources.LayoutIds.text_input);
    }
  }
}
