package callback;

/**
 * Answer of an asynchronous request: whether it worked, a message, and the result (null on
 * failure).
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
