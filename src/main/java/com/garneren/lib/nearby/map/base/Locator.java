/*
 * Wraps LbsManager's callback location API as a cold Observable that emits one PascLocationData
 * and completes, or fails with the LocationException. Each subscription starts its own request.
 * The listener stops that request, under the same id 0 and listener, before passing the result on.
 */
package com.garneren.lib.nearby.map.base;

import android.content.Context;

import com.garneren.lib.lbs.LbsManager;
import com.garneren.lib.lbs.location.LocationException;
import com.garneren.lib.lbs.location.PascLocationListener;
import com.garneren.lib.lbs.location.bean.PascLocationData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** One position fix as an Observable over LbsManager; needAddress is kept for callers. */
public class Locator {
    public static Observable<PascLocationData> doLocation(Context context, boolean needAddress) {
        return Observable.create(new ObservableOnSubscribe<PascLocationData>() {
            @Override
            public void subscribe(final ObservableEmitter<PascLocationData> emitter) {
                LbsManager.getInstance().doLocation(0, new PascLocationListener() {
                    @Override
                    public void onLocationSuccess(PascLocationData data) {
                        // Stopping first means the request does not keep running once the single
                        // fix has been delivered.
                        LbsManager.getInstance().stopLocation(0, this);
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                    @Override
                    public void onLocationFailure(LocationException e) {
                        LbsManager.getInstance().stopLocation(0, this);
                        // tryOnError is used so that a failure after the subscriber has been
                        // disposed is dropped instead of reaching RxJavaPlugins' global error
                        // handler.
                        emitter.tryOnError(e);
                    }
                });
            }
        });
    }
}
