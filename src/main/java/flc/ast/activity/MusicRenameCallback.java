package flc.ast.activity;

/**
 * Posted by {@link MusicActivity} after a rename: the same finish as after a delete.
 */
class MusicRenameCallback extends MusicDeleteCallback {
    /**
     * Adds nothing, because a rename also reloads the whole list.
     */
    MusicRenameCallback(MusicActivity activity) {
        super(activity);
    }
}
