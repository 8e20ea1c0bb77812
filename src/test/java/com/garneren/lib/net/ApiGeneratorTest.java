/*
 * Runs Retrofit interfaces built by ApiGenerator against a JDK HttpServer on a free local port,
 * whose three paths return fixed JSON answers. The v2 test sends answers through
 * RespV2Transformer: on success it expects the unwrapped data, on failure an ApiV2Error with the
 * string code and msg, and in both cases a report to the observers registered with
 * NetV2ObserverManager. The v1 test does the same through RespTransformer and expects the numeric
 * code of ApiError. Plain JUnit runs these tests, with no Robolectric.
 */
package com.garneren.lib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.transform.NetV2Observer;
import com.garneren.lib.net.transform.NetV2ObserverManager;
import com.garneren.lib.net.transform.RespTransformer;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** ApiGenerator calls through the transformers to a small local server. */
public class ApiGeneratorTest {
    /**
     * Relative paths resolve against baseUrl; the server's contexts use the same paths with a
     * leading slash.
     */
    interface Api {
        @POST("api/app/v2/ok")
        Single<BaseV2Resp<Item>> ok(@Body Item body);

        @POST("api/app/v2/fail")
        Single<BaseV2Resp<Item>> fail(@Body Item body);

        @POST("api/app/v1/fail")
        Single<BaseResp<Item>> v1Fail(@Body Item body);
    }

    /**
     * Used both as the request body and as the v2 data type; only name is read back.
     */
    static class Item {
        String name;
    }

    private HttpServer server;
    private String baseUrl;

    /**
     * Registers a handler that always answers 200 with the given JSON. The declared length is the
     * UTF-8 byte count, and the try block closes the body so the exchange ends.
     */
    private void answer(String path, final String json) {
        server.createContext(path, exchange -> {
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; it is read back after start to build baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/api/app/v2/ok", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"name\":\"park\"}}");
        // This v2 error uses a string code and carries no data field.
        answer("/api/app/v2/fail", "{\"code\":\"USER_TOKEN_INVALID\",\"msg\":\"expired\"}");
        // v1 answers carry a numeric code instead of a string.
        answer("/api/app/v1/fail", "{\"code\":500,\"msg\":\"broken\"}");
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void v2SuccessGivesDataAndErrorFailsWithCodeAfterObserversSawIt() {
        final List<String> seen = new ArrayList<>();
        // Registered before any call, so both the success answer and the error answer can reach
        // it.
        NetV2ObserverManager.getInstance().registerObserver(new NetV2Observer() {
            @Override
            public void notifyErrorNet(BaseV2Resp resp) {
                seen.add(resp.code);
            }
        });
        Api api = ApiGenerator.createApi(baseUrl, Api.class);

        Item item = api.ok(new Item()).compose(RespV2Transformer.<Item>newInstance()).blockingGet();
        assertEquals("park", item.name);

        try {
            // A failing answer must come out of blockingGet as ApiV2Error rather than as data.
            api.fail(new Item()).compose(RespV2Transformer.<Item>newInstance()).blockingGet();
            fail("an error answer must fail");
        } catch (ApiV2Error e) {
            assertEquals("USER_TOKEN_INVALID", e.getCode());
            assertEquals("expired", e.getMessage());
        }
        // Observers are expected to see the success code 200 as well, not only the error.
        assertTrue(seen.contains("200") && seen.contains("USER_TOKEN_INVALID"));
    }

    @Test
    public void v1ErrorFailsWithNumericCode() {
        Api api = ApiGenerator.createApi(baseUrl, Api.class);
        try {
            api.v1Fail(new Item()).compose(RespTransformer.<Item>newInstance()).blockingGet();
            fail("an error answer must fail");
        } catch (ApiError e) {
            assertEquals(500, e.getCode());
            assertEquals("broken", e.getMessage());
        }
    }
}
