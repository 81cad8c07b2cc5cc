package com.stark.picselect.entity;

/**
 * Stand-in for the maker's picked-media entity (not served): a picture or video from the media
 * store, and whether the user has checked it.
 */
public class SelectMediaEntity {
    private final String path;
    private final String uri;
    private final String mediaName;
    private final long size;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String path, String uri, String mediaName, long size, long duration) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    /**
     * Length in milliseconds, 0 for a picture.
     */
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
