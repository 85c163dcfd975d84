/*
 * Binds a PersonalChallengeViewModel's rewards list to a RecyclerView and refreshes it whenever
 * the view model or its LiveData changes. setViewModel stores the model, sets a dirty bit and asks
 * for a rebind. executeBindings then reads the model's LiveData, registers it as observed field 0,
 * and passes its current value to challengesList for the RecyclerView. A value change on that
 * LiveData comes back through onFieldChange, sets another bit and leads to the same pass.
 * mDirtyFlags, guarded by the binding's own lock, is the state these paths share.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnefen.commerce.BR;
import com.welnefen.commerce.R;

public class RewardsListBindingImpl extends RewardsBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is found by id. The RecyclerView in slot 1 carries a binding
        // expression and is located by its binding tag instead.
        sViewsWithIds.put(R.id.rewards_scroll_view, 2);
    }

    public RewardsListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RewardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the superclass to reserve one observed-field slot, which is used for the
        // rewardsList LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x4 is a bit beyond the two mapped in the flag table and stands for a full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit, so the next pass re-reads rewardsList from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a bit set while
            // this pass runs is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRewardsList = false;
        com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<app.model2.ChallengeModel>> viewModelRewardsList1 = null;
        java.util.List<app.model2.ChallengeModel> viewModelRewardsListGet = null;

        // 0x7 covers all three bits. For example, setViewModel alone leaves 0x2, and 0x2 & 0x7 is
        // nonzero, so the list is read and rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
            viewModelRewardsList = (viewModel) != (null);
            if (viewModelRewardsList) {
                    // read viewModel.rewardsList
                viewModelRewardsList1 = viewModel.getRewardsList();
            }

            // Points observed slot 0 at the current LiveData. With a null view model this call
            // gets null and drops the old registration.
            updateLiveDataRegistration(0, viewModelRewardsList1);

                // read viewModel.rewardsList != null
            if (viewModelRewardsList1 != null) {
                    // read viewModel.rewardsList.getValue()
                viewModelRewardsListGet = viewModelRewardsList1.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its LiveData or the LiveData's value is null.
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.challengesList(this.recyclerView, viewModelRewardsListGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewards((androidx.lifecycle.MutableLiveData<java.util.List<app.model2.ChallengeModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewards(androidx.lifecycle.MutableLiveData<java.util.List<app.model2.ChallengeModel>> ViewModelRewards, int fieldId) {
        // fieldId 0 is the change that the LiveData listener reports; returning true makes the
        // binding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardsList
        flag 1 (0x2L): viewModel
    */
}
