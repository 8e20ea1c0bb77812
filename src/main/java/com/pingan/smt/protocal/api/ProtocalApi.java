/*
 * Retrofit declaration of one POST endpoint that sends a CheckProtocalParam as the JSON body and
 * yields a single BaseV2Resp wrapping a list of CheckProtocalResp entries.
 */
package com.pingan.smt.protocal.api;

import com.garneren.lib.net.resp.BaseV2Resp;
import com.pingan.smt.protocal.param.CheckProtocalParam;
import com.pingan.smt.protocal.response.CheckProtocalResp;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProtocalApi {

    @POST("api/app/protocol/getLatestLoginProtocol")
    Single<BaseV2Resp<List<CheckProtocalResp>>> checkProtocalUpdate(@Body CheckProtocalParam param);

}
