/*
 * Base for image loaders: a subclass reports through canHandle whether it takes a request, and
 * load delivers the result through a LoadCallback as an ImageResult holding a bitmap or a drawable
 * plus its source type. The static helpers decode in two passes. decodeBitmap buffers the whole
 * stream into bytes and, when the request asks for bounds, decodes only the dimensions first. It
 * then derives a downsampling factor from the request's width and height and decodes the real
 * bitmap from a fresh stream over the same bytes. A null decode result becomes an IOException.
 */
package com.salesforce.marketingcloud.media;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.VisibleForTesting;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.salesforce.marketingcloud.util.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressLint("UnknownNullness")
@VisibleForTesting(otherwise = 3)
@Instrumented
public abstract class ImageLoader {

    /**
     * Receives the outcome of load: onSuccess with the loaded image, or onError with the failure.
     */
    public interface LoadCallback {
        void onSuccess(ImageResult result);
        void onError(Throwable error);
    }

    /**
     * Each public constructor fills either the bitmap or the drawable and leaves the other null,
     * so callers check hasBitmap or hasDrawable before reading.
     */
    public static final class ImageResult {
        private final Bitmap bitmap;
        private final Drawable drawable;
        private final ImageSource.SourceType sourceType;

        public ImageResult(Bitmap bitmap, ImageSource.SourceType sourceType) {
            this(bitmap, null, sourceType);
        }

        public ImageResult(Drawable drawable, ImageSource.SourceType sourceType) {
            this(null, drawable, sourceType);
        }

        private ImageResult(Bitmap bitmap, Drawable drawable, ImageSource.SourceType sourceType) {
            this.bitmap = bitmap;
            this.drawable = drawable;
            this.sourceType = sourceType;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public ImageSource.SourceType getSourceType() {
            return sourceType;
        }

        public boolean hasBitmap() {
            return bitmap != null;
        }

        public boolean hasDrawable() {
            return drawable != null;
        }
    }

    /**
     * Takes the image size from outWidth and outHeight, which BitmapFactory fills during a
     * bounds-only decode, so it must run after that pass.
     */
    private static void setSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        applySampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options);
    }

    /**
     * Returns null when the request skips bounds decoding, so decodeBitmap then decodes once with
     * default options at full size.
     */
    static BitmapFactory.Options createBoundsOptions(ImageRequest request) {
        if (request.shouldDecodeBounds()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            return options;
        }
        return null;
    }

    static void applySampleSize(
        int reqWidth, int reqHeight, int outWidth, int outHeight, BitmapFactory.Options options) {
        int inSampleSize;
        // Only an image larger than the target in either dimension is downsampled. Example: a
        // 4000x3000 image with a 1000x500 request gives widthRatio 4 and heightRatio 6; the
        // minimum, 4, yields about 1000x750, which is no smaller than the request on either side.
        if (outHeight > reqHeight || outWidth > reqWidth) {
            // A zero height leaves only the width to constrain the factor, and a zero width leaves
            // only the height.
            if (reqHeight == 0) {
                inSampleSize = (int) Math.floor(outWidth / (float) reqWidth);
            } else if (reqWidth == 0) {
                inSampleSize = (int) Math.floor(outHeight / (float) reqHeight);
            } else {
                int heightRatio = (int) Math.floor(outHeight / (float) reqHeight);
                int widthRatio = (int) Math.floor(outWidth / (float) reqWidth);
                inSampleSize = Math.min(heightRatio, widthRatio);
            }
        } else {
            inSampleSize = 1;
        }
        options.inSampleSize = inSampleSize;
        // Clearing this flag lets the same options object decode real pixels on the next pass.
        options.inJustDecodeBounds = false;
    }

    static boolean isJustDecodeBounds(BitmapFactory.Options options) {
        // Null options, meaning no bounds pass was requested, count as false.
        return options != null && options.inJustDecodeBounds;
    }

    static Bitmap decodeBitmap(InputStream stream, ImageRequest request) throws IOException {
        BitmapFactory.Options options = ImageLoader.createBoundsOptions(request);
        boolean justDecodeBounds = ImageLoader.isJustDecodeBounds(options);

        // The bounds pass consumes its input, so the bytes are buffered once and each decode reads
        // its own ByteArrayInputStream over them.
        byte[] streamBytes = StreamUtils.readBytes(stream);
        
        if (justDecodeBounds) {
            // Decode bounds with the first stream
            BitmapFactoryInstrumentation.decodeStream(new ByteArrayInputStream(streamBytes), null, options);
            ImageLoader.setSampleSize(request.width, request.height, options);
        }

        // Decode actual bitmap with a fresh stream
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(new ByteArrayInputStream(streamBytes), null, options);
        // BitmapFactory returns null for data it cannot decode, and this is reported to the caller
        // as an IOException.
        if (bitmap == null) {
            throw new IOException("Failed to decode bitmap");
        }
        return bitmap;
    }

    public abstract boolean canHandle(ImageRequest request);
    public abstract void load(ImageSource source, ImageRequest request, LoadCallback callback) throws IOException;
}
