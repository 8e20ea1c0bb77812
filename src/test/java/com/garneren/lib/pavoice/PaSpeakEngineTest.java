/*
 * Speaks one phrase through VoiceManager with a PaSpeakEngine and checks the JSON the engine posts
 * to the TTS endpoint. A local HttpServer answers both the token request and the TTS request, and
 * PaicTokenHttp is pointed at it in proxy mode. The token reply expires one hour ahead, so it
 * stays valid during the test. The TTS reply carries result code 500, and its message is expected
 * to reach the listener's speakError. The order matters: server up, SpfUtil and PaicTokenHttp
 * initialised, engine and listener installed, then initSpeak, whose success callback starts
 * speaking.
 */
package com.garneren.lib.pavoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garneren.lib.voice.BaseSpeakListener;
import com.garneren.lib.voice.IVoiceInitListener;
import com.garneren.lib.voice.VoiceManager;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Text spoken through VoiceManager and PaSpeakEngine reaches the speech service's TTS call. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaSpeakEngineTest {
    private HttpServer server;
    /**
     * volatile because the server's handler thread writes it while the test thread polls it.
     */
    private volatile String ttsBody;

    @After
    public void tearDown() {
        VoiceManager.instance().destroySpeak();
        server.stop(0);
    }

    @Test
    public void spokenTextGoesToTheTtsServiceWithSceneVoiceAndSpeedAndItsErrorReachesTheListener() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // exp is in epoch seconds: the current second plus 3600, so a clock at 1000 s gives 4600,
        // one hour ahead.
        server.createContext("/token", ex -> reply(ex, "{\"data\":{\"token\":\"t1\",\"claims\":{\"exp\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}}}"));
        server.createContext("/gateway/voice/v1/tts", ex -> {
            // Keeps the raw request body for the assertions, then replies with a failure result so
            // the error path runs too.
            ttsBody = read(ex.getRequestBody());
            reply(ex, "{\"resultCode\":\"500\",\"resultMsg\":\"busy\"}");
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Application app = RuntimeEnvironment.getApplication();
        SpfUtil.init(app);
        // Both the token URL and the gateway base point at this server, so the engine's requests
        // land on the contexts above.
        PaicTokenHttp.getInstance().setTokenProxy(base + "/token").setGateWayProxy(base);
        PaicTokenHttp.getInstance().init(app, Status.PROXY);

        // scene_id, vid and spd are expected in the request; spd is set as the string "20" and
        // asserted as the number 20 inside ttsParam.
        PaSpeakEngine engine = new PaSpeakEngine();
        engine.scene_id = "PAishenzhen";
        engine.vid = "v7";
        engine.spd = "20";
        final String[] error = new String[1];
        VoiceManager.instance().setSpeakEngine(engine);
        VoiceManager.instance().setSpeakListener(new BaseSpeakListener() {
            @Override
            public void speakError(String code, String message) {
                error[0] = message;
            }
        });
        // startSpeak runs only when init reports success; a failed init leaves ttsBody null, and
        // assertNotNull below fails.
        VoiceManager.instance().initSpeak(app, new IVoiceInitListener() {
            @Override
            public void onInitSDKState(boolean state, Object obj) {
                if (state) {
                    VoiceManager.instance().startSpeak("你好");
                }
            }
        }, false);

        // Waits up to 100 rounds for both the request body and the error. Each round advances the
        // paused main looper's clock by 100 ms and sleeps 50 ms of real time for the server
        // thread.
        for (int i = 0; i < 100 && (ttsBody == null || error[0] == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNotNull(ttsBody);
        JSONObject body = new JSONObject(ttsBody);
        assertEquals("PAishenzhen", body.getString("sceneId"));
        assertEquals("v7", body.getJSONObject("ttsParam").getString("vid"));
        assertEquals(20, body.getJSONObject("ttsParam").getInt("spd"));
        assertEquals("你好", body.getJSONObject("ttsParam").getString("text"));
        assertNotNull(error[0]);
    }

    /**
     * Copies chunks of up to 4096 bytes until read returns 0 or -1, then decodes the whole as
     * UTF-8.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, String json) throws java.io.IOException {
        // Drains the request body before answering; when the handler has already read it, this
        // reads nothing more.
        read(ex.getRequestBody());
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        // The declared length equals the byte count, and closing the body in the try block ends
        // the exchange.
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
