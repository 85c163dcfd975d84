package plugin.sensitivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.systemchannels.t_2;

/**
 * Reads and sets the content sensitivity of a Flutter view.
 *
 * <p>Content sensitivity is only supported on API level 35 and higher.
 */
public class ContentSensitivityController implements t_2.b_2 {
  private final t_2 channel;

  private final int viewId;
  private Activity activity;

  /**
   * Constructs a ContentSensitivityController instance and registers it as the handler of the
   * channel.
   *
   * @param flutterViewId the id of the Flutter view.
   * @param activity the active activity.
   * @param channel the method call channel.
   */
  public ContentSensitivityController(@NonNull int flutterViewId, @NonNull Activity activity, @NonNull t_2 channel) {
    this.activity = activity;
    this.viewId = flutterViewId;
    this.channel = channel;
    // release() undoes this registration by passing null.
    this.channel.f(this);
  }

  private String buildViewNotFoundMessage() {
    return "FlutterView with ID " + viewId + " not found";
  }

  private String unsupportedMessage() {
    return "isSupported() should be called before attempting to set content sensitivity "
        + "as it is not supported on this device.";
  }

  /**
   * Sets the content sensitivity of the Flutter view.
   *
   * @param contentSensitivity the {@code View.ContentSensitivity} value to set.
   * @throws IllegalStateException if {@code isSupported()} returns false.
   * @throws IllegalArgumentException if the view ID is not found.
   */
  @Override
  @SuppressLint("NewApi")
  public void a(@NonNull int contentSensitivity) {
    // Checked before the view lookup, so on older devices this error wins even when the ID is
    // missing. This guard is why the NewApi lint warning can be suppressed.
    if (!isSupported()) {
      throw new IllegalStateException(unsupportedMessage());
    }
    View flutterView = activity.findViewById(viewId);
    if (flutterView == null) {
      throw new IllegalArgumentException(buildViewNotFoundMessage());
    }

    // Returning early when the value is unchanged skips a needless invalidate and redraw.
    if (flutterView.getContentSensitivity() == contentSensitivity) {
      return;
    }

    flutterView.setContentSensitivity(contentSensitivity);
    flutterView.invalidate();
  }

  /**
   * Returns the content sensitivity of the Flutter view.
   *
   * @return the {@code View.ContentSensitivity} value for the Flutter view, or not sensitive if
   *     content sensitivity is not supported.
   * @throws IllegalArgumentException when the view ID is not found.
   */
  @Override
  @SuppressLint("NewApi")
  public int b() {
    // Unlike a(), older devices get a default value here instead of an exception.
    if (!isSupported()) {
      return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
    }
    View flutterView = activity.findViewById(viewId);
    if (flutterView == null) {
      throw new IllegalArgumentException(buildViewNotFoundMessage());
    }
    return flutterView.getContentSensitivity();
  }

  /** Removes this handler from the channel and drops the reference to the Activity. */
  public void release() {
    channel.f(null);
    // Call a() and b() only before this; afterwards the activity is null and the view lookup
    // cannot run.
    activity = null;
  }

  /**
   * Returns true if the running SDK version is 35 or higher, false otherwise. This can be used to
   * check if the content sensitivity can be set and read.
   */
  @Override
  public boolean isSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
  }
}
