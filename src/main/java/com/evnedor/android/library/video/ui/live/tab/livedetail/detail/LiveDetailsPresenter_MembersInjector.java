/*
 * Fills a LiveDetailsPresenter's injected fields: the executor it inherits from AbstractPresenter
 * and its own async call, each taken from its Provider. injectMembers is the full path used by the
 * factory; the static helper sets only the async-call field.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import com.evnedor.android.library.subscription.api.impl.GetAddReadingAndRegisterUserAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailsPresenter_MembersInjector implements MembersInjector<LiveDetailsPresenter> {
   /**
    * Handed to AbstractPresenter_MembersInjector rather than written here, because the field
    * belongs to the superclass.
    */
   private final Provider<AsynCallExecutor> executorProvider;

   private final Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider;

  public LiveDetailsPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider) {  
    this.executorProvider = executorProvider;
    this.mGetAddReadingAndRegisterUserAsynCallProvider = mGetAddReadingAndRegisterUserAsynCallProvider;
  }

  public static MembersInjector<LiveDetailsPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider) {
      return new LiveDetailsPresenter_MembersInjector(executorProvider, mGetAddReadingAndRegisterUserAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveDetailsPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass member is set first, then the subclass field, and get() is called on each
    // Provider once per injection.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetAddReadingAndRegisterUserAsynCall = mGetAddReadingAndRegisterUserAsynCallProvider.get();
  }
  
  /**
   * Sets only this field and skips both the null check and the executor.
   */
  public static void injectMGetAddReadingAndRegisterUserAsynCall(LiveDetailsPresenter instance, Provider<GetAddReadingAndRegisterUserAsynCall> mGetAddReadingAndRegisterUserAsynCallProvider) {  
    instance.mGetAddReadingAndRegisterUserAsynCall = mGetAddReadingAndRegisterUserAsynCallProvider.get();
  }
}
