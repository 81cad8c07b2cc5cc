package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits for work that the screens start off the main thread and hand back to it; the main
 * looper's clock moves on too, for posted delays and animations.
 */
public class Background {

    /**
     * Returns at once, without idling, if the condition already holds. Otherwise each round sleeps
     * 20 ms of real time and advances the main looper 100 ms, for at most about 10 seconds.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("background work did not finish");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
