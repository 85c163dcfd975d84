// Stand-in for the Marketing Cloud SDK's stream helper (com.salesforce.marketingcloud.util.StreamUtils,
// marketingcloudsdk, not served): reads a whole stream into memory.
package com.salesforce.marketingcloud.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
