package stark.common.basic.media.video;

/**
 * Stand-in for the maker's video container list (not served): each format with its file
 * extension.
 */
public enum VideoFormat {
    MP4("mp4"), AVI("avi"), MKV("mkv"), THREE_GP("3gp"), MOV("mov");

    public final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }
}
