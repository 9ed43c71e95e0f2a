/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served by the registry): an OkHttp
 * interceptor that sends every request to the global domain. The domain's scheme, host and port replace the
 * request's; in the advanced model the leading path segments of the base URL given to startAdvancedModel are
 * replaced by the domain's path, otherwise the domain's path is put in front of the request's path. A
 * "Domain-Name" header (the upload request's) is taken off the request; no named domains are registered, so such a
 * request goes to the global domain too. Before setGlobalDomain a request goes out unchanged.
 */
package me.jessyan.retrofiturlmanager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;
    private volatile int basePathSize;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public void startAdvancedModel(String baseUrl) {
        basePathSize = segments(HttpUrl.get(baseUrl)).size();
    }

    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = HttpUrl.get(globalDomain);
    }

    Request processRequest(Request request) {
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return builder.build();
        }
        List<String> path = new ArrayList<>(segments(domain));
        List<String> requestPath = request.url().encodedPathSegments();
        path.addAll(requestPath.subList(Math.min(basePathSize, requestPath.size()), requestPath.size()));
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath("/" + String.join("/", path))
                .build();
        return builder.url(url).build();
    }

    /** The path segments of a URL without the empty one that a trailing slash leaves. */
    private static List<String> segments(HttpUrl url) {
        List<String> list = new ArrayList<>(url.encodedPathSegments());
        if (!list.isEmpty() && list.get(list.size() - 1).isEmpty()) {
            list.remove(list.size() - 1);
        }
        return list;
    }
}
