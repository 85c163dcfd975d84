// Stand-in for the sign-in SDK's login callback (com.gigya.android.sdk, not served).
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;

public abstract class GigyaLoginCallback<A extends GigyaAccount> extends GigyaCallback<A> {
    public void onIntermediateLoad() {
    }
}
