package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds a view tree to ChallengeRowBinding's fields. mapBindings collects the root and eight
 * id-tagged views, and the private constructor casts each slot and passes it up. Unlike the other
 * concrete bindings here, this class keeps no root field of its own. The dirty flag follows the
 * same cycle: -1 initially, 1 after invalidateAll, and 0 after executeBindings, with nothing else
 * bound.
 */
public class GridItemBinding extends ChallengeRowBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.detailsLayout, 1);
    sViewsWithIds.put(R.id.trailingIcon, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.leadingIcon, 4);
    sViewsWithIds.put(R.id.fourthDivider, 5);
    sViewsWithIds.put(R.id.thirdDivider, 6);
    sViewsWithIds.put(R.id.secondDivider, 7);
    sViewsWithIds.put(R.id.firstDivider, 8);
  }

  private long dirtyFlags = -1;

  public GridItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
    // Size 9: the root plus the eight mapped ids.
    this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
  }

  private GridItemBinding(androidx.databinding.DataBindingComponent component, View view,
      Object[] bindings) {
    // The root in slot 0 is passed up as a ConstraintLayout argument. The four dividers go first,
    // in reverse slot order from 8 down to 5.
    super(component, view, 0
        , (View) bindings[8]
        , (View) bindings[7]
        , (View) bindings[6]
        , (View) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[1]
        );
    // cardLayout is inherited from ChallengeRowBinding; its tag is cleared before setRootTag
    // records this binding on view.
    this.cardLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
