// Stand-in for the Marketing Cloud SDK's stats log tag (marketingcloudsdk, not served).
package com.salesforce.marketingcloud.analytics.stats;

import com.salesforce.marketingcloud.SdkLogger;

final class AnalyticsStatsTags {
    static final String TAG = SdkLogger.createTag("DeviceStats");

    private AnalyticsStatsTags() {
    }
}
