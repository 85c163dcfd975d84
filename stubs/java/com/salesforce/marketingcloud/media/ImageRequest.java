// Stand-in for the Marketing Cloud SDK's image request (com.salesforce.marketingcloud.media, marketingcloudsdk,
// not served): the size ImageLoader decodes to; a size of 0 leaves that side free, both 0 decodes at full size.
package com.salesforce.marketingcloud.media;

public final class ImageRequest {
    public final int width;
    public final int height;

    public ImageRequest(int width, int height) {
        this.width = width;
        this.height = height;
    }

    boolean shouldDecodeBounds() {
        return width != 0 || height != 0;
    }
}
