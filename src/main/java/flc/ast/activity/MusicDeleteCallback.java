package flc.ast.activity;

/**
 * Posted by {@link MusicActivity} after a delete: closes the progress dialog and reloads the list.
 */
class MusicDeleteCallback implements Runnable {
    private final MusicActivity activity;

    /**
     * Each callback is bound to the one music screen that posts it.
     */
    MusicDeleteCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The progress dialog is closed before the list reloads from storage.
        activity.dismissDialog();
        activity.getData();
    }
}
