/*
 * Fills one inbox list row from an InboxMessage. setInboxMessage, or setVariable with the inbox
 * message id, stores the message, raises a dirty bit and asks for a rebind. The next
 * executeBindings then passes the message to four binding adapters, one for each TextView.
 * invalidateAll raises a separate bit, so that the same four adapters also run on the first pass
 * and on a full refresh.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.AppResources;
import com.welnefen.commerce.BR;
import com.welnefen.commerce.ui.sfinbox.adapter.SFInboxBindingAdapterKt;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

public class InboxMessageBinding extends InboxMessageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Bit 1: message changed, bit 2: full invalidation
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final FrameLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 and 6 are registered by id. mapBindings fills slots 1 to 4, the four
        // TextViews bound to expressions, from the binding tags that the layout gives those views.
        sViewsWithIds.put(AppResources.ViewIds.inbox_message_image, 5);
        sViewsWithIds.put(AppResources.ViewIds.inbox_message_view, 6);
    }

    public InboxMessageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Produces 7 slots: the root at 0, the text views at 1 to 4, and the image and view at 5
        // and 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private InboxMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[6], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // The tags that were used to locate these text views are cleared once the views are
        // mapped.
        this.dotsTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 2, so the first pass runs the adapters even before any message is
        // set.
        invalidateAll();
    }

    @Override
    public void setInboxMessage(@androidx.annotation.Nullable InboxMessage message) {
        // The message is stored before the dirty bit is raised, so the pass that sees bit 1 reads
        // this value; the value may be null.
        this.inboxMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding's inboxMessage property, then schedules the rebind.
        notifyPropertyChanged(BR.inboxMessage);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone. Any earlier bit 1 is dropped, but the 3 mask in executeBindings
            // still covers bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Variable id 3 is the inbox message
        if (BR.inboxMessage != variableId) {
            // Returns false for any other id, which tells the caller that this binding does not
            // hold that variable.
            return false;
        }
        setInboxMessage((InboxMessage) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking the flags and zeroing them under the lock means a setter call during the pass
            // raises fresh bits for the next pass, instead of being lost.
            this.mDirtyFlags = 0;
        }
        InboxMessage message = this.inboxMessage;
        // Masks both bits: a setter alone gives 1 & 3 = 1, an invalidation alone gives 2 & 3 = 2,
        // and both together give 3. Each of these cases runs all four adapters.
        if ((dirtyFlags & 3) != 0) {
            // The adapters receive the message as stored, including null when no message has been
            // set.
            SFInboxBindingAdapterKt.bindStatus(this.dotsTextView, message);
            SFInboxBindingAdapterKt.bindDate(this.dateTextView, message);
            SFInboxBindingAdapterKt.bindSubHeader(this.subtitleTextView, message);
            SFInboxBindingAdapterKt.bindSubject(this.titleTextView, message);
        }
    }
}
