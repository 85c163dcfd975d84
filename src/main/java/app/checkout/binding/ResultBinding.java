/*
 * Binds the result screen layout: a RelativeLayout root with an icon, a title, a message inside a
 * container and a scroll view, a button row, a divider, an action row and its text, plus an
 * included header and pay button. inflate passes the inflated root to bind, which checks every
 * view. None are optional, so a successful bind leaves every field non-null. The first view
 * missing in lookup order ends bind with a NullPointerException carrying its resource name.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultBinding implements ViewBinding {
  @NonNull private final RelativeLayout root;

  @NonNull public final LinearLayout actionRow;

  @NonNull public final TextView actionText;

  @NonNull public final LinearLayout buttonRow;

  /**
   * Wraps the included view with id payButton.
   */
  @NonNull public final PayButtonBinding footer;

  @NonNull public final ImageView icon;

  @NonNull public final TextView message;

  @NonNull public final LinearLayout messageContainer;

  @NonNull public final ScrollView scrollView;

  @NonNull public final HeaderBinding2 header;

  @NonNull public final TextView title;

  /**
   * Held as a plain View, so a view of any type with the divider id satisfies the lookup.
   */
  @NonNull public final View divider;

  private ResultBinding(@NonNull RelativeLayout root, @NonNull LinearLayout actionRow,
      @NonNull TextView actionText, @NonNull LinearLayout buttonRow,
      @NonNull PayButtonBinding footer, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull LinearLayout messageContainer, @NonNull ScrollView scrollView,
      @NonNull HeaderBinding2 header, @NonNull TextView title, @NonNull View divider) {
    this.root = root;
    this.actionRow = actionRow;
    this.actionText = actionText;
    this.buttonRow = buttonRow;
    this.footer = footer;
    this.icon = icon;
    this.message = message;
    this.messageContainer = messageContainer;
    this.scrollView = scrollView;
    this.header = header;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params. When attachToParent is true it must be
    // non-null, and the view is added to it here.
    View root = inflater.inflate(ResourceIds.LayoutConstants.result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block; its id is reported below.
    int id;
    // Lookups start with icon and then title, so if both are missing the error names icon. Since
    // every view is required, the order affects only which missing id is reported.
    missingId: {
      id = ResourceIds.IdConstants.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped as soon as it is found. A failure in HeaderBinding2.bind ends this bind before the
      // message container is looked up.
      HeaderBinding2 headerBinding2 = HeaderBinding2.bind(header);

      id = ResourceIds.IdConstants.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.payButton;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      PayButtonBinding payButtonBinding = PayButtonBinding.bind(footer);

      id = ResourceIds.IdConstants.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Arguments follow field order rather than
      // lookup order.
      return new ResultBinding((RelativeLayout) rootView, actionRow, actionText, buttonRow, payButtonBinding,
          icon, message, messageContainer, scrollView, headerBinding2, title, divider);
    }
    // Reached only through a break; id holds the failed lookup's id, which getResourceName turns
    // into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
