// Stand-in for the sign-in SDK's screen-set callback (com.gigya.android.sdk, not served).
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;

public abstract class GigyaPluginCallback<A extends GigyaAccount> {
    public void onLogin(A account) {
    }

    public void onLogout() {
    }

    public void onError(GigyaPluginEvent event) {
    }

    public void onCanceled() {
    }

    public void onHide(GigyaPluginEvent event, String reason) {
    }

    public void onBeforeSubmit(GigyaPluginEvent event) {
    }

    public void onSubmit(GigyaPluginEvent event) {
    }

    public void onAfterSubmit(GigyaPluginEvent event) {
    }
}
