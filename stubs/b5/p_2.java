package b5;

/**
 * Stand-in for the player's obfuscated listener set (not served); a_2 is an event it hands to
 * each listener.
 */
public class p_2 {

    public interface a_2 {
        void a(Object listener);
    }
}
