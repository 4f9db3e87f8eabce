package i1;

import android.graphics.Bitmap;

import c1.BitmapPool;

/** A bitmap with the pool it goes back to. */
public class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
