/*
 * Exercises the speech SDK against the backend on port 18080. setUp points the token client at the
 * speech host from resources, waits until the client holds the backend's latest token, and
 * installs a paced microphone source. Each test then drives one engine and collects its callbacks
 * as strings in events. It waits for a finishing event with await and compares the events with the
 * records the backend stored for the session. One test instead subclasses Engine to reorder work
 * on its notice thread and checks the recorded WAV file.
 */
package com.garnonia.pavc.crm.sdk.speech.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Message;

import com.garnonia.pavc.crm.sdk.speech.library.asr.core.Engine;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.EngineParams;
import com.garnonia.pavc.crm.sdk.speech.library.asr.core.IEngineCallback;
import com.garnonia.pavc.crm.sdk.speech.library.asr.newasr.engine.AsrEngine;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.nlu.NluEngine;
import com.garnonia.pavc.crm.sdk.speech.library.nlu.NluSDKEngine;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.tts.PaicSyntheticListener;
import com.garnonia.pavc.crm.sdk.speech.library.tts.TtsEngine;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pingan.smt.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * Speech jobs through the SDK's public calls against the speech service stand-in (the backend
 * replacement at host_speech): token, recognition of microphone audio (Robolectric's AudioRecord
 * shadow, fed in real time: a tone, then silence), understanding, and text-to-speech polling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SpeechJobsTest {
    private Backend backend;
    /**
     * Callbacks arrive on engine threads while the test thread reads the list, so a copy-on-write
     * list keeps adds and reads from conflicting.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080);
        Application app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.host_speech);
        SpfUtil.init(app);
        // Both token and gateway requests go through the speech host from resources; token
        // requests use its /auth/token/apply path.
        PaicTokenHttp.getInstance().setTokenProxy(host + "/auth/token/apply").setGateWayProxy(host)
                .init(app, Status.PROXY);
        // init requests a token at once; a token kept from an earlier test is unknown to this backend
        await("token", () -> backend.store.list("speech_tokens").size() > 0
                && !PaicTokenHttp.getInstance().isTokenExpire() && PaicTokenHttp.getInstance().getToken().equals(token()));
        // the microphone: 16 kHz 16-bit mono, 1 s of a 440 Hz tone, then silence
        final AtomicInteger produced = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeping size/32 ms paces delivery in real time. At 16 kHz 16-bit mono,
                    // audio runs at 32000 bytes a second, or 32 bytes a millisecond, so a 640-byte
                    // read takes 20 ms.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    // An interrupted wait reports no bytes read.
                    return 0;
                }
                // Writes little-endian 16-bit samples. produced counts bytes across all reads, so
                // n is the running sample index. The tone stops at sample 16000, one second in, so
                // any read starting at byte 32000 or later yields zeros.
                for (int i = 0; i + 1 < size; i += 2) {
                    int n = produced.getAndAdd(2) / 2;
                    short v = n < 16000 ? (short) (6000 * Math.sin(2 * Math.PI * 440 * n / 16000)) : 0;
                    data[offset + i] = (byte) v;
                    data[offset + i + 1] = (byte) (v >> 8);
                }
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // Clears the shared audio source installed in setUp.
        ShadowAudioRecord.clearSource();
        backend.stop();
    }

    @Test
    public void tokenAppliedWithTheAppKey() {
        // The first token record the backend stored during setUp carries the app key the client
        // sent.
        JsonObject token = backend.store.list("speech_tokens").get(0).getAsJsonObject();
        assertEquals("test-speech-key", token.get("appKey").getAsString());
        assertTrue(!PaicTokenHttp.getInstance().isTokenExpire());
        assertEquals("test-speech-app", PaicTokenHttp.getInstance().getAppId());
    }

    @Test
    public void recognitionRoundTrip() throws Exception {
        AsrEngine asr = AsrEngine.createEngine(AsrEngine.ASREngineType.SDK, null, AudioType.FORMAT_16K_16bit, callback());
        asr.begin(params());
        // The session must end by itself. The one-second tone is followed by silence, and the
        // vad_end extend event is asserted below.
        await("end of speech", () -> events.contains("end"));
        asr.release();

        assertEquals("begin", events.get(0));
        assertTrue(events.toString(), events.contains("extend:{\"vad_start\":true,\"vad_end\":false}"));
        assertTrue(events.toString(), events.contains("extend:{\"vad_start\":false,\"vad_end\":true}"));
        // contains matches whole elements, so this requires a final result whose extracted text is
        // empty.
        assertTrue(events.toString(), events.contains("final:"));
        JsonObject session = backend.store.list("speech_asr").get(0).getAsJsonObject();
        assertEquals("test-scene", session.get("sceneId").getAsString());
        assertEquals("test-speech-app", session.get("appId").getAsString());
        // At least 32000 bytes, one second of 16 kHz 16-bit audio, must have reached the backend's
        // session record.
        assertTrue(session.toString(), session.get("bytes").getAsInt() >= 32000);
        assertTrue(session.get("ended").getAsBoolean());
    }

    /**
     * The recognition engine's own audio path (native library absent): a session ends while its
     * last audio waits behind the notice thread's work, the next session records to a file and is
     * released while its audio still waits; the file holds that session's audio only.
     */
    @Test
    public void engineFileHoldsOnlyItsSessionsAudio() throws Exception {
        // The subclass exists to reach Engine's notice handler, its end message code and
        // CURRENT_ID, so the test can queue work on the notice thread directly.
        class Held extends Engine {
            Held() {
                super("asr", AudioType.FORMAT_16K_16bit, null);
            }

            void hold(CountDownLatch latch) { // the notice thread busy until the latch opens
                mNoticeHandler.post(() -> { try { latch.await(); } catch (InterruptedException e) { } });
            }

            void end() { // as a subclass ends a session
                Message.obtain(mNoticeHandler, what_end, CURRENT_ID).sendToTarget();
            }
        }
        Held engine = new Held();
        final CountDownLatch first = new CountDownLatch(1), second = new CountDownLatch(1);
        engine.begin(params());
        engine.hold(first);
        // With the notice thread held, the end message and then the write queue up behind the
        // latch, in that order.
        engine.end();
        engine.write(new byte[640], 0, 640); // the ended session's last audio, queued behind its end
        // Opening the first latch lets the queued end and the trailing write run in queue order.
        first.countDown();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "asr.wav");
        EngineParams params = params();
        // Only the second session gets a save path, inside the app's cache directory.
        params.setSaveRecordFileFolderPath(file.getPath());
        engine.begin(params);
        engine.hold(second);
        byte[] audio = new byte[640];
        Arrays.fill(audio, (byte) 7);
        engine.write(audio, 0, audio.length);
        // Another thread opens the second latch after 300 ms, so release is called while this
        // session's write is still queued behind it.
        new Thread(() -> { try { Thread.sleep(300); } catch (InterruptedException e) { } second.countDown(); }).start();
        engine.release(); // while that audio still waits

        byte[] wav = Files.readAllBytes(file.toPath());
        // Skips the 44-byte WAV header. The rest must be exactly the 640 bytes of 7: none of the
        // first session's zeros, and nothing lost from the write still pending at release.
        assertArrayEquals(audio, Arrays.copyOfRange(wav, 44, wav.length));
    }

    @Test
    public void understandingAfterRecognition() throws Exception {
        NluEngine nlu = NluSDKEngine.getInstance(AudioType.FORMAT_16K_16bit, callback());
        nlu.begin(params());
        await("understanding", () -> events.contains("end"));
        nlu.release();

        String nluResult = null;
        for (String e : events) {
            // Keeps the last nlu event, or null if none came.
            nluResult = e.startsWith("nlu:") ? e.substring(4) : nluResult;
        }
        JsonObject sent = backend.store.list("speech_nlu").get(0).getAsJsonObject();
        // The business function code as the backend recorded it for the first understanding
        // request.
        assertEquals("071201", sent.get("businessFunction").getAsString());
        // The result must echo the request_id the client sent and carry an empty intent.
        assertTrue(nluResult, nluResult.contains("\"request_id\":\"" + sent.get("request_id").getAsString() + "\""));
        assertTrue(nluResult, nluResult.contains("\"intent\":\"\""));
    }

    @Test
    public void textToSpeechPolled() throws Exception {
        final AtomicInteger bytes = new AtomicInteger();
        TtsEngine tts = TtsEngine.createEngine(TtsEngine.TtsEngineType.POLL, new PaicSyntheticListener() {
            public void onSpeakBegin(String id) {
                events.add("begin");
            }

            public void onBufferProgress(String id, byte[] pcm) {
                bytes.addAndGet(pcm.length);
            }

            public void onBufferCompleted(String id, int length) {
                events.add("completed");
            }

            public void onSpeakProgress(String id, int progress) {
                events.add("progress:" + progress);
            }

            public void onSpeakProgress(String id, float progress) {
                events.add("progress:" + progress);
            }

            public void onSpeakPaused(String id, int position) {
            }

            public void onSpeakResumed(String id, int position) {
            }

            public void onCachedSoundFilePath(String id, String path) {
            }

            public void onError(String id, String msg) {
                events.add("error:" + msg);
            }
        }, 3200, 20);
        String id = tts.transform("你好吗", null);
        await("spoken", () -> events.contains("completed"));
        tts.release();

        // Total PCM delivered through onBufferProgress must be 3 × 6400 = 19200 bytes.
        assertEquals(3 * 6400, bytes.get());
        // progress:100 matches only the int overload, since the float overload would append 100.0.
        assertTrue(events.toString(), events.contains("begin") && events.contains("progress:100"));
        // The id transform returns must equal the sessionId the backend stored for the synthesis
        // request.
        assertEquals(id, backend.store.list("speech_tts").get(0).getAsJsonObject().get("sessionId").getAsString());
    }

    /**
     * The latest token the backend issued is the last entry in its speech_tokens list; setUp waits
     * until the client holds this one.
     */
    private String token() {
        JsonArray issued = backend.store.list("speech_tokens");
        return issued.get(issued.size() - 1).getAsJsonObject().get("token").getAsString();
    }

    /** As PaSpeechEngine sets them (scene id from the manifest), with a 1 s end countdown. */
    private static EngineParams params() {
        EngineParams params = new EngineParams();
        params.setSceneID("test-scene");
        params.setVadEndTime(1);
        params.setVadStartTime(3);
        params.setOpenDecibel(true);
        return params;
    }

    private IEngineCallback callback() {
        return new IEngineCallback() {
            public void onBeginOfSpeech(String id) {
                events.add("begin");
            }

            public void onResult(String id, String message, boolean isLast) {
                if (isLast) {
                    // The greedy regex keeps the value of the last text field in the message; a
                    // message without one passes through whole.
                    events.add("final:" + message.replaceAll(".*\"text\":\"([^\"]*)\".*", "$1"));
                }
            }

            public void onExtendResult(String id, String extendName, String extendValue) {
                // Pulls the property value out of the extend name and strips backslashes, so an
                // escaped JSON value becomes the plain form the assertions compare, e.g.
                // {\"vad_start\":true,\"vad_end\":false} becomes
                // {"vad_start":true,"vad_end":false}.
                events.add("extend:" + extendName.replaceAll(".*\"property\":\"(.*)\".*", "$1").replace("\\", ""));
            }

            public void onValue(String id, int value) {
            }

            public void onError(String id, int errorCode, String errorMsg) {
                events.add("error:" + errorCode + " " + errorMsg);
            }

            public void onEndOfSpeech(String id, String sessionId, Throwable cause) {
                events.add("end");
            }

            public void onReceiveNLUResult(String id, String result) {
                events.add("nlu:" + result);
            }
        };
    }

    /** Waits up to 15 s, letting the main looper and the clock of delayed messages go on meanwhile. */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms of real time for engine and network threads, then advances the
        // main looper by 50 ms so posted and delayed messages due by then run. The final check
        // fails with what as its message.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(what, done.getAsBoolean());
    }
}
