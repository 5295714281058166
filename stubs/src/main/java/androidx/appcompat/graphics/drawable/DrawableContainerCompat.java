// Stand-in for AppCompat DrawableContainerCompat: its fading animation.
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawableContainerCompat extends Drawable {
    public boolean animating;

    public void animate(boolean schedule) {
        animating = schedule;
    }

    /**
     * Draws nothing, unlike AppCompat, which draws its current child drawable.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
