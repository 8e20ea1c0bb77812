/*
 * Holds a speech recognition response in nested getter and setter beans. The top level carries a
 * result code and message and wraps a DataBean, which holds a list of AsrResultBean entries, each
 * with an optional ExtendResultBean. There is no logic: each getter returns the value last passed
 * to its setter, or the Java default. An object field stays null until set, a boolean reads false,
 * and a number reads 0. The nested classes are static, so each can be created on its own without
 * an instance of the class around it.
 */
package com.garnonia.pavc.crm.sdk.speech.library.asr.config;

import java.util.List;

/**
 * 识别语音返回结果相关 根据接口实际情况可能有所变化
 */
public class AsrResultPojo {

    /**
     * The outcome code is kept as a string, so any status check has to compare text, not numbers.
     */
    private String resultCode;
    private String resultMsg;
    /**
     * Null until set, so a caller going through getData().getAsrResult() must check each level for
     * null.
     */
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one response, with an identifier, a package sequence number, a result time and
     * the list of results.
     */
    public static class DataBean {

        private String eid;
        /**
         * A primitive int reads 0 when never set, so an unset sequence looks the same as a real 0.
         */
        private int voicePkgSeq;
        /**
         * Also reads 0 when never set, like the sequence number above.
         */
        private long resultTime;
        /**
         * May be null or empty, and each element is one recognition entry.
         */
        private List<AsrResultBean> asrResult;

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public int getVoicePkgSeq() {
            return voicePkgSeq;
        }

        public void setVoicePkgSeq(int voicePkgSeq) {
            this.voicePkgSeq = voicePkgSeq;
        }

        public long getResultTime() {
            return resultTime;
        }

        public void setResultTime(long resultTime) {
            this.resultTime = resultTime;
        }

        public List<AsrResultBean> getAsrResult() {
            return asrResult;
        }

        public void setAsrResult(List<AsrResultBean> asrResult) {
            this.asrResult = asrResult;
        }

        /**
         * One recognition entry: the text, whether it is final, timing values and optional extra
         * detail.
         */
        public static class AsrResultBean {

            private String text;
            /**
             * Defaults to false, so an entry built without this value reads as not final.
             */
            private boolean finalFlag;
            /**
             * Typed as Object, so this returns whatever shape its setter was given, and callers
             * must check the runtime type before using it.
             */
            private Object nbest;
            private String channel;
            /**
             * The VAD start and end times and the voice duration are strings here, so callers must
             * parse them for any arithmetic.
             */
            private String vadStartTime;
            private String vadEndTime;
            /**
             * Also an Object, and separate from the String field of the same name in
             * ExtendResultBean; setting one does not touch the other.
             */
            private Object segTime;
            private String sessionId;
            private String voiceDuration;
            /**
             * Null unless set, so read it only after a null check.
             */
            private ExtendResultBean extendResult;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public boolean isFinalFlag() {
                return finalFlag;
            }

            public void setFinalFlag(boolean finalFlag) {
                this.finalFlag = finalFlag;
            }

            public Object getNbest() {
                return nbest;
            }

            public void setNbest(Object nbest) {
                this.nbest = nbest;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getVadStartTime() {
                return vadStartTime;
            }

            public void setVadStartTime(String vadStartTime) {
                this.vadStartTime = vadStartTime;
            }

            public String getVadEndTime() {
                return vadEndTime;
            }

            public void setVadEndTime(String vadEndTime) {
                this.vadEndTime = vadEndTime;
            }

            public Object getSegTime() {
                return segTime;
            }

            public void setSegTime(Object segTime) {
                this.segTime = segTime;
            }

            public String getSessionId() {
                return sessionId;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public ExtendResultBean getExtendResult() {
                return extendResult;
            }

            public void setExtendResult(ExtendResultBean extendResult) {
                this.extendResult = extendResult;
            }

            public String getVoiceDuration() {
                return voiceDuration;
            }

            public void setVoiceDuration(String voiceDuration) {
                this.voiceDuration = voiceDuration;
            }

            /**
             * Extra detail for one entry; every field is a string except sentDelayTime.
             */
            public static class ExtendResultBean {

                private String bgnoise;
                private String property;
                /**
                 * Kept as Object like nbest, so the runtime type must be checked before use.
                 */
                private Object sentDelayTime;
                private String vadStart;
                private String vadEnd;
                private String tone;
                /**
                 * Kept apart from the enclosing entry's text, so the two strings can differ and
                 * callers choose which one to show.
                 */
                private String rawText;
                private String segTime;
                private String phoneseq;

                public String getBgnoise() {
                    return bgnoise;
                }

                public void setBgnoise(String bgnoise) {
                    this.bgnoise = bgnoise;
                }

                public String getProperty() {
                    return property;
                }

                public void setProperty(String property) {
                    this.property = property;
                }

                public Object getSentDelayTime() {
                    return sentDelayTime;
                }

                public void setSentDelayTime(Object sentDelayTime) {
                    this.sentDelayTime = sentDelayTime;
                }

                public String getVadStart() {
                    return vadStart;
                }

                public void setVadStart(String vadStart) {
                    this.vadStart = vadStart;
                }

                public String getVadEnd() {
                    return vadEnd;
                }

                public void setVadEnd(String vadEnd) {
                    this.vadEnd = vadEnd;
                }

                public String getTone() {
                    return tone;
                }

                public void setTone(String tone) {
                    this.tone = tone;
                }

                public String getRawText() {
                    return rawText;
                }

                public void setRawText(String rawText) {
                    this.rawText = rawText;
                }

                public String getSegTime() {
                    return segTime;
                }

                public void setSegTime(String segTime) {
                    this.segTime = segTime;
                }

                public String getPhoneseq() {
                    return phoneseq;
                }

                public void setPhoneseq(String phoneseq) {
                    this.phoneseq = phoneseq;
                }
            }
        }
    }
}
