/*
 * Concrete binding that copies a MemberDeal onto a deal image and a description text view.
 * setMemberDeal stores the model, sets a dirty bit and asks for a rebind. executeBindings then
 * takes a snapshot of the dirty bits and clears them under the object lock. It puts the deal's
 * name into the image's content description and the text view, and passes the image and the model
 * to bindMemberDealImage. The constructor maps three views from the root, clears their tags and
 * calls invalidateAll, so the first pass always runs.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.ui.rewards.adapter.MemberDealBindingAdaptersKt;
import com.welnefen.commerce.ui.rewards.model.MemberDeal;

/**
 * Implements the memberDeal variable declared in MemberDealBinding, whose fields rootLayout,
 * dealImage and memberDeal this class writes and reads.
 */
public class MemberDealBinding2 extends MemberDealBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a memberDeal change and 0x2 marks a full refresh. Starting at -1 sets every bit,
   * so hasPendingBindings reports true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final TextView descriptionText;

  public MemberDealBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The private constructor reads the mapped array as index 0 for the root ConstraintLayout, 1
    // for the image and 2 for the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void setMemberDeal(@Nullable MemberDeal memberDeal) {
    this.memberDeal = memberDeal;
    synchronized(this) {
      // The bit stays set until executeBindings clears it.
      dirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings for later rather than running it inside this call.
    notifyPropertyChanged(BR.memberDeal);
    super.requestRebind();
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
    synchronized(this) {
      // This assigns rather than ORs, which replaces a pending 0x1; 0x2 on its own still passes
      // the 0x3 mask, so everything is rebound.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed to super is 0), so this never
    // marks the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.memberDeal is accepted; any other id returns false and changes nothing. A
    // non-MemberDeal value would fail the cast.
    if (BR.memberDeal == variableId) {
      setMemberDeal((MemberDeal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside the lock means a setter that runs during this pass sets a
      // fresh bit for the next pass, and that bit is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.welnefen.commerce.ui.rewards.model.MemberDeal memberDeal = this.memberDeal;
    java.lang.String memberDealGetNameValueMemberDealInt0 = null;

    // Either bit in the 0x3 mask means the deal is read again; with a null deal the name stays
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (memberDeal != null) {
        // read memberDeal.getName()
        memberDealGetNameValueMemberDealInt0 = memberDeal.getName();
      }
    }
    // With a null deal, both the content description and the text are set to null, and
    // bindMemberDealImage still receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.dealImage.setContentDescription(memberDealGetNameValueMemberDealInt0);
      }
      MemberDealBindingAdaptersKt.bindMemberDealImage(this.dealImage, memberDeal);
      TextViewBindingAdapter.setText(this.descriptionText, memberDealGetNameValueMemberDealInt0);
    }
  }

  private MemberDealBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    // Clearing the tags removes the layout markers that were used to find these views during
    // mapping.
    this.rootLayout.setTag(null);
    this.dealImage.setTag(null);
    this.descriptionText = (android.widget.TextView) bindings[2];
    this.descriptionText.setTag(null);
    // setRootTag stores this binding on the root view so that a later lookup on that view finds
    // it.
    setRootTag(root);
    // Sets the 0x2 bit so the first executeBindings covers every expression.
    invalidateAll();
  }
}
