/*
 * Fills every injected dependency of a BaseNewsPresenter: the executor held by AbstractPresenter
 * and eight async call fields, one per provider. The constructor and create() only store the nine
 * providers; nothing is fetched until injectMembers or a static helper runs, and each run calls
 * get() on the provider it uses. injectMembers sets all nine in one pass, while each static helper
 * sets a single field for callers holding just one provider.
 */
package com.evnedor.android.library.news.ui.details.base;

import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseNewsPresenter_MembersInjector
    implements MembersInjector<BaseNewsPresenter> {
  /**
   * Handed to AbstractPresenter_MembersInjector rather than assigned here, because the executor
   * field is declared on the superclass.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * One provider per async call field, in the same order as the constructor and create()
   * parameters.
   */
  private final Provider<InsertContentAsynCall> mInsertContentAsynCallProvider;

  private final Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider;

  /**
   * This is DelUserCollectAsynCall, a different type from the DelUserCollect2AsynCall that
   * MyCollectedPresenter receives, so the two presenters delete collects through different call
   * classes.
   */
  private final Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider;

  private final Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider;

  private final Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider;

  private final Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider;

  private final Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider;

  private final Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider;

  /**
   * Arguments must follow this exact order; each Provider has a distinct type parameter, so
   * swapping two of them fails to compile rather than wiring the wrong call.
   */
  public BaseNewsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mInsertContentAsynCallProvider = mInsertContentAsynCallProvider;
    this.mInsertUserCollectAsynCallProvider = mInsertUserCollectAsynCallProvider;
    this.mDelUserCollectAsynCallProvider = mDelUserCollectAsynCallProvider;
    this.mAddNewsGoodPointAsynCallProvider = mAddNewsGoodPointAsynCallProvider;
    this.mAddGoodPointAsynCallProvider = mAddGoodPointAsynCallProvider;
    this.mAddSubGoodPointAsynCallProvider = mAddSubGoodPointAsynCallProvider;
    this.mGetNewsCommentListAsynCallProvider = mGetNewsCommentListAsynCallProvider;
    this.mAddShareNumAsynCallProvider = mAddShareNumAsynCallProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same nine providers in the same
   * order.
   */
  public static MembersInjector<BaseNewsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    return new BaseNewsPresenter_MembersInjector(
        executorProvider,
        mInsertContentAsynCallProvider,
        mInsertUserCollectAsynCallProvider,
        mDelUserCollectAsynCallProvider,
        mAddNewsGoodPointAsynCallProvider,
        mAddGoodPointAsynCallProvider,
        mAddSubGoodPointAsynCallProvider,
        mGetNewsCommentListAsynCallProvider,
        mAddShareNumAsynCallProvider);
  }

  @Override
  public void injectMembers(BaseNewsPresenter instance) {
    // Rejects a null presenter before any provider is asked for a value, so no provider side
    // effects occur on that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass executor goes in first through AbstractPresenter_MembersInjector; the eight
    // fields are then assigned in declaration order, each from its own provider's get().
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mInsertContentAsynCall = mInsertContentAsynCallProvider.get();
    instance.mInsertUserCollectAsynCall = mInsertUserCollectAsynCallProvider.get();
    instance.mDelUserCollectAsynCall = mDelUserCollectAsynCallProvider.get();
    instance.mAddNewsGoodPointAsynCall = mAddNewsGoodPointAsynCallProvider.get();
    instance.mAddGoodPointAsynCall = mAddGoodPointAsynCallProvider.get();
    instance.mAddSubGoodPointAsynCall = mAddSubGoodPointAsynCallProvider.get();
    instance.mGetNewsCommentListAsynCall = mGetNewsCommentListAsynCallProvider.get();
    instance.mAddShareNumAsynCall = mAddShareNumAsynCallProvider.get();
  }

  /**
   * Sets only mInsertContentAsynCall; like every static helper here it has no null check and
   * leaves the other fields as they were, so calling a subset of helpers leaves the rest unset
   * until injectMembers or their own helper runs.
   */
  public static void injectMInsertContentAsynCall(BaseNewsPresenter instance,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider) {
    instance.mInsertContentAsynCall = mInsertContentAsynCallProvider.get();
  }

  public static void injectMInsertUserCollectAsynCall(BaseNewsPresenter instance,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider) {
    instance.mInsertUserCollectAsynCall = mInsertUserCollectAsynCallProvider.get();
  }

  /**
   * The delete-collect field is filled independently of the insert-collect field; a caller needing
   * both must call both helpers.
   */
  public static void injectMDelUserCollectAsynCall(BaseNewsPresenter instance,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider) {
    instance.mDelUserCollectAsynCall = mDelUserCollectAsynCallProvider.get();
  }

  public static void injectMAddNewsGoodPointAsynCall(BaseNewsPresenter instance,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider) {
    instance.mAddNewsGoodPointAsynCall = mAddNewsGoodPointAsynCallProvider.get();
  }

  public static void injectMAddGoodPointAsynCall(BaseNewsPresenter instance,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider) {
    instance.mAddGoodPointAsynCall = mAddGoodPointAsynCallProvider.get();
  }

  public static void injectMAddSubGoodPointAsynCall(BaseNewsPresenter instance,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider) {
    instance.mAddSubGoodPointAsynCall = mAddSubGoodPointAsynCallProvider.get();
  }

  public static void injectMGetNewsCommentListAsynCall(BaseNewsPresenter instance,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider) {
    instance.mGetNewsCommentListAsynCall = mGetNewsCommentListAsynCallProvider.get();
  }

  /**
   * Sets only the share-count call, the last field that injectMembers assigns.
   */
  public static void injectMAddShareNumAsynCall(BaseNewsPresenter instance,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    instance.mAddShareNumAsynCall = mAddShareNumAsynCallProvider.get();
  }
}
