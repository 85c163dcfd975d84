/*
 * Declares a keyed bitmap transform in Kotlin suspend form: transform takes the bitmap, a Coil
 * size and a continuation.
 */
package app.image;

import android.graphics.Bitmap;

import coil.size.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

public interface BitmapTransformation {
    @NonNull String key();
    @Nullable Object transform(@NonNull Bitmap input, @NonNull Size size, @NonNull Continuation<? super Bitmap> continuation);
}
