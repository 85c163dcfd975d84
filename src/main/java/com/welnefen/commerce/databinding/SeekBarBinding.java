/*
 * Maps a player row into SeekBarPlayerBinding's fields: a LinearLayout root plus eighteen views
 * found by id, namely a ConstraintLayout, fourteen text views, two plain View dividers and a
 * SeekBar. The public constructor fills a nineteen-slot array from the id table. The private one
 * casts each slot in the parent's parameter order, keeps slot 0 as the root and schedules the
 * first rebind. Only a lock-guarded dirty flag is kept, and rebinds reset it without writing to
 * any view.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

public class SeekBarBinding extends SeekBarPlayerBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.quinaryText, 1);
    sViewsWithIds.put(R.id.primaryText, 2);
    sViewsWithIds.put(R.id.secondaryText, 3);
    sViewsWithIds.put(R.id.captionText, 4);
    sViewsWithIds.put(R.id.quaternaryText, 5);
    sViewsWithIds.put(R.id.tertiaryText, 6);
    sViewsWithIds.put(R.id.playerTitleText, 7);
    sViewsWithIds.put(R.id.playerSubtitleText, 8);
    sViewsWithIds.put(R.id.playerDetailText, 9);
    // Despite its name, rootLayout is slot 10 and a ConstraintLayout; the root is slot 0, cast to
    // LinearLayout below.
    sViewsWithIds.put(R.id.rootLayout, 10);
    sViewsWithIds.put(R.id.playerAmountText, 11);
    sViewsWithIds.put(R.id.topDivider, 12);
    sViewsWithIds.put(R.id.bottomDivider, 13);
    sViewsWithIds.put(R.id.progressSeekBar, 14);
    sViewsWithIds.put(R.id.playerStatusText, 15);
    sViewsWithIds.put(R.id.summaryText, 16);
    sViewsWithIds.put(R.id.playerThirdText, 17);
    sViewsWithIds.put(R.id.playerNoteText, 18);
  }
  // nonzero while a rebind is pending
  private long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;

  public SeekBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // 19 is one more than the highest slot, 18.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private SeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from slot order: its first two arguments are slots 2
    // and 3, and its last is slot 10. Each cast must stay paired with its slot number.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[13]
        , (android.widget.SeekBar) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is all a rebind does; hasPendingBindings then returns false until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }
}
