package flc.ast.activity;

/**
 * Posted by {@link PictureActivity} after a delete: closes the progress dialog and reloads the list.
 */
class PictureDeleteCallback implements Runnable {
    private final PictureActivity activity;

    /**
     * Each callback is bound to the one picture screen that posts it.
     */
    PictureDeleteCallback(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The progress dialog is closed before the list reloads from storage.
        activity.dismissDialog();
        activity.getData();
    }
}
