/*
 * Fills a MineWenZhengCommentPresenter from three Providers. The executor goes through
 * AbstractPresenter_MembersInjector into the inherited state. The comment list call and the addZan
 * call go into the presenter's public fields. The factory runs injectMembers right after
 * construction, and each injection asks every Provider again.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengCommentAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengContactAddZanAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineWenZhengCommentPresenter_MembersInjector implements MembersInjector<MineWenZhengCommentPresenter> {
  /**
   * Passed as a Provider, not as a value, to AbstractPresenter_MembersInjector.injectExecutor,
   * which sets the executor state inherited from AbstractPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMineWenZhengCommentAsynCall> mGetMineWenZhengCommentAsynCallProvider;

  private final Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider;

  public MineWenZhengCommentPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetMineWenZhengCommentAsynCall> mGetMineWenZhengCommentAsynCallProvider,
      Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMineWenZhengCommentAsynCallProvider = mGetMineWenZhengCommentAsynCallProvider;
    this.mGetWenZhengContactAddZanAsynCallProvider = mGetWenZhengContactAddZanAsynCallProvider;
  }

  /**
   * Static builder that takes the same three Providers, in the same order, as the constructor.
   */
  public static MembersInjector<MineWenZhengCommentPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMineWenZhengCommentAsynCall> mGetMineWenZhengCommentAsynCallProvider,
      Provider<GetWenZhengContactAddZanAsynCall> mGetWenZhengContactAddZanAsynCallProvider) {
    return new MineWenZhengCommentPresenter_MembersInjector(executorProvider, mGetMineWenZhengCommentAsynCallProvider, mGetWenZhengContactAddZanAsynCallProvider);
  }

  @Override
  public void injectMembers(MineWenZhengCommentPresenter instance) {
    // A null presenter is rejected before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class state is injected before this class's own two call fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetMineWenZhengCommentAsynCall = mGetMineWenZhengCommentAsynCallProvider.get();
    instance.mGetWenZhengContactAddZanAsynCall = mGetWenZhengContactAddZanAsynCallProvider.get();
  }
}
