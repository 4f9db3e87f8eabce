package b1;

import android.graphics.drawable.Drawable;

/** A resource holding a drawable (Glide's DrawableResource role). */
public abstract class DrawableResource {
    public final Drawable drawable;

    protected DrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable get() {
        return drawable;
    }
}
