/*
 * Receives custom-event messages from EventManager, merges global and per-event parameters, stores
 * each event under the current session and then asks DataSubmitter to schedule a submit. The
 * singleton registers itself with EventManager when the class is first initialized; onEvent goes
 * through decorateEvent, which keeps only apiType 4 and builds the merged map, then trackEvent,
 * then recordEvent.
 */
package com.pingan.pad.skyeye.data;

import com.pingan.pad.skyeye.data.DataLayer.EventMessage;
import com.pingan.pad.skyeye.data.DataLayer.StorageProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

class EventTracker extends BaseEventListener<EventMessage> {
    /**
     * Storage type 1, the same storage DataSubmitter hands to DataPackager when building packages.
     */
    private EventStorage eventStore = StorageProvider.getStorage(1);

    private static class InstanceHolder {
        public static final EventTracker instance = new EventTracker();
    }

    /**
     * 注册到事件管理器
     */
    static {
        // Registration runs on class initialization, so events arrive only once the class has been
        // loaded; failures are logged, not rethrown.
        try {
            EventManager.getInstance().register(getInstance());
        } catch (Throwable ex) {
            LogUtil.error(ex);
        }
    }

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return InstanceHolder.instance;
    }

    private final void recordEvent(String eventId,
                                   String eventLabel,
                                   String recordTime,
                                   Map<String, Object> keyValueMap) {
        // Events with no current session are stored under the fixed id that DataPackager later
        // sends as background events.
        String sessionId = ConfigStore.getCurrentSessionId();
        if (SkyeyeUtils.isBlank(sessionId)) {
            sessionId = "Id123456789";
        }
        // Long.valueOf throws when occurTime was absent, because String.valueOf turns null into
        // the text null.
        eventStore.addEvent(sessionId, //sessionID
                eventId, eventLabel, Long.valueOf(recordTime),//event_id event_category eventstamps
                keyValueMap);
        DataSubmitter.getInstance().scheduleNextSubmit(false);
    }

    /**
     * 为自定义事件合并全局参数和事件参数
     * @param message
     */
    private final void decorateEvent(EventMessage message) {
        if (null == message) {
            return;
        }
        if (null == message.data) {
            return;
        }
        // A missing apiType becomes the text null and makes parseInt throw; only apiType 4 is
        // processed.
        int type = Integer.parseInt(String.valueOf(message.data.get("apiType")));
        if (type != 4) {
            return;
        }
        // Global parameters go in first and event parameters second, so an event key overrides a
        // global one: globals {a:1, b:2} with event {b:3} give {a:1, b:3}, with keys sorted by the
        // TreeMap.
        Map<String, Object> merged = new TreeMap<String, Object>();
        String id = String.valueOf(message.data.get("event_id"));
        // 不以双下划线开头的事件添加全局参数
        if (SdkConfig.extraParams.size() > 0 && id != null && !id.startsWith("__")) {
            for (Map.Entry<String, Object> entry : SdkConfig.extraParams.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
				//但是key不能为空
                if (key != null && !"".equals(key)) {
                    // Null values become empty strings, and null or empty keys are dropped, in
                    // both loops.
                    if (null == value) {
                        value = "";
                    }
                    merged.put(key, value);
                }
            }
        }

        Object mapValue = message.data.get("map");
        if (mapValue != null && mapValue instanceof Map) {
            Map<String, Object> eventParams = (Map<String, Object>) mapValue;

            for (Map.Entry<String, Object> entry : eventParams.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
				//但是key不能为空
                if (key != null && !"".equals(key)) {
                    if (null == value) {
                        value = "";
                    }
                    merged.put(key, value);
                }
            }
        }
        message.data.put("map", merged);
        trackEvent(message.data);
    }

    @Override
    public void onEvent(EventMessage message){
      decorateEvent(message);
    }

    /**
     * Passes the map only when it is a Map; otherwise the event is stored without parameters.
     */
    void trackEvent(HashMap<String, Object> data) {
        if (data.containsKey("map") && data
                .get("map") instanceof Map) {
            recordEvent(
                    String.valueOf(data.get("event_id")),
                    String.valueOf(data.get("eventLabel")),
                    String.valueOf(data.get("occurTime")),
                    (Map<String, Object>) data.get("map"));
        } else {
            recordEvent(
                    String.valueOf(data.get("event_id")),
                    String.valueOf(data.get("eventLabel")),
                    String.valueOf(data.get("occurTime")),
                    null);
        }

    }
}
