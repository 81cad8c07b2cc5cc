package flc.ast.activity;

/**
 * Posted by {@link WordActivity} after a delete: closes the progress dialog and reloads the list.
 */
class DeleteFinishRunnable implements Runnable {
    private final WordActivity activity;

    /**
     * Holds the activity strongly until the runnable has run.
     */
    DeleteFinishRunnable(WordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        activity.getData();
    }
}
