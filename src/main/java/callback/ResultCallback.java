package callback;

/** Answer of an asynchronous request: whether it succeeded, a message, and the data. */
public interface ResultCallback {
    /**
     * Check success before using data, whose type depends on the request.
     */
    void onResult(boolean success, String msg, Object data);
}
