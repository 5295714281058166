package app.api;

import android.graphics.Bitmap;

/**
 * Receives a loaded image.
 */
public interface BitmapTarget {
    void setBitmap(Bitmap bitmap);
}
