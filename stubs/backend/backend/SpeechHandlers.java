/*
 * Part of the backend stand-in (see Backend): the speech SDK's service (com.garnonia.pavc.crm.sdk.speech),
 * under "speech/" (host_speech). It recognises nothing: every text it answers is empty ("no recognition").
 * - auth/token/apply (form username, password): a token for the app key, valid 2 h, kept in "speech_tokens".
 * - gateway/voice/v1/asr: sessions SESSION_BEGIN / SESSION_IN (base64 PCM) / SESSION_END; a packet whose
 *   mean amplitude passes a threshold is voice, so the answers flag vad_start at the first voiced packet
 *   and vad_end at the first silent one after it, with times from the bytes received; kept in "speech_asr".
 * - gateway/voice/v1/tts: a request with ttsParam.text makes PCM (a tone per character, 0.2 s each), the
 *   polls that follow take it in chunks (206, the last one 200, then 410); kept in "speech_tts".
 * - oauth/oauth2/access_token and open/appsvr/it/tongyi/intentionRecgForSDK: the understanding, whose
 *   intent is the text it was sent; an unknown access token answers ret 13002. Kept in "speech_nlu".
 * Calls with a token the service did not hand out answer resultCode 401.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class SpeechHandlers {
    private static final int VOICE_LEVEL = 500;
    private static final int TTS_CHUNK = 6400;

    static void register(final Backend b) {
        final Store s = b.store;
        final Map<String, byte[]> ttsAudio = new HashMap<>();

        b.post("speech/auth/token/apply", c -> {
            JsonObject answer = new JsonObject();
            if (c.param("username", "").isEmpty()) {
                answer.addProperty("code", "401");
                answer.addProperty("msg", "no app key");
                return answer;
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", UUID.randomUUID().toString());
            token.addProperty("appKey", c.param("username"));
            JsonObject claims = new JsonObject();
            claims.addProperty("exp", System.currentTimeMillis() / 1000 + 7200);
            token.add("claims", claims);
            s.add("speech_tokens", null, token);
            answer.addProperty("code", "0");
            answer.add("data", token);
            return answer;
        });

        b.post("speech/gateway/voice/v1/asr", c -> {
            JsonObject asr = c.json().getAsJsonObject("asrParam");
            String sessionId = c.param("sessionId");
            JsonObject session = s.find("speech_asr", "sessionId", sessionId);
            JsonObject data = new JsonObject();
            data.addProperty("eid", "");
            data.addProperty("voicePkgSeq", 0);
            JsonArray results = new JsonArray();
            data.add("asrResult", results);
            if (!issued(s, c.header("X-Authorization"))) {
                return asrAnswer("401", "token invalid", null);
            }
            String event = asr.get("sessionEventCode").getAsString();
            if ("SESSION_BEGIN".equals(event)) {
                session = new JsonObject();
                session.addProperty("sessionId", sessionId);
                session.addProperty("appId", c.param("appId"));
                session.addProperty("sceneId", c.param("sceneId"));
                session.addProperty("packets", 0);
                session.addProperty("bytes", 0);
                session.addProperty("voice", false);
                session.addProperty("ended", false);
                s.add("speech_asr", null, session);
                return asrAnswer("0", "success", data);
            }
            if (session == null || session.get("ended").getAsBoolean()) {
                return asrAnswer("1007601", "session not exist", null);
            }
            if ("SESSION_END".equals(event)) {
                session.addProperty("ended", true);
                return asrAnswer("0", "success", data);
            }
            byte[] audio = Base64.getDecoder().decode(asr.get("audio").getAsString());
            int seq = Integer.parseInt(asr.get("voicePkgSeq").getAsString());
            long before = session.get("bytes").getAsLong();
            long ms = before * 1000 / (Integer.parseInt(asr.get("format").getAsString()) * 2);
            boolean voice = "pcm".equals(asr.get("encoding").getAsString()) && level(audio) > VOICE_LEVEL;
            data.addProperty("voicePkgSeq", seq);
            if (voice != session.get("voice").getAsBoolean()) {
                JsonObject item = new JsonObject();
                item.addProperty("text", "");
                item.addProperty("finalFlag", false);
                item.addProperty("vadStartTime", voice ? String.valueOf(ms) : "");
                item.addProperty("vadEndTime", voice ? "" : String.valueOf(ms));
                JsonObject extend = new JsonObject();
                extend.addProperty("property", "{\"vad_start\":" + voice + ",\"vad_end\":" + !voice + "}");
                item.add("extendResult", extend);
                results.add(item);
            }
            session.addProperty("voice", voice);
            session.addProperty("packets", seq);
            session.addProperty("bytes", before + audio.length);
            return asrAnswer("0", "success", data);
        });

        b.post("speech/gateway/voice/v1/tts", c -> {
            String auth = c.header("X-Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !issued(s, auth.substring(7))) {
                return asrAnswer("401", "token invalid", null);
            }
            String sessionId = c.param("sessionId");
            JsonObject param = c.json().getAsJsonObject("ttsParam");
            if (param.has("text")) {
                String text = param.get("text").getAsString();
                ttsAudio.put(sessionId, tones(text));
                JsonObject job = new JsonObject();
                job.addProperty("sessionId", sessionId);
                job.addProperty("text", text);
                job.addProperty("bytes", 0);
                s.add("speech_tts", null, job);
                return asrAnswer("0", "success", null);
            }
            JsonObject job = s.find("speech_tts", "sessionId", sessionId);
            byte[] pcm = ttsAudio.get(sessionId);
            if (job == null || pcm == null) {
                return asrAnswer("410", "done", null);
            }
            int from = job.get("bytes").getAsInt();
            int to = Math.min(pcm.length, from + TTS_CHUNK);
            byte[] chunk = java.util.Arrays.copyOfRange(pcm, from, to);
            job.addProperty("bytes", to);
            if (to == pcm.length) {
                ttsAudio.remove(sessionId);
            }
            c.answerHeaders.put("TTS-ContentLength", String.valueOf(chunk.length));
            c.answerHeaders.put("percent", String.valueOf(to * 100 / pcm.length));
            JsonObject answer = asrAnswer(to == pcm.length ? "200" : "206", "success", null);
            answer.addProperty("data", Base64.getEncoder().encodeToString(chunk));
            return answer;
        });

        b.post("speech/oauth/oauth2/access_token", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("ret", "0");
            answer.addProperty("msg", "success");
            JsonObject data = new JsonObject();
            data.addProperty("access_token", UUID.randomUUID().toString());
            data.addProperty("client_id", c.param("client_id"));
            s.add("speech_nlu_tokens", null, data);
            answer.add("data", data);
            return answer;
        });

        b.post("speech/open/appsvr/it/tongyi/intentionRecgForSDK", c -> {
            JsonObject answer = new JsonObject();
            if (s.find("speech_nlu_tokens", "access_token", c.param("access_token")) == null) {
                answer.addProperty("ret", "13002");
                answer.addProperty("msg", "access token expired");
                return answer;
            }
            answer.addProperty("request_id", c.param("request_id"));
            answer.addProperty("businessFunction", c.param("businessFunction"));
            answer.addProperty("text", c.param("userData", ""));
            answer.addProperty("intent", c.param("userData", ""));
            s.add("speech_nlu", null, answer.deepCopy());
            return answer;
        });
    }

    private static boolean issued(Store s, String token) {
        JsonObject t = token == null ? null : s.find("speech_tokens", "token", token);
        return t != null && t.getAsJsonObject("claims").get("exp").getAsLong() > System.currentTimeMillis() / 1000;
    }

    private static JsonObject asrAnswer(String code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", code);
        answer.addProperty("resultMsg", msg);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    /** The mean absolute amplitude of 16-bit little-endian PCM. */
    private static long level(byte[] pcm) {
        long sum = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            sum += Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
        }
        return pcm.length < 2 ? 0 : sum / (pcm.length / 2);
    }

    /** 16 kHz 16-bit PCM: 0.2 s of a sine tone per character, its pitch from the character. */
    private static byte[] tones(String text) {
        int per = 3200;
        byte[] pcm = new byte[text.length() * per * 2];
        for (int i = 0; i < text.length(); i++) {
            double hz = 200 + text.charAt(i) % 400;
            for (int n = 0; n < per; n++) {
                short v = (short) (8000 * Math.sin(2 * Math.PI * hz * n / 16000));
                int at = (i * per + n) * 2;
                pcm[at] = (byte) v;
                pcm[at + 1] = (byte) (v >> 8);
            }
        }
        return pcm;
    }
}
