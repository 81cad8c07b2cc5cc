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

import b3.i1_2;
import c3.c_2;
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
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        List<String> answers = new ArrayList<>();
        ResultCallback callback = (success, msg, data) -> answers.add(success + " " + data);

        // Each callback routes its mode to its own task: the server answers with the task it got,
        // the option and the size of the image it decoded.
        new VisionAiCallback(null, owner, callback, 0).onResult(bmp);
        waitFor(() -> answers.size() >= 1);
        new ImgApiCallback(null, owner, callback, 1).onResult(bmp);
        waitFor(() -> answers.size() >= 2);
        new PlaybackCallback(null, owner, 7, callback, 3).onResult(bmp);
        waitFor(() -> answers.size() >= 3);
        assertEquals(List.of("true vision/third  40x30", "true img/fourth  40x30", "true vision/option 7 40x30"), answers);
    }

    @Test
    public void positionJumpReachesBothListenerForms() {
        c_2.a_2 eventTime = new c_2.a_2();
        i1_2.e_2 newPos = new i1_2.e_2();
        i1_2.e_2 position = new i1_2.e_2();
        List<Object> calls = new ArrayList<>();
        c_2 listener = new c_2() {
            @Override
            public void onPositionDiscontinuity(c_2.a_2 playerListener, int repeatMode) {
                calls.add(List.of(playerListener, repeatMode));
            }

            @Override
            public void onPositionDiscontinuity(c_2.a_2 playerListener, i1_2.e_2 a, i1_2.e_2 b, int repeatMode) {
                calls.add(List.of(playerListener, a, b, repeatMode));
            }
        };
        new PlaybackCallback(eventTime, 2, newPos, position).a(listener);
        assertEquals(List.of(List.of(eventTime, 2), List.of(eventTime, newPos, position, 2)), calls);
    }

    @Test
    public void signIsMd5By16OfIdThenSecretAndFormsKeepTheirOrder() {
        // md5("ab") = 187ef443 6122d1cc2f40dc2b 92f0eba0
        assertEquals("6122d1cc2f40dc2b", SignUtil.sign("a", "b"));
        assertNotEquals(SignUtil.sign("a", "b"), SignUtil.sign("b", "a"));

        FormBody dual = DualFormBuilder.buildForm("k2", "v 2", "k1", "v1").build();
        assertEquals(List.of("k2", "v 2", "k1", "v1"), List.of(dual.name(0), dual.value(0), dual.name(1), dual.value(1)));
        FormBody single = SingleFormBuilder.buildForm("k", "v").add("more", "x").build();
        assertEquals(List.of("k", "v", "more"), List.of(single.name(0), single.value(0), single.name(1)));
    }
}
