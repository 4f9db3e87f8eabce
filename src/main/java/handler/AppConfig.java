/*
 * Creates one HandlerWrapper around a main-looper handler on the first request; synchronized stops
 * two threads from making two.
 */
package handler;

/** The app's main-thread handler wrapper. */
public final class AppConfig {
    private static HandlerWrapper handlerWrapper;

    public static synchronized HandlerWrapper getHandlerWrapper() {
        if (handlerWrapper == null) handlerWrapper = new HandlerWrapper(new MainHandler());
        return handlerWrapper;
    }
}
