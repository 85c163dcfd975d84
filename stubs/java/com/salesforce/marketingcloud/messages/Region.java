// Stand-in for the Marketing Cloud SDK's geofence/beacon region (com.salesforce.marketingcloud.messages.Region,
// marketingcloudsdk, not served): EventStorage of the repo's SDK copy names it; nothing calls a member.
package com.salesforce.marketingcloud.messages;

public interface Region {
}
