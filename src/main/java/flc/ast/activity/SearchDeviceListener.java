package flc.ast.activity;

import app.cast.LelinkManager;

/**
 * Hands the cast callbacks the device search screen they update.
 */
public class SearchDeviceListener extends LelinkManager.CastListener {
    /**
     * The screen the cast callbacks update, fixed for the listener's life.
     */
    public final SearchDeviceActivity activity;

    public SearchDeviceListener(SearchDeviceActivity activity) {
        this.activity = activity;
    }
}
