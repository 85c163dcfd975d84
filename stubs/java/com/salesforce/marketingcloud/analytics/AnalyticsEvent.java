// Stand-in for the Marketing Cloud SDK's stored analytics event (com.salesforce.marketingcloud.analytics.AnalyticsEvent,
// marketingcloudsdk, not served): EventStorage of the repo's SDK copy names it; nothing calls a member.
package com.salesforce.marketingcloud.analytics;

public interface AnalyticsEvent {
}
