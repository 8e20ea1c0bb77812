/*
 * Gets message types and per-type message lists from the server and keeps each type's list in
 * PushBaseDB. It also acknowledges reads and deletes messages on both sides. Every call runs on
 * the io scheduler and delivers on the main thread. The unread total reaches listeners as a
 * "message_show_num_tag" event rather than as a return value.
 */
package com.garneren.business.push.net;

import com.garneren.business.push.PascPushManager;
import com.garneren.business.push.bean.MessageListItem;
import com.garneren.business.push.bean.MessageListItem_Table;
import com.garneren.business.push.bean.MessageTypeItem;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The message centre's calls (addresses from PascPushManager.getApiGet()) and its local cache, the
 * current user's PushBaseDB.
 */
public class MessageBiz {

    interface MessageApi {
        @POST
        Single<BaseV2Resp<List<MessageTypeItem>>> typeInfo(@Url String url, @Body Map<String, String> param);

        @POST
        Single<BaseV2Resp<List<MessageListItem>>> pageMessage(@Url String url, @Body Map<String, String> param);

        @POST
        Single<BaseV2Resp<VoidObject>> post(@Url String url, @Body Map<String, String> param);
    }

    /**
     * Builds the API proxy with ApiGenerator each time a call is made.
     */
    private static MessageApi api() {
        return ApiGenerator.createApi(MessageApi.class);
    }

    /** The message types with their unread counts and newest messages. */
    public static Single<List<MessageTypeItem>> getMsgTypes() {
        // The body is an empty map. RespV2Transformer turns the BaseV2Resp envelope into the list
        // it carries.
        return api().typeInfo(PascPushManager.getApiGet().msgMainListsUrl(), new HashMap<String, String>())
                .compose(RespV2Transformer.<List<MessageTypeItem>>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Asks the unread total and posts it ("message_show_num_tag"); a failed call posts nothing. */
    public static void refreshMsgNum() {
        // The subscription is not kept, so it runs to its end even after the caller has gone.
        getMsgTypes().subscribe(new Consumer<List<MessageTypeItem>>() {
            @Override
            public void accept(List<MessageTypeItem> types) {
                // For unread counts 2, 0 and 5 the total is 7, posted as the string "7".
                int total = 0;
                for (MessageTypeItem type : types) {
                    total += type.unreadCount;
                }
                sendTotalMsgNumEvent(total);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }

    public static void sendTotalMsgNumEvent(int total) {
        // Listeners read the count as a String under "message_num_key".
        BaseEvent event = new BaseEvent("message_show_num_tag");
        event.put("message_num_key", String.valueOf(total));
        EventBus.getDefault().post(event);
    }

    /**
     * The messages of a type from the server, newest first. They replace the type's cache, and the
     * server is told they were read (pageMessageACK), after which the unread total is refreshed.
     */
    public static Single<List<MessageListItem>> getMsgDetailFromNet(final String messageType) {
        // The same map is later the body of the read acknowledgement, so that call sends the same
        // messageType, pageNum and pageSize.
        final Map<String, String> param = new HashMap<>();
        param.put("messageType", messageType);
        // Only page 1, up to 100 messages, is asked for, and the cache is replaced with that page
        // alone.
        param.put("pageNum", "1");
        param.put("pageSize", "100");
        return api().pageMessage(PascPushManager.getApiGet().msgDetailListsUrl(), param)
                .compose(RespV2Transformer.<List<MessageListItem>>newInstance())
                .map(new Function<List<MessageListItem>, List<MessageListItem>>() {
                    @Override
                    public List<MessageListItem> apply(List<MessageListItem> items) {
                        // The type's cached rows are deleted before the new ones are saved. A
                        // message missing from the response is therefore gone from the cache as
                        // well.
                        SQLite.delete().from(MessageListItem.class).where(MessageListItem_Table.messageType.eq(messageType)).execute();
                        for (MessageListItem item : items) {
                            // save writes each item to its messageId row.
                            item.save();
                        }
                        // blockingGet waits for the acknowledgement on the same io thread. If it
                        // fails, the Single fails too, after the cache has already been replaced.
                        api().post(PascPushManager.getApiGet().msgNotifyReceivesUrl(), param).blockingGet();
                        return items;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<List<MessageListItem>>() {
                    @Override
                    public void accept(List<MessageListItem> items) {
                        // Runs on the main thread, only after both the fetch and the
                        // acknowledgement succeeded.
                        PascPushManager.refreshMsgUnRead();
                    }
                });
    }

    /** The cached messages of a type, newest first. */
    public static Single<List<MessageListItem>> getMsgDetailFromCache(final String messageType) {
        return Single.fromCallable(new Callable<List<MessageListItem>>() {
            @Override
            public List<MessageListItem> call() {
                // orderBy with false sorts updateTime in descending order.
                return SQLite.select().from(MessageListItem.class)
                        .where(MessageListItem_Table.messageType.eq(messageType))
                        .orderBy(MessageListItem_Table.updateTime, false).queryList();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Deletes the message on the server, then from the cache. */
    public static Completable deleteMessage(final MessageListItem item) {
        Map<String, String> param = new HashMap<>();
        param.put("messageId", item.messageId);
        return api().post(AppProxy.getInstance().getHost() + "/api/mp/appMessage/deleteMessage", param)
                .compose(RespV2Transformer.<VoidObject>newInstance())
                .map(new Function<VoidObject, Boolean>() {
                    @Override
                    public Boolean apply(VoidObject o) {
                        // Reached only when the server call succeeded, so a failed delete leaves
                        // the cached row in place.
                        item.delete();
                        return true;
                    }
                })
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
