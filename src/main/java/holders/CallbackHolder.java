/*
 * A mutable static slot plus a kind value fixed at construction.
 */
package holders;

/** The shared instance ActionClickListener kind 2 creates once (kind 11); nothing reads it. */
public final class CallbackHolder {
    public static CallbackHolder instance;
    public final int kind;

    public CallbackHolder(int kind) {
        this.kind = kind;
    }
}
