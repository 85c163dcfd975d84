// Stand-in for the Marketing Cloud SDK core's push-module listener (not served): only what the app calls.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface module);
}
