package com.lanvelio.android.base.framework.data.asyn.core;

import android.content.Context;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.evnedor.android.library.database.DB;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One async job of a content module: {@link #call(AsynParams)} gives the Observable of its
 * result. Server calls go through {@link #http()}, local data through {@link #database()}.
 */
public abstract class AbstractAsynCall<T> {

    public abstract Observable<T> call(AsynParams params);

    protected Http http() {
        return Http.INSTANCE;
    }

    protected Database database() {
        return Database.INSTANCE;
    }

    /**
     * Builds the Retrofit API of a content host. The hosts are settings: the host key "base" reads
     * the string resource host_content_base, and so on (res/values/hosts.xml).
     */
    public static final class Http {
        static final Http INSTANCE = new Http();

        private final Map<String, Retrofit> retrofits = new HashMap<>();
        private OkHttpClient client;

        private Http() {
        }

        public synchronized <A> A call(Class<A> api, String hostKey) {
            Retrofit retrofit = retrofits.get(hostKey);
            if (retrofit == null) {
                if (client == null) {
                    client = new OkHttpClient();
                }
                retrofit = new Retrofit.Builder()
                        .baseUrl(host(hostKey))
                        .client(client)
                        .addConverterFactory(new Retrofit2ConverterFactory())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofits.put(hostKey, retrofit);
            }
            return retrofit.create(api);
        }

        private static String host(String hostKey) {
            Context context = Framework.getInstance().getApplication();
            switch (hostKey) {
                case "base":
                    return context.getString(R.string.host_content_base);
                case "base1":
                    return context.getString(R.string.host_content_base1);
                case "base_gdy":
                    return context.getString(R.string.host_content_base_gdy);
                default:
                    throw new IllegalArgumentException("no content host for key " + hostKey);
            }
        }
    }

    /**
     * Gives the greenDAO DAO of a class from the one content database ({@link DB}).
     */
    public static final class Database {
        static final Database INSTANCE = new Database();

        private Database() {
        }

        public <D> D call(Class<D> daoClass) {
            return call(daoClass, false);
        }

        /**
         * The flag came with the callers' "user data" DAOs; all DAOs live in the one common
         * session, so both forms give the same DAO.
         */
        public <D> D call(Class<D> daoClass, boolean userData) {
            return DB.getInstance().getConmon().getDao(daoClass);
        }
    }
}
