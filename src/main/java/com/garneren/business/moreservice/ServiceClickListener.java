/*
 * Callbacks through which the host app handles service taps and the search action; subclasses must
 * implement both abstract methods. hintTip supplies the search-box hint as a Single, by default a
 * fixed string produced on the io scheduler and delivered on the main thread. Subclasses may
 * override it.
 */
package com.garneren.business.moreservice;

import android.content.Context;

import com.garneren.business.moreservice.all.data.MoreServiceItem;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class ServiceClickListener {

    public abstract void serviceItemClick(Context context, MoreServiceItem moreServiceItem);

    public abstract void searchClick(Context context);

    //io 线程生成，主线程返回
    public Single<String> hintTip() {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                emitter.onSuccess("搜服务，如\"行驶证\"");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
