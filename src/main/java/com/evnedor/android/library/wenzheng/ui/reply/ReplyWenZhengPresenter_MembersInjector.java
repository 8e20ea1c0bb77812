/*
 * Assigns the injected fields of a ReplyWenZhengPresenter: the executor declared in
 * AbstractPresenter and the two reply calls declared in the presenter itself. It holds providers,
 * not values. Each provider is asked for a value only when injectMembers runs, so every injection
 * gets whatever instance the provider returns at that moment.
 */
package com.evnedor.android.library.wenzheng.ui.reply;

import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReplyAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengReplyBeforeChangeAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyWenZhengPresenter_MembersInjector
    implements MembersInjector<ReplyWenZhengPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetWenZhengReplyBeforeChangeAsynCall>
      mGetWenZhengReplyBeforeChangeAsynCallProvider;

  private final Provider<GetWenZhengReplyAsynCall> mGetWenZhengReplyAsynCallProvider;

  public ReplyWenZhengPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengReplyBeforeChangeAsynCall> mGetWenZhengReplyBeforeChangeAsynCallProvider,
      Provider<GetWenZhengReplyAsynCall> mGetWenZhengReplyAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetWenZhengReplyBeforeChangeAsynCallProvider =
        mGetWenZhengReplyBeforeChangeAsynCallProvider;
    this.mGetWenZhengReplyAsynCallProvider = mGetWenZhengReplyAsynCallProvider;
  }

  public static MembersInjector<ReplyWenZhengPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengReplyBeforeChangeAsynCall> mGetWenZhengReplyBeforeChangeAsynCallProvider,
      Provider<GetWenZhengReplyAsynCall> mGetWenZhengReplyAsynCallProvider) {
    return new ReplyWenZhengPresenter_MembersInjector(
        executorProvider,
        mGetWenZhengReplyBeforeChangeAsynCallProvider,
        mGetWenZhengReplyAsynCallProvider);
  }

  @Override
  public void injectMembers(ReplyWenZhengPresenter instance) {
    // A null target fails at once with an explicit message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set first through the AbstractPresenter injector, which takes the
    // provider itself rather than a value. The presenter's own fields follow.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // This direct assignment depends on the presenter fields being public; it would not compile if
    // they were made private.
    instance.mGetWenZhengReplyBeforeChangeAsynCall =
        mGetWenZhengReplyBeforeChangeAsynCallProvider.get();
    instance.mGetWenZhengReplyAsynCall = mGetWenZhengReplyAsynCallProvider.get();
  }
}
