package com.garneren.lib.net.transform;

import com.garneren.lib.net.resp.BaseV2Resp;

/** Sees every BaseV2Resp answer before it is unwrapped; may throw to fail the call. */
public interface NetV2Observer {
    void notifyErrorNet(BaseV2Resp baseV2Resp);
}
