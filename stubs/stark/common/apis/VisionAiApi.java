package stark.common.apis;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

import app.apicall.DualFormBuilder;
import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.basic.utils.StkApiReqUtil;

/**
 * Stand-in for the maker's vision-AI client (not served). The bitmap handlers turn the bitmap into
 * base64 and hand it to a base64 handler (the n-th bitmap task feeds the n-th base64 task); the
 * base64 handlers post the image to the AI server for their task and give its answer to the
 * ResultCallback on the main thread, unless the owner is destroyed by then. The server's address
 * is the system property {@value #HOST_KEY} (ImgAiServer sets it to its own).
 */
public class VisionAiApi {
    public static final String HOST_KEY = "stark.aiapi.host";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void onFirstTaskBitmap(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onThirdTaskBase64(api, owner, callback, s));
    }

    public static void onSecondTaskBitmap(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onFourthTaskBase64(api, owner, callback, s));
    }

    public static void onSixthTaskBitmap(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onFifthTaskBase64(api, owner, callback, s));
    }

    public static void onEighthTaskBitmap(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onSeventhTaskBase64(api, owner, callback, s));
    }

    public static void onOtherTaskBitmap(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onOtherTaskBase64(api, owner, callback, s));
    }

    public static void onEmotionEditBitmap(VisionAiApi api, LifecycleOwner owner, EmotionEditType type, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onEmotionEditBase64(api, owner, type, callback, s));
    }

    public static void onImgStyleBitmap(VisionAiApi api, LifecycleOwner owner, ImgStyleType style, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onImgStyleBase64(api, owner, style, callback, s));
    }

    public static void onOptionBitmap(VisionAiApi api, LifecycleOwner owner, int option, ResultCallback callback, Bitmap bmp) {
        StkApiReqUtil.bmp2Base64Str(bmp, s -> onOptionBase64(api, owner, option, callback, s));
    }

    public static void onThirdTaskBase64(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, String base64) {
        send(owner, "vision/third", base64, "", callback);
    }

    public static void onFourthTaskBase64(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, String base64) {
        send(owner, "vision/fourth", base64, "", callback);
    }

    public static void onFifthTaskBase64(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, String base64) {
        send(owner, "vision/fifth", base64, "", callback);
    }

    public static void onSeventhTaskBase64(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, String base64) {
        send(owner, "vision/seventh", base64, "", callback);
    }

    public static void onOtherTaskBase64(VisionAiApi api, LifecycleOwner owner, ResultCallback callback, String base64) {
        send(owner, "vision/other", base64, "", callback);
    }

    public static void onEmotionEditBase64(VisionAiApi api, LifecycleOwner owner, EmotionEditType type, ResultCallback callback, String base64) {
        send(owner, "vision/emotion", base64, String.valueOf(type), callback);
    }

    public static void onImgStyleBase64(VisionAiApi api, LifecycleOwner owner, ImgStyleType style, ResultCallback callback, String base64) {
        send(owner, "vision/style", base64, String.valueOf(style), callback);
    }

    public static void onOptionBase64(VisionAiApi api, LifecycleOwner owner, int option, ResultCallback callback, String base64) {
        send(owner, "vision/option", base64, String.valueOf(option), callback);
    }

    /**
     * Posts the image and its option as a form to the task's path on the AI server; the answer is
     * (HTTP success, HTTP message, body text), or (false, error, null) when the server is unreachable.
     */
    static void send(LifecycleOwner owner, String task, String base64, String option, ResultCallback callback) {
        Request request = new Request.Builder()
                .url(System.getProperty(HOST_KEY, "http://localhost:8080/") + task)
                .post(DualFormBuilder.buildForm("image", base64, "option", option).build())
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(owner, callback, false, e.getMessage(), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try (Response r = response) {
                    deliver(owner, callback, r.isSuccessful(), r.message(), r.body().string());
                }
            }
        });
    }

    private static void deliver(LifecycleOwner owner, ResultCallback callback, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, data);
            }
        });
    }
}
