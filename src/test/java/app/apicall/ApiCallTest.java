/*
 * Robolectric tests for the API callbacks, PlaybackCallback used as a position-jump event, the
 * request signature and the form builders. The first test starts a local server from ImgAiServer
 * and sends a bitmap through three callbacks in turn. It waits for each answer before sending the
 * next, so the answers arrive in a known order. NATIVE graphics mode lets Robolectric encode the
 * bitmap with real graphics code.
 */
package app.apicall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static testutil.Background.waitFor;

import android.graphics.Bitmap;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import callback.ResultCallback;
import okhttp3.FormBody;
import stark.common.apis.ImgAiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApiCallTest {

    @Test
    public void bitmapResultsGoAsBase64ToTheServerAndItsAnswerComesBack() throws Exception {
        ImgAiServer.start();
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The server echoes the size it decoded, so 40x30 in every answer shows the image survived
        // the base64 trip.
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        List<String> answers = new ArrayList<>();
        ResultCallback callback = (success, msg, data) -> answers.add(success + " " + data);

        // Each callback routes its mode to its own task: the server answers with the task it got,
        // the option and the size of the image it decoded.
        new VisionAiCallback(null, owner, callback, 0).onResult(bmp);
        // waitFor blocks until the background request reports back, which keeps the answers in
        // send order.
        waitFor(() -> answers.size() >= 1);
        new ImgApiCallback(null, owner, callback, 1).onResult(bmp);
        waitFor(() -> answers.size() >= 2);
        // Built with option 7 and mode 3, this callback goes to the vision task and carries the
        // option 7.
        new PlaybackCallback(null, owner, 7, callback, 3).onResult(bmp);
        waitFor(() -> answers.size() >= 3);
        // The double space in the first two answers marks an empty option between the task and the
        // size.
        assertEquals(List.of("true vision/third  40x30", "true img/fourth  40x30", "true vision/option 7 40x30"), answers);
    }

    @Test
    public void positionJumpReachesBothListenerForms() {
        // An EventTime with empty timelines and zero times is enough here, because only object
        // equality is checked.
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        Player.PositionInfo oldPosition = new Player.PositionInfo(null, 0, null, null, 0, 1000, 1000, -1, -1);
        Player.PositionInfo newPosition = new Player.PositionInfo(null, 0, null, null, 0, 5000, 5000, -1, -1);
        List<Object> calls = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            @Override
            public void onPositionDiscontinuity(AnalyticsListener.EventTime time, int reason) {
                calls.add(List.of(time, reason));
            }

            @Override
            public void onPositionDiscontinuity(AnalyticsListener.EventTime time, Player.PositionInfo from, Player.PositionInfo to, int reason) {
                calls.add(List.of(time, from, to, reason));
            }
        };
        // Built from an event time, a reason and two positions, the callback delivers one seek to
        // both forms of onPositionDiscontinuity, the short form first.
        new PlaybackCallback(eventTime, Player.DISCONTINUITY_REASON_SEEK, oldPosition, newPosition).invoke(listener);
        assertEquals(List.of(List.of(eventTime, Player.DISCONTINUITY_REASON_SEEK),
                List.of(eventTime, oldPosition, newPosition, Player.DISCONTINUITY_REASON_SEEK)), calls);
    }

    @Test
    public void signIsMd5By16OfIdThenSecretAndFormsKeepTheirOrder() {
        // md5("ab") = 187ef443 6122d1cc2f40dc2b 92f0eba0
        assertEquals("6122d1cc2f40dc2b", SignUtil.sign("a", "b"));
        // The sign keeps the middle 16 hex digits of the MD5 of id followed by secret, so swapping
        // the arguments changes it.
        assertNotEquals(SignUtil.sign("a", "b"), SignUtil.sign("b", "a"));

        // The dual builder adds two name and value pairs in argument order, and value(0) returns
        // "v 2" unchanged.
        FormBody dual = DualFormBuilder.buildForm("k2", "v 2", "k1", "v1").build();
        assertEquals(List.of("k2", "v 2", "k1", "v1"), List.of(dual.name(0), dual.value(0), dual.name(1), dual.value(1)));
        // The single builder returns a builder that still accepts fields, each appended after the
        // first.
        FormBody single = SingleFormBuilder.buildForm("k", "v").add("more", "x").build();
        assertEquals(List.of("k", "v", "more"), List.of(single.name(0), single.value(0), single.name(1)));
    }
}
