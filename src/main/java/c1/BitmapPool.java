package c1;

/** A pool that bitmaps can be returned to. */
public interface BitmapPool {
}
