/*
 * Drives a presenter's async call end to end against a local HTTP server started fresh for every
 * test. The presenter hands a GetTitlesAsynCall to an executor built from AsynCallModule's
 * generated factories. The call fetches JSON through a Retrofit interface, Base64-decodes it and
 * parses the "Titles" array, and the callback forwards either the list or the error message to a
 * RecordingView. run() wires presenter, executor and view together, starts the call, then polls
 * the view while idling Robolectric's main looper so that main-thread deliveries can happen. The
 * tests expect the decoded list with exactly one show and one hide of loading on success, and a
 * failed refresh with loading hidden on a 500 answer.
 */
package com.lanvelio.android.base.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lanvelio.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * A content screen's job: the presenter runs an async call through the injected executor, the
 * call reaches the content backend through http().call(Api, "base"), its Base64 answer is
 * decoded, and the result (or the failure) reaches the view on the main thread with the loading
 * state around it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PresenterAsynCallTest {

    interface TitlesApi {
        @GET
        Observable<JSONObject> titles(@Url String url);
    }

    /**
     * Produces the list of titles; its chain is subscribed on the IO scheduler, and getting the
     * result back to the view is left to the executor that runs it.
     */
    static class GetTitlesAsynCall extends AbstractAsynCall<List<String>> {
        @Override
        public Observable<List<String>> call(AsynParams params) {
            // The "base" key picks the client from http(). CallResultDecodeBase64 runs before the
            // parsing map, so the "Titles" entries are already plain text when JsonUtil reads
            // them: the encoded "second" comes out as "second".
            return http().call(TitlesApi.class, "base").titles(params.<String>get("url"))
                    .map(new CallResultDecodeBase64<JSONObject>())
                    .map(new Function<JSONObject, List<String>>() {
                        @Override
                        public List<String> apply(JSONObject json) {
                            return JsonUtil.parseArray(json.getString("Titles"), String.class);
                        }
                    })
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * excuteWithLoading brackets the call with the view's showLoading and hideLoading, which
     * RecordingView counts.
     */
    static class TitlesPresenter extends AbstractPresenter<RecyclerViewConract.View> {
        final GetTitlesAsynCall call = new GetTitlesAsynCall();

        void titles(String url) {
            excuteWithLoading(call, AsynParams.create("url", url), new AsynCallback<List<String>>() {
                @Override
                public void onCallResponse(List<String> data) {
                    // On success refresh gets no message and the list as its data.
                    view().refresh(true, null, data);
                }

                @Override
                public void onCallError(Throwable error) {
                    // On failure refresh gets the throwable's message and null data, which is why
                    // the failure test can expect data to stay null.
                    view().refresh(false, error.getMessage(), null);
                }
            });
        }
    }

    /**
     * Keeps the last refresh outcome and counts loading calls. success stays null until refresh
     * runs, and that null is what run() polls on.
     */
    static class RecordingView implements RecyclerViewConract.View {
        Boolean success;
        List data;
        int loading;
        int loadingHidden;

        @Override
        public void updateProgress(int progress) {
        }

        @Override
        public void refresh(boolean isSuccess, String message, List data) {
            this.success = isSuccess;
            this.data = data;
        }

        @Override
        public void load(boolean isSuccess, String message, List data) {
        }

        @Override
        public void showLoading() {
            loading++;
        }

        @Override
        public void hideLoading() {
            loadingHidden++;
        }
    }

    /**
     * The server is recreated in setUp, and base is derived from the port it actually bound.
     */
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // The framework is initialised with Robolectric's application before any presenter builds
        // or runs a call.
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        // Binding to port 0 lets the operating system choose a free port, which is read back later
        // to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/titles", exchange -> {
            // The /titles answer holds two Base64-encoded UTF-8 strings, one of them non-ASCII, so
            // decoding has to cope with multibyte text.
            String b64 = Base64.getEncoder().encodeToString("第一条".getBytes(StandardCharsets.UTF_8));
            byte[] body = ("{\"Titles\":[\"" + b64 + "\",\"" + Base64.getEncoder().encodeToString("second".getBytes(StandardCharsets.UTF_8)) + "\"]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/broken", exchange -> {
            // A length of -1 means no body is sent. The 500 status makes the call fail and reach
            // onCallError.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server without waiting for open exchanges.
        server.stop(0);
    }

    private RecordingView run(String path) throws InterruptedException {
        RecordingView view = new RecordingView();
        // The module is built around the view, and its loading-target factory feeds the executor
        // factory.
        AsynCallModule module = new AsynCallModule(view);
        TitlesPresenter presenter = new TitlesPresenter();
        // The executor is injected by hand through the generated injector, because no component
        // graph is built in this test.
        AbstractPresenter_MembersInjector.injectExecutor(presenter, AsynCallModule_AsynCallExecutorFactory.create(
                module, AsynCallModule_LoadingTargetFactory.create(module)));
        // The view is bound before titles() runs, so view() inside the callbacks returns it.
        presenter.bindView(view);
        presenter.titles(base + path);
        // Up to 250 rounds of 20 ms (about 5 s) until refresh sets success. Each round idles the
        // main looper so that callbacks posted to the main thread actually run.
        for (int i = 0; i < 250 && view.success == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return view;
    }

    @Test
    public void serverAnswerReachesTheViewDecoded() throws Exception {
        RecordingView view = run("/titles");
        assertEquals(Boolean.TRUE, view.success);
        assertEquals(2, view.data.size());
        assertEquals("第一条", view.data.get(0));
        assertEquals("second", view.data.get(1));
        // One show and one hide: loading wraps the single call once.
        assertEquals(1, view.loading);
        assertEquals(1, view.loadingHidden);
    }

    @Test
    public void serverFailureReachesTheViewAsError() throws Exception {
        RecordingView view = run("/broken");
        assertFalse(view.success);
        assertNull(view.data);
        // A failed call still hides the loading state.
        assertTrue(view.loadingHidden == 1);
    }
}
