package flc.ast.activity;

/**
 * Posted by {@link VideoActivity} after a delete: closes the progress dialog and reloads the list.
 */
class DeleteFinishTask implements Runnable {
    private final VideoActivity activity;

    /**
     * Holds the activity strongly until the task has run.
     */
    DeleteFinishTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        activity.getData();
    }
}
