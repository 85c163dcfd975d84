// Stand-in for the Marketing Cloud SDK core's push module (not served): the managers the app reads.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleInterface extends ModuleInterface {
    InboxMessageManager getInboxMessageManager();

    PushMessageManager getPushMessageManager();

    AnalyticsManager getAnalyticsManager();

    RegistrationManager getRegistrationManager();
}
