package flc.ast.activity;

/**
 * Posted by {@link VideoActivity} after a rename: the same finish as after a delete.
 */
class RenameFinishTask extends DeleteFinishTask {
    /**
     * Adds nothing, because a rename also ends by closing and reloading.
     */
    RenameFinishTask(VideoActivity activity) {
        super(activity);
    }
}
