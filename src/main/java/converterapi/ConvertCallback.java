package converterapi;

/**
 * Told on the main thread how a conversion goes.
 */
public interface ConvertCallback {
    /**
     * @param progress done so far, 0 to 100
     */
    void onProgress(int progress);

    void onSuccess(String outPath);

    /**
     * errMsg is ffmpeg's last output line or the exception text.
     */
    void onError(String errMsg);
}
