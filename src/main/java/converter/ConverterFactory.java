package converter;

import converterimpl.VideoConverterImpl;

/**
 * The converter the screens use.
 */
public class ConverterFactory {
    /**
     * There is one converter per process, but each convert call still runs on its own thread.
     */
    public static final VideoConverterImpl instance = new VideoConverterImpl();
}
