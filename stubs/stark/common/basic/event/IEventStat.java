package stark.common.basic.event;

/**
 * Stand-in for the maker's ad event callbacks (not served).
 */
public interface IEventStat {

    /**
     * Told when an ad is done with, so the caller may go on.
     */
    interface IStatEventCallback {
        void onStatOKCb();
    }

    /**
     * Also told the reward that a watched reward ad earned.
     */
    interface IStatEventRewardCallback extends IStatEventCallback {
        void onStatRewardCb(int reward);
    }
}
