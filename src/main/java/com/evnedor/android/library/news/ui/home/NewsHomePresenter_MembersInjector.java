/*
 * Fills the injected fields of a NewsHomePresenter from providers stored at construction.
 * injectMembers rejects a null target, then passes the executor provider to
 * AbstractPresenter_MembersInjector to set the base class's executor. It then takes one value from
 * each of the five call providers and assigns it to the matching package-private field. create
 * does the same as the constructor and takes its arguments in the same order.
 */
package com.evnedor.android.library.news.ui.home;

import com.evnedor.android.library.news.api.impl.GdyComfirmAsynCall;
import com.evnedor.android.library.news.api.impl.GetAllMultiChannelInfoAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsChildChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.GetShareUrlHeaderAndPaperUrlAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsHomePresenter_MembersInjector implements MembersInjector<NewsHomePresenter> {
  /**
   * This provider serves the AbstractPresenter executor, not a field declared in
   * NewsHomePresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetAllMultiChannelInfoAsynCall> mGetAllMultiChannelInfoAsynCallProvider;

  private final Provider<GetNewsChannelListAsynCall> mGetNewsChannelListAsynCallProvider;

  private final Provider<GetNewsChildChannelListAsynCall> mGetNewsChildChannelListAsynCallProvider;

  private final Provider<GdyComfirmAsynCall> mGdyComfirmAsynCallProvider;

  private final Provider<GetShareUrlHeaderAndPaperUrlAsynCall> mGetShareUrlHeaderAndPaperUrlAsynCallProvider;

  /**
   * The providers are only stored here; none of them is asked for a value until injectMembers
   * runs.
   */
  public NewsHomePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetAllMultiChannelInfoAsynCall> mGetAllMultiChannelInfoAsynCallProvider,
      Provider<GetNewsChannelListAsynCall> mGetNewsChannelListAsynCallProvider,
      Provider<GetNewsChildChannelListAsynCall> mGetNewsChildChannelListAsynCallProvider,
      Provider<GdyComfirmAsynCall> mGdyComfirmAsynCallProvider,
      Provider<GetShareUrlHeaderAndPaperUrlAsynCall> mGetShareUrlHeaderAndPaperUrlAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetAllMultiChannelInfoAsynCallProvider = mGetAllMultiChannelInfoAsynCallProvider;
    this.mGetNewsChannelListAsynCallProvider = mGetNewsChannelListAsynCallProvider;
    this.mGetNewsChildChannelListAsynCallProvider = mGetNewsChildChannelListAsynCallProvider;
    this.mGdyComfirmAsynCallProvider = mGdyComfirmAsynCallProvider;
    this.mGetShareUrlHeaderAndPaperUrlAsynCallProvider = mGetShareUrlHeaderAndPaperUrlAsynCallProvider;
  }

  public static MembersInjector<NewsHomePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetAllMultiChannelInfoAsynCall> mGetAllMultiChannelInfoAsynCallProvider,
      Provider<GetNewsChannelListAsynCall> mGetNewsChannelListAsynCallProvider,
      Provider<GetNewsChildChannelListAsynCall> mGetNewsChildChannelListAsynCallProvider,
      Provider<GdyComfirmAsynCall> mGdyComfirmAsynCallProvider,
      Provider<GetShareUrlHeaderAndPaperUrlAsynCall> mGetShareUrlHeaderAndPaperUrlAsynCallProvider) {
    return new NewsHomePresenter_MembersInjector(
        executorProvider,
        mGetAllMultiChannelInfoAsynCallProvider,
        mGetNewsChannelListAsynCallProvider,
        mGetNewsChildChannelListAsynCallProvider,
        mGdyComfirmAsynCallProvider,
        mGetShareUrlHeaderAndPaperUrlAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsHomePresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class executor is set first, so the superclass members are filled before the
    // subclass fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get() is called once per injected presenter; whether it returns a shared or a new
    // object depends on how that provider is bound.
    instance.mGetAllMultiChannelInfoAsynCall = mGetAllMultiChannelInfoAsynCallProvider.get();
    instance.mGetNewsChannelListAsynCall = mGetNewsChannelListAsynCallProvider.get();
    instance.mGetNewsChildChannelListAsynCall = mGetNewsChildChannelListAsynCallProvider.get();
    instance.mGdyComfirmAsynCall = mGdyComfirmAsynCallProvider.get();
    instance.mGetShareUrlHeaderAndPaperUrlAsynCall = mGetShareUrlHeaderAndPaperUrlAsynCallProvider.get();
  }
}
