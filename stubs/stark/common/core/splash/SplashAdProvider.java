package stark.common.core.splash;

/**
 * Stand-in for the maker's splash contract (not served).
 */
public interface SplashAdProvider {

    interface Callback {
        /**
         * The splash is over, shown or not: the launcher goes on.
         */
        void onTimeout();
    }
}
