package common;

/**
 * The app's cast state, shared by the device search and the screens that show the receiver.
 */
public class CastState {
    /**
     * True once the cast SDK has bound.
     */
    public static boolean isInitialized;
    /**
     * These are plain statics, so the state lasts for the process and resets when it restarts.
     */
    public static boolean isConnected;
    /**
     * The receiver last connected, empty when none.
     */
    public static String connectedName = "";
}
