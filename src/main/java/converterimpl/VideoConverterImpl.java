/*
 * convert names an output file in the app's files directory, builds the ffmpeg argument list and
 * starts run on a new thread for each call. run reads ffmpeg's merged output line by line: a
 * Duration line gives the total length, and each out_time_ms line gives a percent. The exit code
 * then picks success, or an error carrying the last line read. Every callback is posted to the
 * main looper through one Handler, and nothing else is shared between calls.
 */
package converterimpl;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import converterapi.ConvertCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;

/**
 * Converts a video's container with the ffmpeg program, into the app's own storage.
 */
public class VideoConverterImpl {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void convert(String path, VideoFormat format, ConvertCallback callback) {
        // Converting /x/clip.mov to MP4 gives clip_<millis>.mp4. The timestamp keeps repeat
        // conversions of one file from landing on the same name.
        File out = new File(Utils.getApp().getFilesDir(), FileUtils.getFileNameNoExtension(path) + "_"
                + System.currentTimeMillis() + "." + format.suffix);
        // -y overwrites without asking, -nostats drops the status line, and -progress pipe:1
        // writes key=value progress lines to standard output for run to read.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-nostats", "-progress", "pipe:1", "-i", path));
        if (format == VideoFormat.THREE_GP) {
            // The 3GP defaults (H.263, AMR) take only a few frame sizes.
            command.addAll(List.of("-c:v", "mpeg4", "-c:a", "aac"));
        }
        command.add(out.getPath());
        new Thread(new Runnable() {
            @Override
            public void run() {
                VideoConverterImpl.this.run(command, out.getPath(), callback);
            }
        }).start();
    }

    private void run(List<String> command, String outPath, ConvertCallback callback) {
        try {
            // Merging standard error into the output brings the Duration line and any error text
            // into the one stream that is read below.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            double durationMillis = 0;
            int shown = -1;
            String last = "";
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; last = line) {
                    Matcher duration = DURATION.matcher(line);
                    if (duration.find()) {
                        // For Duration: 00:01:30.50 this is (0*3600 + 1*60 + 30.5) * 1000 = 90500
                        // ms. Until a Duration line is found, durationMillis stays 0 and progress
                        // lines are skipped.
                        durationMillis = (Integer.parseInt(duration.group(1)) * 3600 + Integer.parseInt(duration.group(2)) * 60
                                + Double.parseDouble(duration.group(3))) * 1000;
                    } else if (line.matches("out_time_ms=\\d+") && durationMillis > 0) {
                        // ffmpeg gives this time in microseconds.
                        int progress = (int) Math.min(100, Long.parseLong(line.substring(12)) / 10 / durationMillis);
                        // Microseconds divided by 10 and then by the length in milliseconds gives
                        // a percent: 45250000 / 10 / 90500 = 50, capped at 100. Only a change is
                        // posted, and shown starts at -1 so that a first 0 is still sent.
                        if (progress != shown) {
                            shown = progress;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(progress);
                                }
                            });
                        }
                    }
                }
            }
            // waitFor runs only after all output has been read. A nonzero exit reports the last
            // line ffmpeg printed.
            if (process.waitFor() == 0) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(outPath);
                    }
                });
            } else {
                postError(callback, last);
            }
        } catch (IOException | InterruptedException e) {
            // Reached when the program cannot be started or the wait is interrupted; the exception
            // text becomes the error message.
            postError(callback, e.toString());
        }
    }

    private void postError(ConvertCallback callback, String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
