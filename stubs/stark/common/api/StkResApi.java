package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

/**
 * Stand-in for the maker's content-server client (not served): GETs the address with the
 * parameters as query, reads the JSON answer {@code {"code":0,"msg":..,"data":..}} into beans and
 * answers on the main thread. The system property {@value #HOST_PROPERTY} ({@code host:port})
 * sends requests for the content hosts to that server (see {@link StkResServer}). The owner and
 * cache arguments are not used here.
 */
public class StkResApi {
    public static final String HOST_PROPERTY = "stk.api.host";
    private static final List<String> HOSTS = Arrays.asList("api.example", "catalog.example");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private interface Parser {
        Object parse(Object data) throws JSONException;
    }

    /**
     * Paging parameters; pages count from 0.
     */
    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        return map;
    }

    /**
     * Child tags of the tag in the address, each with its resources: a list of StkTagResBean.
     */
    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, String> params,
                                              boolean cache, ResultCallback callback) {
        request(url, params, callback, data -> {
            JSONArray array = (JSONArray) data;
            List<StkTagResBean> tags = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject tag = array.getJSONObject(i);
                tags.add(new StkTagResBean(tag.optString("name"), resList(tag.getJSONArray("list"))));
            }
            return tags;
        });
    }

    /**
     * Resources of the tag in the address: a list of StkResBean.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean cache, ResultCallback callback) {
        request(url, params, callback, data -> resList((JSONArray) data));
    }

    /**
     * Resources of the tag's sets whose name holds the keyword: a StkResSetBean.
     */
    public static void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword,
                                              Map<String, String> params, boolean cache, ResultCallback callback) {
        Map<String, String> query = params == null ? new HashMap<>() : new HashMap<>(params);
        query.put("keyword", keyword);
        request(url, query, callback, data -> {
            StkResSetBean set = new StkResSetBean();
            set.articleList = resList(((JSONObject) data).getJSONArray("articleList"));
            return set;
        });
    }

    /**
     * The address with a content host replaced by the server the setting names, else as given.
     */
    public static String localUrl(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        HttpUrl parsed = HttpUrl.parse(url);
        if (host == null || parsed == null || !HOSTS.contains(parsed.host())) {
            return url;
        }
        HttpUrl target = HttpUrl.get("http://" + host);
        return parsed.newBuilder().scheme("http").host(target.host()).port(target.port()).build().toString();
    }

    private static void request(String url, Map<String, String> params, ResultCallback callback, Parser parser) {
        HttpUrl.Builder builder = HttpUrl.get(localUrl(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(callback, false, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    JSONObject json = new JSONObject(body.string());
                    if (json.optInt("code", -1) == 0) {
                        answer(callback, true, json.optString("msg"), parser.parse(json.get("data")));
                    } else {
                        answer(callback, false, json.optString("msg"), null);
                    }
                } catch (IOException | JSONException e) {
                    answer(callback, false, "HTTP " + response.code() + ": " + e.getMessage(), null);
                }
            }
        });
    }

    private static void answer(ResultCallback callback, boolean success, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(success, msg, data));
    }

    private static List<StkResBean> resList(JSONArray array) throws JSONException {
        List<StkResBean> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject res = array.getJSONObject(i);
            list.add(new StkResBean(res.optString("name"), res.optString("thumbUrl"), res.optString("url"),
                    res.optString("desc")));
        }
        return list;
    }
}
