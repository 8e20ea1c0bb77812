/*
 * Fetches the hot search words as a single string and passes it to the view, with a null in place
 * of the string when the call fails.
 */
package com.evnedor.android.library.news.ui.search;

import com.evnedor.android.library.news.api.impl.GetNewsKeyWordAsynCall;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * The hot search words.
 */
@ActivityScope
public class NewsSearchPresenter extends AbstractPresenter<NewsSearchContract.View> implements NewsSearchContract.Presenter {

    @Inject
    GetNewsKeyWordAsynCall mGetNewsKeyWordAsynCall;

    @Inject
    public NewsSearchPresenter() {
    }

    @Override
    public void getNewsKeyWord() {
        // No parameters are sent. An error is passed on as null, which the view treats the same as
        // having no words, so a failure shows no error state.
        excuteNoLoading(mGetNewsKeyWordAsynCall, AsynParams.create(), new AsynCallback<String>() {
            @Override
            public void onCallResponse(String result) {
                view().getNewsKeyWord(result);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getNewsKeyWord(null);
            }
        });
    }
}
