// Stand-in for the Marketing Cloud SDK's storage encryption (com.salesforce.marketingcloud.util.Crypto,
// marketingcloudsdk, not served): the storage interfaces of the repo's SDK copy take it; nothing calls a member.
package com.salesforce.marketingcloud.util;

public interface Crypto {
}
