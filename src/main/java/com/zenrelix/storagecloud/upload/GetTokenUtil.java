/*
 * Fetches an upload token from the configured server, then reports the outcome through
 * OnGetTokenCallback. The request URL joins the base URL, user id, user token and OS version from
 * UploadUtil's shared config, and the body names the scene. A reply whose retObj holds a non-empty
 * token goes to onSuccess along with the whole retObj; a failed call, an unreadable body, missing
 * keys or an empty token go to onFailure. UploadUtil.initConfig must run before getUploadToken,
 * because the config is read here without a null check.
 */
package com.zenrelix.storagecloud.upload;

import android.os.Build;
import android.text.TextUtils;

import h.c0;
import h.e0;
import h.h0;
import h.i0;
import h.j0;
import h.j_2;
import h.k;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTokenUtil {

    public static void getUploadToken(int scene, OnGetTokenCallback callback) {
        e0 okHttpClient = new e0();
        // The uid, token and OS version are appended as query parameters to the configured base
        // URL.
        h0.a_2 builder = new h0.a_2()
                .b(UploadUtil.getInstance().getConfig().getUrl() + "/api/three/getUploadInfo?_uid_=" + UploadUtil.getInstance().getConfig().getUid() + "&_token_=" + UploadUtil.getInstance().getConfig().getUserToken() + "&_OS_=android&_OSV_=" + Build.VERSION.RELEASE + "&_OSInfo_=");
        // The body is a one-element JSON array, e.g. scene 4 gives [{"scene":4}].
        builder.c(i0.create(c0.b("application/json; charset=utf-8"), "[{\"scene\":" + scene + "}]"));
        okHttpClient.a(builder.a()).a(new k() {

            @Override
            public void onFailure(j_2 call, IOException e) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onResponse(j_2 call, j0 response) throws IOException {
                try {
                    // Any failure to read or parse the body ends in the catch below, which reports
                    // onFailure.
                    JSONObject res = new JSONObject(response.a().string());
                    JSONObject retObj = res.getJSONObject("retObj");
                    // getString throws JSONException when "token" is absent, so a missing key ends
                    // in onFailure just like an empty token.
                    String uploadToken = retObj.getString("token");
                    if (TextUtils.isEmpty(uploadToken)) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    } else {
                        if (callback != null) {
                            // The whole retObj is passed on, so callers can read fields beyond the
                            // token.
                            callback.onSuccess(uploadToken, retObj);
                        }
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * For each request, the paths above call at most one of these methods, and only when a
     * callback was given.
     */
    public interface OnGetTokenCallback {
        void onSuccess(String uploadToken, JSONObject transcodeObject);
        void onFailure();
    }
}
