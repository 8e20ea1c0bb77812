/*
 * Builds Retrofit API proxies, caching one Retrofit per base URL, all sharing one lazily built
 * OkHttpClient. createApi(cls) targets the app host. The synchronized createApi(baseUrl, cls) is
 * the only caller of client(), so its lock also guards the client's creation. The interceptor
 * reads the login state at send time, so a login or logout after an API was built still affects
 * its requests.
 */
package com.garneren.lib.net;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.user.IUserManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit API interfaces: Gson bodies, RxJava2 return types, one OkHttp client. The
 * default base URL is the app host (AppProxy.getHost()). A logged-in user's token goes along in the
 * "token" header unless the call sets that header itself.
 */
public class ApiGenerator {
    /**
     * Keys already carry the trailing slash, so a base URL given with or without its final slash
     * shares one entry.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();
    private static OkHttpClient client;

    public static <T> T createApi(Class<T> cls) {
        return createApi(AppProxy.getInstance().getHost(), cls);
    }

    public static synchronized <T> T createApi(String baseUrl, Class<T> cls) {
        // Retrofit's builder rejects a base URL that does not end in '/', so the slash is added
        // before the cache look-up as well.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit.create(cls);
    }

    private static OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            IUserManager um = AppProxy.getInstance().getUserManager();
                            // The user manager is read on each request rather than captured, so
                            // the header follows the current login state; a token header set on
                            // the call itself is left as it is.
                            if (request.header("token") == null && um != null && um.isLogin()
                                    && um.getToken() != null) {
                                request = request.newBuilder().header("token", um.getToken()).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return client;
    }
}
