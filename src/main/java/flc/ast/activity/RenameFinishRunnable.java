package flc.ast.activity;

/**
 * Posted by {@link WordActivity} after a rename: the same finish as after a delete.
 */
class RenameFinishRunnable extends DeleteFinishRunnable {
    /**
     * Adds nothing, because a rename also ends by closing and reloading.
     */
    RenameFinishRunnable(WordActivity activity) {
        super(activity);
    }
}
