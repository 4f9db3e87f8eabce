package app.linkify;

/**
 * The filter token TextLinkifier passes to addMatches; any non-null one turns its filters on.
 */
public final class CallbackHolder {
    /**
     * Kept as given; TextLinkifier only checks whether a holder is passed at all.
     */
    public final int kind;

    public CallbackHolder(int kind) {
        this.kind = kind;
    }
}
