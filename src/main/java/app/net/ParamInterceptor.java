/*
 * Rewrites each outgoing OkHttp request before it is sent. It first decrements an integer kept in
 * preferences. For POST only, it then rebuilds the body to carry the API path and a device type,
 * collecting the same fields into a map. ApiSigner turns that map into the request's headers.
 */
package app.net;

import com.callevex.common.app.BCApplication;
import com.callevex.common.util.ApiSigner;
import com.callevex.common.util.PrefsUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import config.AppRegionConfig;

/**
 * Adds the request path and device type to POST requests and attaches signed headers to every request.
 */
public class ParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        Map<String, String> header = new HashMap<>();

        // The counter drops by one on every intercepted request, whatever its method.
        int signNum = PrefsUtil.getInt(BCApplication.getInstance(), "theater_signNum");
        --signNum;
        PrefsUtil.putInt(BCApplication.getInstance(), "theater_signNum", signNum);
        if ("POST".equals(original.method())) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            RequestBody body = original.body();
            String url = original.url().url().toString();

            // The last part after the base URL is the API path
            String path[] = url.split(AppRegionConfig.getInstance().getBaseUrl());
            if (body instanceof FormBody) {
                FormBody oldFormBody = (FormBody) body;
                for (int i = 0; i < oldFormBody.size(); i++) {
                    formBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                    // The body keeps each field still encoded while the map gets its decoded
                    // value; a repeated field name keeps only its last value in the map.
                    String value = URLDecoder.decode(oldFormBody.encodedValue(i), "UTF-8");
                    header.put(oldFormBody.encodedName(i), value);
                }
                // If the URL is the base URL plus user/info, split yields an empty string then
                // user/info; if the base URL never occurs, the last element is the whole URL.
                formBuilder.add("path", path[path.length-1]);
                header.put("path", path[path.length-1]);
                header.put("equipment", "android");
                formBuilder.add("equipment", "android");

                requestBuilder.post(formBuilder.build());

            } else if (body instanceof MultipartBody) {
                // Multipart bodies are sent unchanged; path, equipment and the uploadedfile marker
                // reach only the signing map.
                MultipartBody multipartBody = (MultipartBody) body;
                header.put("path", path[path.length-1]);
                header.put("equipment", "android");
                header.put("uploadedfile", "TEMP");
                requestBuilder.post(multipartBody);
            } else {
                // Any other body, or none, is replaced by a form holding only path and equipment.
                formBuilder.add("path", path[path.length-1]);
                header.put("path", path[path.length-1]);
                header.put("equipment", "android");
                formBuilder.add("equipment", "android");
                requestBuilder.post(formBuilder.build());
            }
        }
        requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=" + "utf-8");
        // For non-POST requests the map is still empty here, so the signer works from the URL
        // alone.
        header = ApiSigner.buildHeaders(header, original.url().url().toString());

        Iterator iterator = header.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            // addHeader appends rather than replaces, so each entry the signer returns becomes its
            // own header.
            requestBuilder.addHeader(key, value);
        }

        return chain.proceed(requestBuilder.build());
    }
}
