package com.welnefen.commerce;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welnefen.commerce.databinding.BottomSheetContentBinding;
import com.welnefen.commerce.databinding.FrameContainerBinding;
import com.welnefen.commerce.databinding.ImageLinearTextBinding;
import com.welnefen.commerce.databinding.SingleTextBinding3;
import com.welnefen.commerce.databinding.ExpandableDetailBinding2;
import com.welnefen.commerce.databinding.ButtonSpaceBinding;
import com.welnefen.commerce.databinding.ExpandableTextItemBinding;
import com.welnefen.commerce.databinding.CardGridBinding;
import com.welnefen.commerce.databinding.ProductRowBinding;
import com.welnefen.commerce.databinding.ButtonRowBinding;
import com.welnefen.commerce.databinding.TextOnlyBinding4;
import com.welnefen.commerce.databinding.LinearTextBinding5;
import com.welnefen.commerce.databinding.LinearLayoutBinding;
import com.welnefen.commerce.databinding.TitleTextBinding2;
import com.welnefen.commerce.databinding.StoreDetailsBinding4;
import com.welnefen.commerce.databinding.ScrollFrameBinding2;
import com.welnefen.commerce.databinding.ImageTextRowBinding;
import com.welnefen.commerce.databinding.StoreDetailsBinding5;
import com.welnefen.commerce.databinding.SingleTextBindingImpl;
import com.welnefen.commerce.databinding.ScratchCardBinding2;
import com.welnefen.commerce.databinding.InfoRowsBinding;
import com.welnefen.commerce.databinding.SingleTextBinding11;
import com.welnefen.commerce.databinding.InboxMessageBinding;
import com.welnefen.commerce.databinding.PickupOptionsBinding;
import com.welnefen.commerce.databinding.MapBinding;
import com.welnefen.commerce.databinding.LinearTwoImageBinding;
import com.welnefen.commerce.databinding.ConstraintImageTextBinding4;
import com.welnefen.commerce.databinding.MemberDealBinding2;
import com.welnefen.commerce.databinding.RecyclerProgressBinding2;
import com.welnefen.commerce.databinding.SingleTextBinding17;
import com.welnefen.commerce.databinding.TextBindingImpl;
import com.welnefen.commerce.databinding.ConstraintLayoutTextBinding;
import com.welnefen.commerce.databinding.FrameLayoutTextBinding;
import com.welnefen.commerce.databinding.MapBinding2;
import com.welnefen.commerce.databinding.FrameTextBinding2;
import com.welnefen.commerce.databinding.LinearTextBinding10;
import com.welnefen.commerce.databinding.ConstraintTwoTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_1 = 1;

  private static final int LAYOUT_2 = 2;

  private static final int LAYOUT_3 = 3;

  private static final int LAYOUT_4 = 4;

  private static final int LAYOUT_5 = 5;

  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_7 = 7;

  private static final int LAYOUT_8 = 8;

  private static final int LAYOUT_10 = 10;

  private static final int LAYOUT_11 = 11;

  private static final int LAYOUT_12 = 12;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(337);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency. Layouts and variable ids that this class
    // does not map are left for it to resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout it has no entry for. Internal ids therefore start
    // at 1, and the id > 0 test sends every unknown layout to the null return at the end.
    int id = LAYOUT_IDS.get(layoutId);
    if(id > 0) {
      Object tag = view.getTag();
      // A tagged root view is a precondition here. A missing tag is treated as an error rather
      // than as an unknown layout, and it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 layouts.
      switch((id - 1) / 50) {
        case 0: {
          return createBinding(bindingComponent, view, id, tag);
        }
        case 1: {
          return createDataBinding(bindingComponent, view, id, tag);
        }
        case 2: {
          return createBinding2(bindingComponent, view, id, tag);
        }
        case 3: {
          return createFragmentBinding(bindingComponent, view, id, tag);
        }
        case 4: {
          return createBinding3(bindingComponent, view, id, tag);
        }
        case 5: {
          return createBinding4(bindingComponent, view, id, tag);
        }
        case 6: {
          return createViewBinding(bindingComponent, view, id, tag);
        }
      }
    }
    // Unknown layouts and ids beyond the last block both return null rather than throwing.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0–10, so callers must handle a null name.
    return BindingVariableMap.NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = LAYOUT_IDS.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the map layouts 333 and 336 accept several root views. Any other known id returns
      // null from this overload, so it must go through the single-view overload instead.
      switch(id) {
        case 333: {
          if (!"layout/view_google_maps_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_google_maps is invalid. Received: " + tag);
          }
          return new MapBinding(bindingComponent, views);
        }
        case 336: {
          if (!"layout/view_radar_maps_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_radar_maps is invalid. Received: " + tag);
          }
          return new MapBinding2(bindingComponent, views);
        }
      }
    }
    // This is reached for an unknown layout and for any known layout other than 333 or 336.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as an unknown tag. Callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.IDS.get(tag);
    // This unboxes the value only after the null check, so a tag with no entry gives 0 rather than
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps binding variable ids to their names. Keys 0–10 are dense, which is why the capacity is
   * 11. Key 0 is "_all", and the remaining keys follow the names in alphabetical order.
   */
  private static class BindingVariableMap {

    static final SparseArray<String> NAMES = new SparseArray<String>(11);

    static {
      // The id-to-name pairs must stay in step with the ids the bindings use. Shifting one key
      // would make convertBrIdToString report the wrong variable name.
      NAMES.put(0, "_all");
      NAMES.put(1, "challengesModel");
      NAMES.put(2, "displayModel");
      NAMES.put(3, "inboxMessage");
      NAMES.put(4, "line1Text");
      NAMES.put(5, "line2Text");
      NAMES.put(6, "memberDeal");
      NAMES.put(7, "pointCountLabelText");
      NAMES.put(8, "pointCountText");
      NAMES.put(9, "titleText");
      NAMES.put(10, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {

    /**
     * The initial capacity of 337 matches the LAYOUT_IDS capacity and the highest internal id used
     * below.
     */
    static final HashMap<String, Integer> IDS = new HashMap<String, Integer>(337);
  }

  /**
   * Handles internal ids 301–350. Every id from 301 to 337 has a case. Ids 338–350 fall through to
   * the null return at the end. A matching id with the wrong tag throws rather than returning
   * null.
   */
  private final ViewDataBinding createViewBinding(DataBindingComponent bindingComponent, View view, int viewId,
      Object tag) {
    switch(viewId) {
      // The cases are not in numeric order. Look up an id by its number, not by its position in
      // the list.
      case  303: {
        // The expected tag is always "layout/" plus the layout name plus "_0". The same name
        // appears in the exception message, so a mismatch reports both the layout and the tag that
        // was received.
        if ("layout/saved_card_title_item_0".equals(tag)) {
          return new TextOnlyBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_card_title_item is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/saved_cards_footer_item_0".equals(tag)) {
          return new TitleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_cards_footer_item is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/sliding_bottom_sheet_0".equals(tag)) {
          return new BottomSheetContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sliding_bottom_sheet is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/simple_recyclerview_with_loading_0".equals(tag)) {
          return new RecyclerProgressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_recyclerview_with_loading is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/scratch_match_card_row_0".equals(tag)) {
          return new ScratchCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scratch_match_card_row is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/view_member_deals_item_0".equals(tag)) {
          return new MemberDealBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_member_deals_item is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/stores_error_state_0".equals(tag)) {
          return new LinearTextBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stores_error_state is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/top_toast_0".equals(tag)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_toast is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/translucent_loading_state_root_0".equals(tag)) {
          return new ScrollFrameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for translucent_loading_state_root is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/simple_promo_banner_0".equals(tag)) {
          return new LinearTwoImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_promo_banner is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/view_school_search_empty_0".equals(tag)) {
          return new ConstraintTwoTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_school_search_empty is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/transactions_empty_state_0".equals(tag)) {
          return new ButtonRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transactions_empty_state is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/sf_inbox_item_0".equals(tag)) {
          return new InboxMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sf_inbox_item is invalid. Received: " + tag);
      }
      // This binding's constructor takes a View array. The single view is wrapped in a one-element
      // array so this path builds the same binding as the multi-view overload.
      case  336: {
        if ("layout/view_radar_maps_0".equals(tag)) {
          return new MapBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_radar_maps is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/store_selector_popup_0".equals(tag)) {
          return new FrameLayoutTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_selector_popup is invalid. Received: " + tag);
      }
      case  301: {
        if ("layout/rewards_offer_cell_0".equals(tag)) {
          return new ExpandableDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rewards_offer_cell is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/store_details_delivery_0".equals(tag)) {
          return new StoreDetailsBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_delivery is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/store_search_results_header_item_0".equals(tag)) {
          return new SingleTextBinding17(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_search_results_header_item is invalid. Received: " + tag);
      }
      // As with 336, the single view is wrapped in a one-element array to reach the View[]
      // constructor. The tag check matches the multi-view overload.
      case  333: {
        if ("layout/view_google_maps_0".equals(tag)) {
          return new MapBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_google_maps is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/store_details_address_delivery_0".equals(tag)) {
          return new LinearTextBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_address_delivery is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/store_deliver_to_address_0".equals(tag)) {
          return new ButtonSpaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_deliver_to_address is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/single_wash_details_item_0".equals(tag)) {
          return new FrameTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_wash_details_item is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/rewards_redeem_card_0".equals(tag)) {
          return new CardGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rewards_redeem_card is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/transactions_loyalty_item_0".equals(tag)) {
          return new LinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transactions_loyalty_item is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/single_suggestion_item_0".equals(tag)) {
          return new ConstraintLayoutTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_suggestion_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/saved_delivery_addresses_0".equals(tag)) {
          return new ImageTextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_delivery_addresses is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/use_location_suggestion_item_0".equals(tag)) {
          return new SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for use_location_suggestion_item is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/store_details_address_carryout_0".equals(tag)) {
          return new ProductRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_address_carryout is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/view_disclaimer_message_0".equals(tag)) {
          return new SingleTextBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_disclaimer_message is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/store_details_time_slot_picker_0".equals(tag)) {
          return new PickupOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_time_slot_picker is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/store_details_hours_0".equals(tag)) {
          return new InfoRowsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_hours is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/store_amenity_cell_0".equals(tag)) {
          return new ImageLinearTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_amenity_cell is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/view_offers_empty_state_0".equals(tag)) {
          return new TextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_offers_empty_state is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/stores_screen_loading_0".equals(tag)) {
          return new FrameContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stores_screen_loading is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/store_fuel_prices_cell_0".equals(tag)) {
          return new ConstraintImageTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_fuel_prices_cell is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new ExpandableTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/store_details_carryout_0".equals(tag)) {
          return new StoreDetailsBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_details_carryout is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id in 301–350 without a case, which is currently 338–350.
    return null;
  }
}
