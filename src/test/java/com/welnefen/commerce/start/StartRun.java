/*
 * Starts the app under Robolectric and walks its chain of activities. An intent is picked from the
 * launcher, the start.activity property or the start.deeplink property. Each Activity is built and
 * set up, and its looper is idled for about two seconds. A screenshot is saved unless the Activity
 * is finishing, and the loop goes on to the Activity it started last. The walk stops when no
 * Activity was started or a class cannot be loaded.
 */
package com.welnefen.commerce.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Boots the Application from the manifest, opens the launcher Activity (or -Dstart.activity, or the
 * Activity that takes the -Dstart.deeplink URI as a VIEW intent, as a phone resolves it), follows the
 * activities each one starts, and writes a PNG of each screen under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    String activity = System.getProperty("start.activity", "");
    String deepLink = System.getProperty("start.deeplink", "");
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (!activity.isEmpty()) {
      intent = new Intent().setClassName(app, activity);
    }
    // A deep link replaces any intent chosen so far. It keeps start.activity as its target if one
    // was given; otherwise the package manager picks the Activity whose filter takes the URI.
    if (!deepLink.isEmpty()) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(app.getPackageName());
      if (activity.isEmpty()) {
        android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info != null) {
          intent.setClassName(app, info.activityInfo.name);
        }
      } else {
        intent.setClassName(app, activity);
      }
    }
    // The launch intent is null when the manifest declares no launcher Activity, so the run ends
    // there as a successful start.
    if (intent == null || intent.getComponent() == null) {
      System.out.println("No launcher Activity in the manifest yet: the Application started.");
      return;
    }
    while (intent != null && intent.getComponent() != null) {
      Class<? extends Activity> cls;
      try {
        cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      } catch (ClassNotFoundException e) {
        System.out.println("Activity " + intent.getComponent().getClassName()
            + " is not in the build yet (left-out.txt): the Application started.");
        return;
      }
      Activity shown = Robolectric.buildActivity(cls, intent).setup().get();
      // Twenty passes of idling plus a 100 ms sleep give about two seconds for background work and
      // posted callbacks to reach the screen.
      for (int i = 0; i < 20; i++) {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
      }
      if (!shown.isFinishing()) {
        screenshot(shown, cls);
      }
      // This returns null when the Activity started nothing, which ends the loop.
      intent = Shadows.shadowOf(shown).getNextStartedActivity();
    }
  }

  private static void screenshot(Activity shown, Class<? extends Activity> cls) throws Exception {
    View root = shown.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size, so the screenshot matches the window
    // Robolectric measured.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screenshots");
    dir.mkdirs();
    // Files are named by the Activity's simple name, so a screen shown twice overwrites its
    // earlier screenshot.
    File png = new File(dir, cls.getSimpleName() + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Activity: " + cls.getName() + " screenshot: " + png.getPath()
        + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
  }
}
