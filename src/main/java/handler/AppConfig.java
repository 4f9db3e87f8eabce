package handler;

/** Where work is posted to the main thread. */
public final class AppConfig {
    private static final HandlerWrapper MAIN = new HandlerWrapper(new MainHandler());

    public static HandlerWrapper getHandlerWrapper() {
        return MAIN;
    }
}
