package api;

import android.graphics.Bitmap;

import app.api.BitmapTarget;

/**
 * Receives an image loaded by ApiClient.loadImage, on the main thread. The same sink as BitmapTarget.
 */
public interface ApiListener extends BitmapTarget {
    void onImageLoaded(Bitmap bitmap);

    @Override
    default void setBitmap(Bitmap bitmap) {
        onImageLoaded(bitmap);
    }
}
