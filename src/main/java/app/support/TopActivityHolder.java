/*
 * One shared holder, made when the class is first loaded. The private constructor keeps anything
 * else from making an instance.
 */
package app.support;

/**
 * The top-activity holder that trackActivity updates (BasePopup keeps it in an internal singleton
 * with no public API): state holds a weak reference to the top activity, store the
 * first-activity live data until the first activity is tracked.
 */
public final class TopActivityHolder {
    public static final ServiceHub hub = new ServiceHub(0, new FirstActivityLiveData(), null);

    private TopActivityHolder() {
    }
}
