/*
 * Returns an OkHttp form builder already holding one key-value pair, still open for more fields.
 */
package app.apicall;

import okhttp3.FormBody;

/**
 * 单键值对formBuilder
 */
public final class SingleFormBuilder {
    public static FormBody.Builder buildForm(String k, String v) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(k, v);
        return builder;
    }
}
