// Stand-in for the Marketing Cloud SDK's in-app message (com.salesforce.marketingcloud.messages.iam.InAppMessage,
// marketingcloudsdk, not served): InAppMessageStorage of the repo's SDK copy names it; nothing calls a member.
package com.salesforce.marketingcloud.messages.iam;

public interface InAppMessage {
}
