// Stand-in for the Marketing Cloud SDK's image source (com.salesforce.marketingcloud.media, marketingcloudsdk,
// not served): where an image comes from.
package com.salesforce.marketingcloud.media;

public final class ImageSource {
    public enum SourceType {
        NETWORK, DISK, MEMORY
    }

    public final String url;

    public ImageSource(String url) {
        this.url = url;
    }
}
