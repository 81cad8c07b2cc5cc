package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

/**
 * Stand-in for the maker's audio entity (not served): an audio file from the media store, and
 * whether the user has picked it.
 */
public class AudioBean extends MediaInfo {
    private boolean selected;

    public AudioBean(String name, String path, String uri, long size) {
        super(name, path, uri, size);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
