/*
 * Connects a scrolling challenge-detail layout to a PersonalChallengeViewModel and pushes the
 * current PersonalChallengeDetailsModel into its views. setViewModel and changes to the view
 * model's details LiveData each set a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under a lock, registers the LiveData as observed field 0, reads the model
 * and sets texts, visibilities and adapter-driven content. The dirty bits are the shared state:
 * 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full invalidation, while
 * higher bits record which visibility branch one pass took.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.BR;

public class PersonalChallengeDetailBinding extends RewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Only the six views with no data expressions are found by id, at slots 13 to 18; slots 1
        // to 12 hold the views executeBindings writes to.
        viewsWithIds.put(AppResources.ViewIds.challengeHeaderFrame, 13);
        viewsWithIds.put(AppResources.ViewIds.challengeHeaderButton, 14);
        viewsWithIds.put(AppResources.ViewIds.challengeStartFrame, 15);
        viewsWithIds.put(AppResources.ViewIds.challengeEndFrame, 16);
        viewsWithIds.put(AppResources.ViewIds.challengeTopDivider, 17);
        viewsWithIds.put(AppResources.ViewIds.challengeBottomDivider, 18);
    }

    @NonNull
    private final android.widget.ScrollView scrollView;
    // Invalidate flag for data changes
    private long dirtyFlags = -1;

    public PersonalChallengeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0, the bound views at 1 to 12 and the id-mapped views at 13
        // to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private PersonalChallengeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used as id 0 for the
        // details LiveData. The casts must match the slot numbers in the id table.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[15], (android.widget.FrameLayout) bindings[16], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[10], (android.view.View) bindings[18], (android.view.View) bindings[17], (android.widget.ImageButton) bindings[14], (android.widget.FrameLayout) bindings[13], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.welnefen.commerce.customview.CtaButton) bindings[11]);
        // Clears the tags on the bound views once they have been mapped.
        this.infoContainer.setTag(null);
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.bannerImage.setTag(null);
        // Slot 0 is the root ScrollView, kept here because the superclass does not take it.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.hoursText.setTag(null);
        this.distanceText.setTag(null);
        this.pointsText.setTag(null);
        this.offersList.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which falls inside the 0x7 mask, so the next pass recomputes every
            // value.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel viewModel) {
        // The field is written before bit 0x2 is set, so the scheduled pass reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that viewModel changed, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the details LiveData registered in executeBindings; other ids
                // report no change.
                return onChangeDetailsLiveData((androidx.lifecycle.MutableLiveData<com.welnefen.commerce.ui.rewards.model.PersonalChallengeDetailsModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailsLiveData(androidx.lifecycle.MutableLiveData<com.welnefen.commerce.ui.rewards.model.PersonalChallengeDetailsModel> DetailsLiveData, int fieldId) {
        // A fieldId of 0 stands for a change to the whole LiveData value; any other id leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welnefen.commerce.ui.rewards.model.PersonalChallengeDetailsModel detailsLiveDataItem = null;
        java.lang.String detailsLiveDataDescription = null;
        java.lang.String detailsLiveDataStartDate = null;
        com.welnefen.commerce.ui.rewards.viewmodel.PersonalChallengeViewModel viewModel = this.viewModel;
        java.lang.String detailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty = null;
        boolean isDetailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty = false;
        boolean detailsLiveDataGoalDetailsLiveDataProgress = false;
        int detailsLiveDataIsDefaultChallengeInt0ViewGONEViewVISIBLE = 0;
        int isDetailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmptyInt0ViewGONEViewVISIBLE = 0;
        int detailsLiveDataProgress = 0;
        androidx.lifecycle.MutableLiveData<com.welnefen.commerce.ui.rewards.model.PersonalChallengeDetailsModel> viewModelDetails = null;
        int detailsLiveDataGoal = 0;

        // Any of the three trigger bits recomputes everything. The view model, LiveData and item
        // may each be null, and each read is guarded so defaults of null or 0 flow through.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.details
                    viewModelDetails = viewModel.getChallengeDetails();
                }

            // Re-registering on every pass replaces the earlier observation at slot 0, so after a
            // view model swap only the new details LiveData drives updates.
            updateLiveDataRegistration(0, viewModelDetails);


            if (viewModelDetails != null) {
                // read viewModel.details.value
                detailsLiveDataItem = viewModelDetails.getValue();
            }


            // With no item, goal and progress both stay 0 and compare equal; a null view model
            // therefore shows bannerImage and actionButton and hides infoContainer.
            if (detailsLiveDataItem != null) {
                // read viewModel.details.value.goal
                detailsLiveDataGoal = detailsLiveDataItem.getGoal();
                // read viewModel.details.value.startDate
                detailsLiveDataStartDate = detailsLiveDataItem.getStartDate();
                // read viewModel.details.value.progress
                detailsLiveDataProgress = detailsLiveDataItem.getProgress();
                // read viewModel.details.value.description
                detailsLiveDataDescription = detailsLiveDataItem.getDescription();
            }


            // read viewModel.details.value.goal == viewModel.details.value.progress
            detailsLiveDataGoalDetailsLiveDataProgress = (detailsLiveDataGoal) == (detailsLiveDataProgress);
            // 0x110 or 0x88 records the branch taken, and only 0x80, the unequal case, is tested
            // later.
            if ((dirtyFlags & 0x7L) != 0) {
                if (detailsLiveDataGoalDetailsLiveDataProgress) {
                    dirtyFlags |= 0x110L;
                } else {
                    dirtyFlags |= 0x88L;
                }
            }


            // read viewModel.details.value.goal == viewModel.details.value.progress ? 0 : View.GONE
            detailsLiveDataIsDefaultChallengeInt0ViewGONEViewVISIBLE = ((detailsLiveDataGoalDetailsLiveDataProgress) ? (0) : (View.GONE));
        }


        // The disclaimer is read only when goal differs from progress, matching the short-circuit
        // in goal == progress || disclaimer.isEmpty().
        if ((dirtyFlags & 0x80L) != 0) {


            // read viewModel.details.value.disclaimer
            detailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty = (detailsLiveDataItem != null) ? detailsLiveDataItem.getDisclaimer() : null;


            // A null disclaimer leaves the isEmpty flag false.
            if (detailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty != null) {
                // read viewModel.details.value.disclaimer.isEmpty()
                isDetailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty = detailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty.isEmpty();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            if (detailsLiveDataGoalDetailsLiveDataProgress) {
                // Equal goal and progress force the flag true. For example, goal 5 and progress 5
                // gives GONE; goal 5, progress 2 and an empty disclaimer gives GONE; goal 5,
                // progress 2 and a non-empty disclaimer gives VISIBLE.
                isDetailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty = detailsLiveDataGoalDetailsLiveDataProgress;
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (isDetailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty) {
                    // 0x40 and 0x20 record the result, and nothing later in the pass tests them.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read goal == progress || disclaimer.isEmpty() ? View.GONE : View.VISIBLE
            isDetailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmptyInt0ViewGONEViewVISIBLE = ((isDetailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // infoContainer is hidden when goal equals progress or the disclaimer is non-null and
            // empty.
            this.infoContainer.setVisibility(isDetailsLiveDataIsDefaultChallengeDetailsLiveDataDisclaimerIsEmptyInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailsLiveDataDescription);
            // The binding-adapter helpers receive the whole model item, which may be null.
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setImageSpec(this.logoImage, detailsLiveDataItem);
            // The value 0 is View.VISIBLE, so bannerImage and actionButton show only when goal
            // equals progress.
            this.bannerImage.setVisibility(detailsLiveDataIsDefaultChallengeInt0ViewGONEViewVISIBLE);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setExpiryDaysItem(this.nameText, detailsLiveDataItem);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setRewardItem(this.addressText, detailsLiveDataItem);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setRewardTypeItem(this.phoneText, detailsLiveDataItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, detailsLiveDataStartDate);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setDescription(this.distanceText, detailsLiveDataItem);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.setName(this.pointsText, detailsLiveDataItem);
            com.welnefen.commerce.ui.rewards.adapter.PersonalChallengesBindingAdapterKt.stepProgressItem(this.offersList, detailsLiveDataItem);
            this.actionButton.setVisibility(detailsLiveDataIsDefaultChallengeInt0ViewGONEViewVISIBLE);
        }
    }
}
