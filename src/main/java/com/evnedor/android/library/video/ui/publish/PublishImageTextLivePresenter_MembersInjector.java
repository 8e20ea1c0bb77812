/*
 * Fills the presenter's injected fields from one provider per dependency: the executor and the two
 * async calls. The executor goes through the base presenter's own injector, so the field declared
 * in the superclass is set first. The two fields of this class are set after it.
 */
package com.evnedor.android.library.video.ui.publish;

import com.evnedor.android.library.video.api.impl.GetPublishImageTextLiveTypeAsynCall;
import com.evnedor.android.library.video.api.impl.InserNewsContentAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishImageTextLivePresenter_MembersInjector
    implements MembersInjector<PublishImageTextLivePresenter> {
  /**
   * This executor goes to the base presenter, not to a field of this class.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPublishImageTextLiveTypeAsynCall>
      mGetPublishImageTextLiveTypeAsynCallProvider;

  private final Provider<InserNewsContentAsynCall> mInserNewsContentAsynCallProvider;

  public PublishImageTextLivePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPublishImageTextLiveTypeAsynCall>
          mGetPublishImageTextLiveTypeAsynCallProvider,
      Provider<InserNewsContentAsynCall> mInserNewsContentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPublishImageTextLiveTypeAsynCallProvider =
        mGetPublishImageTextLiveTypeAsynCallProvider;
    this.mInserNewsContentAsynCallProvider = mInserNewsContentAsynCallProvider;
  }

  public static MembersInjector<PublishImageTextLivePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPublishImageTextLiveTypeAsynCall>
          mGetPublishImageTextLiveTypeAsynCallProvider,
      Provider<InserNewsContentAsynCall> mInserNewsContentAsynCallProvider) {
    return new PublishImageTextLivePresenter_MembersInjector(
        executorProvider,
        mGetPublishImageTextLiveTypeAsynCallProvider,
        mInserNewsContentAsynCallProvider);
  }

  @Override
  public void injectMembers(PublishImageTextLivePresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection comes first, so the base-class state is set before the subclass fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each provider's get runs once per injectMembers call, so injecting twice asks each provider
    // for values twice.
    instance.mGetPublishImageTextLiveTypeAsynCall =
        mGetPublishImageTextLiveTypeAsynCallProvider.get();
    instance.mInserNewsContentAsynCall = mInserNewsContentAsynCallProvider.get();
  }

  /**
   * These static helpers each set a single field from a provider the caller passes in, leaving the
   * other fields untouched.
   */
  public static void injectMGetPublishImageTextLiveTypeAsynCall(
      PublishImageTextLivePresenter instance,
      Provider<GetPublishImageTextLiveTypeAsynCall>
          mGetPublishImageTextLiveTypeAsynCallProvider) {
    instance.mGetPublishImageTextLiveTypeAsynCall =
        mGetPublishImageTextLiveTypeAsynCallProvider.get();
  }

  /**
   * The news-content call follows the same pattern, and each call asks the provider for a value
   * anew.
   */
  public static void injectMInserNewsContentAsynCall(
      PublishImageTextLivePresenter instance,
      Provider<InserNewsContentAsynCall> mInserNewsContentAsynCallProvider) {
    instance.mInserNewsContentAsynCall = mInserNewsContentAsynCallProvider.get();
  }
}
