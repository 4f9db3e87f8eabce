package callback;

/** Turns a response body into the bean a network callback expects. */
public interface RequestCallbackHost {
    <T> T transform(String response, Class<T> type);
}
