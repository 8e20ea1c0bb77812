/*
 * Fetches the full channel hierarchy through NewsApi.getAllMultiChannelInfo and decodes the reply
 * with CallResultDecodeBase64 into a JSONObject. It then parses the "newsChannel" array into
 * ParentChannelModel objects and links every child ChannelModel back to its parent by ID. The
 * chain is subscribed on the RxJava io scheduler, and the AsynParams argument is not read.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.lanvelio.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetAllMultiChannelInfoAsynCall extends AbstractAsynCall<List<ParentChannelModel>> {

    /**
     * Second argument to http().call; every call class here passes this same value.
     */
    private static final String URL = "base";

    @Inject
    public GetAllMultiChannelInfoAsynCall() {

    }


    @Override
    public Observable<List<ParentChannelModel>> call(AsynParams params) {
        return http()
                .call(NewsApi.class,URL)
                .getAllMultiChannelInfo()
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ParentChannelModel>>() {
                    @Override
                    public List<ParentChannelModel> apply(JSONObject jsonObject) throws Exception {
                        List<ParentChannelModel> list = JsonUtil
                                .parseArray(jsonObject.getString("newsChannel"), ParentChannelModel.class);
                        // A null parse result skips the linking loop and is returned as is.
                        if (list != null) {
                            for (ParentChannelModel parentChannelModel : list) {
                                List<ChannelModel> channeljuniorList = parentChannelModel.getChanneljuniorList();

                                for (ChannelModel channelModel : channeljuniorList) {
                                    // For a parent whose getID() returns P, every ChannelModel in
                                    // its channeljuniorList gets parentId P, so a child can be
                                    // traced back to its parent without the tree.
                                    channelModel.setParentId(parentChannelModel.getID());
                                }
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
