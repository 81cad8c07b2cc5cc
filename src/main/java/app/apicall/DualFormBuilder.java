/*
 * Starts an OkHttp form builder already holding two key-value pairs in argument order, open for
 * more fields or build().
 */
package app.apicall;

import okhttp3.FormBody;

/**
 * 双键值对formBuilder
 */
public final class DualFormBuilder {
    public static FormBody.Builder buildForm(String k1, String v1, String k2, String v2) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(k1, v1);
        builder.add(k2, v2);
        return builder;
    }
}
