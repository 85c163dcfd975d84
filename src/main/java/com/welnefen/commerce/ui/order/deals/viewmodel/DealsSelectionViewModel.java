/*
 * Holds selection state in a ViewModel, so it outlives configuration changes of its owner: whether
 * the view is expanded, and the selected item both by id and as a model. The fields are plain
 * rather than observable, so views must read them back after a change. The id and the item are
 * stored separately, and setting one leaves the other unchanged.
 */
package com.welnefen.commerce.ui.order.deals.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel;

import androidx.annotation.Nullable;

public final class DealsSelectionViewModel extends ViewModel {
         /**
          * Starts as false, so a new instance begins collapsed with nothing selected.
          */
         private boolean expanded;
         @Nullable
         private String selectedItemId;
         @Nullable
         private DealsItemModel selectedItem;

         public final boolean isExpanded() {
                  return expanded;
         }

         @Nullable
         public final String getSelectedItemId() {
                  return selectedItemId;
         }

         @Nullable
         public final DealsItemModel getSelectedItem() {
                  return selectedItem;
         }

         public final void setExpanded(final boolean expanded) {
                  this.expanded = expanded;
         }

         public final void setSelectedItemId(@Nullable final String selectedItemId) {
                  this.selectedItemId = selectedItemId;
         }

         public final void setSelectedItem(@Nullable final DealsItemModel selectedItem) {
                  this.selectedItem = selectedItem;
         }
}
