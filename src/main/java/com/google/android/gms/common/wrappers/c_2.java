package com.google.android.gms.common.wrappers;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import annotations.KeepForSdk;

import com.google.android.gms.common.util.v_2;

/** A simplified PackageManager wrapper. */
@KeepForSdk
public class c_2 {
    /**
     * Every lookup below goes through this context's PackageManager or system services. d_2 passes
     * the application context when there is one.
     */
    @NonNull protected final Context a;

    public c_2(@NonNull Context context) {
        this.a = context;
    }

    /**
     * Returns the int representing the permission result. The return value is the same as
     * Context.checkCallingOrSelfPermission.
     *
     * @see Context#checkCallingOrSelfPermission(String)
     */
    @KeepForSdk
    public int a(@NonNull String permission) {
        return a.checkCallingOrSelfPermission(permission);
    }

    /**
     * Returns the int representing the permission result. The return value is the same as
     * PackageManager.checkPermission.
     *
     * @see PackageManager#checkPermission(String, String)
     */
    @KeepForSdk
    public int b(@NonNull String permission, @NonNull String packageName) {
        return a.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Returns the ApplicationInfo object for the given package name and flags. The return value is
     * the same as PackageManager.getApplicationInfo.
     *
     * @see PackageManager#getApplicationInfo(String, int)
     */
    @NonNull
    @KeepForSdk
    public ApplicationInfo c(@NonNull String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Returns the CharSequence representing the application label. The return value is the same as
     * PackageManager.getApplicationLabel.
     *
     * @see PackageManager#getApplicationLabel(ApplicationInfo)
     */
    @NonNull
    @KeepForSdk
    public CharSequence d(@NonNull String packageName) throws PackageManager.NameNotFoundException {
        // Uses flags 0, so only the default ApplicationInfo fields are loaded before the label is
        // resolved.
        return a.getPackageManager().getApplicationLabel(a.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Returns both the CharSequence representing the application label and the Drawable
     * representing the application icon. The return values are the same as
     * PackageManager.getApplicationLabel and PackageManager.getApplicationIcon.
     *
     * @see PackageManager#getApplicationInfo(String, int)
     * @see PackageManager#getApplicationLabel(ApplicationInfo)
     * @see PackageManager#getApplicationIcon(ApplicationInfo)
     */
    @NonNull
    @KeepForSdk
    public Pair<CharSequence, Drawable> e(@NonNull String packageName)
            throws PackageManager.NameNotFoundException {
        // Looks the package up once and uses the same ApplicationInfo for both label and icon. A
        // missing package throws before either is read.
        ApplicationInfo applicationInfo = a.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(a.getPackageManager().getApplicationLabel(applicationInfo),
                a.getPackageManager().getApplicationIcon(applicationInfo));
    }

    /**
     * Returns the PackageInfo for a given package. The return value is the same as
     * PackageManager.getPackageInfo.
     *
     * @see PackageManager#getPackageInfo(String, int)
     */
    @NonNull
    @KeepForSdk
    public PackageInfo f(@NonNull String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Returns an array of package names for the given uid. The return values are the same as
     * PackageManager.getPackagesForUid.
     *
     * @see PackageManager#getPackagesForUid(int)
     */
    @NonNull
    @KeepForSdk
    public String[] g(int uid) {
        return a.getPackageManager().getPackagesForUid(uid);
    }

    /**
     * Returns whether the caller is an instant app.
     *
     * <p>If the caller is this process, the answer comes from {@link b_2}. Otherwise, when
     * {@link v_2#n()} is true, the caller's package is checked through
     * PackageManager#isInstantApp.
     *
     * @see PackageManager#isInstantApp(String)
     */
    @KeepForSdk
    public boolean h() {
        // If the calling uid is this process's own uid, the call came from inside this process or
        // is not running in a binder transaction, so b_2 answers from the context.
        if (Binder.getCallingUid() == Process.myUid()) {
            return b_2.a(a);
        }

        // When v_2.n() is false, a call from another uid is never reported as an instant app.
        if (v_2.n()) {
            String nameForUid = a.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for a uid with no known package. That case falls through
            // to false.
            if (nameForUid != null) {
                return a.getPackageManager().isInstantApp(nameForUid);
            }
        }

        // Reached for foreign callers when v_2.n() is false or the uid has no name.
        return false;
    }

    /**
     * Returns whether the package belongs to the given uid, as checked by
     * AppOpsManager#checkPackage. Throws a NullPointerException if the app ops service is missing.
     */
    @TargetApi(19)
    public final boolean i(int uid, @NonNull String packageName) {
        try {
            // "appops" is the name that Context.APP_OPS_SERVICE stands for.
            AppOpsManager appOpsManager = (AppOpsManager) a.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when the package does not belong to the uid. A
            // missing package also ends up as false here.
            appOpsManager.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
