/*
 * Runs the framework's async calls directly and blocks on their Observables. A local read call
 * looks up a ModelStatus row by key, two UpdateModelStatusAsynCall writes change it, and the
 * assertions check the value read and the row count.
 */
package com.lanvelio.android.base.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.lanvelio.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.call.impl.UpdateModelStatusAsynCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;

/**
 * The item status job: UpdateModelStatusAsynCall writes a status through database().call, a
 * later call reads it back by key as the content calls do, and the screens' direct lookup
 * (DB.getInstance().getConmon()) sees the same row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DatabaseCallTest {

    static class ReadStatusAsynCall extends AbstractAsynCall<Integer> {
        @Override
        public Observable<Integer> call(AsynParams params) {
            // The query runs inside call itself, because Observable.just takes an already computed
            // value. unique gives null when no row matches, which reads as status 0.
            ModelStatus status = database().call(ModelStatusDao.class, true).queryBuilder()
                    .where(ModelStatusDao.Properties.Key.eq(params.<String>get("key"))).unique();
            return Observable.just(status == null ? 0 : status.getStatus());
        }
    }

    @Test
    public void statusWrittenIsReadBackByKey() {
        Framework.getInstance().init((Application) RuntimeEnvironment.getApplication());
        ReadStatusAsynCall read = new ReadStatusAsynCall();
        // Before any write the key has no row, so the read yields 0.
        assertEquals(Integer.valueOf(0), read.call(AsynParams.create("key", "7-abc")).blockingFirst());

        new UpdateModelStatusAsynCall().call(AsynParams.create("key", "7-abc").put("status", 1)).blockingFirst();
        // blockingFirst waits for each write to emit, so the write of status 2 follows the write
        // of status 1 for the same key.
        new UpdateModelStatusAsynCall().call(AsynParams.create("key", "7-abc").put("status", 2)).blockingFirst();

        assertEquals(Integer.valueOf(2), read.call(AsynParams.create("key", "7-abc")).blockingFirst());
        ModelStatusDao common = (ModelStatusDao) DB.getInstance().getConmon().getDao(ModelStatusDao.class);
        // One row after two writes: the second update changed the existing row for 7-abc instead
        // of adding another.
        assertEquals(1, common.queryBuilder().where(ModelStatusDao.Properties.Key.eq("7-abc")).count());
        assertNull(common.queryBuilder().where(ModelStatusDao.Properties.Key.eq("7-other")).unique());
    }
}
