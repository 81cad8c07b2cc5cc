package flc.ast.activity;

/**
 * Posted by {@link PictureActivity} after a rename: the same finish as after a delete.
 */
class PictureRenameCallback extends PictureDeleteCallback {
    /**
     * Adds nothing, because a rename also reloads the whole list.
     */
    PictureRenameCallback(PictureActivity activity) {
        super(activity);
    }
}
