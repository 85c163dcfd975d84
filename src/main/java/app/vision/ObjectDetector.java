/*
 * Defines detectors that take a Bitmap, a raw ByteBuffer or a media Image together with a rotation
 * and return an m_2 of the detector's result type. As a Closeable and LifecycleObserver, an
 * implementation can be closed directly or tied to a lifecycle.
 */
package app.vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.m_2;

import java.io.Closeable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

import api.PublicApi;
import androidx.annotation.NonNull;

public interface ObjectDetector<DetectionResultT> extends Closeable, LifecycleObserver {

    @PublicApi
    int TYPE_1 = 1;
    @PublicApi
    int TYPE_2 = 2;
    @PublicApi
    int TYPE_3 = 3;
    @PublicApi
    int TYPE_4 = 4;
    @PublicApi
    int TYPE_5 = 5;
    @PublicApi
    int TYPE_6 = 6;
    @PublicApi
    int TYPE_7 = 7;
    @PublicApi
    int TYPE_8 = 8;
    @PublicApi
    int TYPE_9 = 9;
    @PublicApi
    int TYPE_10 = 10;
    @PublicApi
    int TYPE_11 = 11;

    @NonNull
    @PublicApi
    m_2<DetectionResultT> detectFromBitmap(@NonNull Bitmap bitmap, int rotationDegrees);

    @NonNull
    @PublicApi
    m_2<DetectionResultT> detectFromByteBuffer(@NonNull ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format);

    @NonNull
    @PublicApi
    m_2<DetectionResultT> detectFromMediaImage(@NonNull Image image, int rotationDegrees);

    @NonNull
    @PublicApi
    m_2<DetectionResultT> detectFromMediaImageWithMatrix(@NonNull Image image, int rotationDegrees, @NonNull Matrix matrix);

    @PublicApi
    @RotationDegrees
    int getRotationDegrees();

    /**
     * CLASS retention keeps this marker in class files but not at run time.
     */
    @Retention(RetentionPolicy.CLASS)
    @PublicApi
    @interface RotationDegrees {
    }
}
