/*
 * Sets a question details presenter's injected fields after construction. It holds four providers:
 * one for the executor declared on the base presenter and one for each of the presenter's own
 * async calls, the comment list fetch, the comment post and the share report. injectMembers fills
 * all four in one pass. The three static helpers each set a single async call field from a given
 * provider and leave the rest alone.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import com.evnedor.android.library.modules.api.impl.AddZhengwuCommentAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsDetailsCommentListAsynCall;
import com.evnedor.android.library.modules.api.impl.WenzhengAddShareReadNoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengQustionDetailsPresenter_MembersInjector implements MembersInjector<WenZhengQustionDetailsPresenter> {
  /**
   * Feeds the executor field declared on the base presenter; it is written through that class's
   * own static injector helper, since this class only handles the presenter's own fields.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPoliticsDetailsCommentListAsynCall> mGetPoliticsDetailsCommentListAsynCallProvider;

  private final Provider<AddZhengwuCommentAsynCall> mAddZhengwuCommentAsynCallProvider;

  private final Provider<WenzhengAddShareReadNoAsynCall> mWenzhengAddShareReadNoAsynCallProvider;

  /**
   * The argument order must match create and the field order; passing the providers in the wrong
   * order would not compile only where their types differ.
   */
  public WenZhengQustionDetailsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsDetailsCommentListAsynCall> mGetPoliticsDetailsCommentListAsynCallProvider,
      Provider<AddZhengwuCommentAsynCall> mAddZhengwuCommentAsynCallProvider,
      Provider<WenzhengAddShareReadNoAsynCall> mWenzhengAddShareReadNoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPoliticsDetailsCommentListAsynCallProvider = mGetPoliticsDetailsCommentListAsynCallProvider;
    this.mAddZhengwuCommentAsynCallProvider = mAddZhengwuCommentAsynCallProvider;
    this.mWenzhengAddShareReadNoAsynCallProvider = mWenzhengAddShareReadNoAsynCallProvider;
  }

  public static MembersInjector<WenZhengQustionDetailsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsDetailsCommentListAsynCall> mGetPoliticsDetailsCommentListAsynCallProvider,
      Provider<AddZhengwuCommentAsynCall> mAddZhengwuCommentAsynCallProvider,
      Provider<WenzhengAddShareReadNoAsynCall> mWenzhengAddShareReadNoAsynCallProvider) {
    return new WenZhengQustionDetailsPresenter_MembersInjector(executorProvider, mGetPoliticsDetailsCommentListAsynCallProvider, mAddZhengwuCommentAsynCallProvider, mWenzhengAddShareReadNoAsynCallProvider);
  }

  @Override
  public void injectMembers(WenZhengQustionDetailsPresenter instance) {
    // A null presenter fails at once with a NullPointerException, before any provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor is set before the three async call fields, so all four are in place
    // once this method returns.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each provider's get is called once per injection, so every presenter receives whatever
    // instance that provider hands out at that moment.
    instance.mGetPoliticsDetailsCommentListAsynCall = mGetPoliticsDetailsCommentListAsynCallProvider.get();
    instance.mAddZhengwuCommentAsynCall = mAddZhengwuCommentAsynCallProvider.get();
    instance.mWenzhengAddShareReadNoAsynCall = mWenzhengAddShareReadNoAsynCallProvider.get();
  }

  /**
   * Sets only the comment list call; the executor and the other two calls are left as they are.
   */
  public static void injectMGetPoliticsDetailsCommentListAsynCall(
      WenZhengQustionDetailsPresenter instance,
      Provider<GetPoliticsDetailsCommentListAsynCall> mGetPoliticsDetailsCommentListAsynCallProvider) {
    instance.mGetPoliticsDetailsCommentListAsynCall = mGetPoliticsDetailsCommentListAsynCallProvider.get();
  }

  /**
   * Sets only the comment post call; the executor and the other two calls are left as they are.
   */
  public static void injectMAddZhengwuCommentAsynCall(
      WenZhengQustionDetailsPresenter instance,
      Provider<AddZhengwuCommentAsynCall> mAddZhengwuCommentAsynCallProvider) {
    instance.mAddZhengwuCommentAsynCall = mAddZhengwuCommentAsynCallProvider.get();
  }

  /**
   * Sets only the share report call; the executor and the other two calls are left as they are.
   */
  public static void injectMWenzhengAddShareReadNoAsynCall(
      WenZhengQustionDetailsPresenter instance,
      Provider<WenzhengAddShareReadNoAsynCall> mWenzhengAddShareReadNoAsynCallProvider) {
    instance.mWenzhengAddShareReadNoAsynCall = mWenzhengAddShareReadNoAsynCallProvider.get();
  }
}
