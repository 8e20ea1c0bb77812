/*
 * Adapts the speech SDK's polling TtsEngine to ISpeakEngine. init builds a main-thread Handler, a
 * 16 kHz 16-bit AudioManager, and the engine bound to synthListener. start sends the text with a
 * config map and keeps the returned id, which stop, pause and resume pass back. PCM chunks are
 * written to the player on the callback's own thread, while status events are posted to the main
 * thread before reaching the speak listener. start, stop, pause and resume do nothing before init
 * or after destroy.
 */
package com.garneren.lib.pavoice;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.garneren.lib.voice.BaseSpeakListener;
import com.garneren.lib.voice.ISpeakEngine;
import com.garneren.lib.voice.IVoiceInitListener;
import com.garnonia.pavc.crm.sdk.speech.library.audio.AudioType;
import com.garnonia.pavc.crm.sdk.speech.library.tts.AudioManager;
import com.garnonia.pavc.crm.sdk.speech.library.tts.PaicSyntheticListener;
import com.garnonia.pavc.crm.sdk.speech.library.tts.TtsEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Text to speech through the speech SDK's polling TtsEngine: the PCM it hands on (16 kHz, 16 bit,
 * a tenth of a second per tick) is played as it comes, and its events reach the speak listener on
 * the main thread. scene_id, vid (voice) and spd (speed, -100..100) go with each text.
 */
public class PaSpeakEngine implements ISpeakEngine {
    /**
     * 16000 samples per second × 2 bytes × 0.1 s = 3200 bytes, the size of one channel's audio per
     * 100 ms tick.
     */
    private static final int TICK_BYTES = 3200;
    private static final int TICK_MS = 100;

    public String scene_id = "";
    public String vid = "";
    /**
     * Speed is kept as text, and start parses it: anything empty or not an integer, such as
     * "fast", is sent as 0.
     */
    public String spd = "0";

    private TtsEngine tts;
    private AudioManager player;
    private Handler handler;
    private BaseSpeakListener speakListener;
    private String speakId;

    @Override
    public void init(Context context, IVoiceInitListener initListener, boolean isDebug) {
        // Releasing any earlier engine first means a second init leaves only the new engine and
        // player in use.
        destroy();
        handler = new Handler(context.getMainLooper());
        player = new AudioManager(AudioType.FORMAT_16K_16bit, 2);
        tts = TtsEngine.createEngine(TtsEngine.TtsEngineType.POLL, synthListener, TICK_BYTES, TICK_MS);
        if (initListener != null) {
            // Success is reported synchronously, before any text is spoken.
            initListener.onInitSDKState(true, null);
        }
    }

    @Override
    public void setSpeakListener(BaseSpeakListener speakListener) {
        this.speakListener = speakListener;
    }

    @Override
    public void start(String text) {
        if (tts == null) {
            return;
        }
        Map<String, Object> config = new HashMap<>();
        config.put("sceneId", scene_id);
        config.put("vid", vid);
        int speed = 0;
        if (!TextUtils.isEmpty(spd)) {
            try {
                // trim lets " 20 " parse as 20; the parsed value is sent without clamping.
                speed = Integer.parseInt(spd.trim());
            } catch (NumberFormatException e) {
                speed = 0;
            }
        }
        config.put("spd", speed);
        // The player starts before transform, so it is already playing when the first
        // onBufferProgress chunk is written.
        player.play();
        // The returned id replaces the previous one, so stop, pause and resume act only on the
        // latest text.
        speakId = tts.transform(text, config);
    }

    @Override
    public void stop() {
        if (tts != null) {
            // stop halts both synthesis and playback, while pause and resume act on the engine
            // alone.
            tts.stop(speakId);
            player.stop();
        }
    }

    @Override
    public void pause() {
        if (tts != null) {
            tts.pause(speakId);
        }
    }

    @Override
    public void resume() {
        if (tts != null) {
            tts.resume(speakId);
        }
    }

    @Override
    public void destroy() {
        if (tts != null) {
            tts.release();
            // The fields are nulled after release, so the other methods treat the engine as gone
            // and a later init starts fresh.
            player.release();
            tts = null;
            player = null;
        }
    }

    /**
     * Every listener call goes through this main-thread Handler, so the speak listener runs on the
     * main thread; events that arrive before init are dropped.
     */
    private void post(Runnable event) {
        if (handler != null) {
            handler.post(event);
        }
    }

    private final PaicSyntheticListener synthListener = new PaicSyntheticListener() {
        @Override
        public void onSpeakBegin(String id) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (speakListener != null) {
                        speakListener.speakBegin();
                    }
                }
            });
        }

        @Override
        public void onBufferProgress(String id, byte[] pcm) {
            // player is read into a local once, so a destroy that nulls the field between the
            // check and the write cannot cause a NullPointerException.
            AudioManager p = player;
            if (p != null && pcm != null) {
                p.write(pcm, 0, pcm.length);
            }
        }

        @Override
        public void onBufferCompleted(String id, int length) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (speakListener != null) {
                        // Completion is signalled when synthesis delivers its last buffer, not
                        // when the player finishes sounding it.
                        speakListener.speakComplete("success");
                    }
                }
            });
        }

        @Override
        public void onSpeakProgress(final String id, final int progress) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (speakListener != null) {
                        // Only the progress value is passed on; the other two speakProgress
                        // arguments are always 0.
                        speakListener.speakProgress(progress, 0, 0);
                    }
                }
            });
        }

        @Override
        public void onSpeakProgress(String id, float progress) {
            // The float form is cut to an int (42.7 becomes 42) and then takes the int path.
            onSpeakProgress(id, (int) progress);
        }

        @Override
        public void onSpeakPaused(String id, int position) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (speakListener != null) {
                        speakListener.speakPause();
                    }
                }
            });
        }

        @Override
        public void onSpeakResumed(String id, int position) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (speakListener != null) {
                        speakListener.speakResume();
                    }
                }
            });
        }

        @Override
        public void onCachedSoundFilePath(String id, String path) {
        }

        @Override
        public void onError(String id, final String msg) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (speakListener != null) {
                        // The SDK's message is passed on with the fixed code "-1".
                        speakListener.speakError("-1", msg);
                    }
                }
            });
        }
    };
}
