/*
 * Fills the dependencies of a NewsDetailsCommentPresenter: an AsynCallExecutor plus six
 * asynchronous call objects, each taken from its own Provider. The constructor and create() only
 * store the seven Providers; nothing is fetched until injectMembers runs. injectMembers writes the
 * executor through AbstractPresenter_MembersInjector and then assigns the six call fields
 * directly. The static per-field helpers repeat single writes for callers that supply their own
 * Provider.
 */
package com.evnedor.android.library.news.ui.details.comment;

import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsCommentPresenter_MembersInjector implements MembersInjector<NewsDetailsCommentPresenter> {
  /**
   * Unlike the other six Providers, this one is not read in a direct field write here; it is
   * handed to AbstractPresenter_MembersInjector.injectExecutor.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Each Provider from here on backs one presenter field of the matching type, assigned both in
   * injectMembers and in that field's own static helper.
   */
  private final Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider;

  private final Provider<InsertContentAsynCall> mInsertContentAsynCallProvider;

  private final Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider;

  private final Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider;

  private final Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider;

  private final Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider;

  /**
   * Argument order matches create() and the field list. Because all seven Provider types differ,
   * passing two in the wrong order fails to compile.
   */
  public NewsDetailsCommentPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mAddNewsGoodPointAsynCallProvider = mAddNewsGoodPointAsynCallProvider;
    this.mInsertContentAsynCallProvider = mInsertContentAsynCallProvider;
    this.mInsertUserCollectAsynCallProvider = mInsertUserCollectAsynCallProvider;
    this.mAddGoodPointAsynCallProvider = mAddGoodPointAsynCallProvider;
    this.mAddSubGoodPointAsynCallProvider = mAddSubGoodPointAsynCallProvider;
    this.mGetNewsCommentListAsynCallProvider = mGetNewsCommentListAsynCallProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the seven Providers in the same order.
   */
  public static MembersInjector<NewsDetailsCommentPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider) {
    return new NewsDetailsCommentPresenter_MembersInjector(
        executorProvider,
        mAddNewsGoodPointAsynCallProvider,
        mInsertContentAsynCallProvider,
        mInsertUserCollectAsynCallProvider,
        mAddGoodPointAsynCallProvider,
        mAddSubGoodPointAsynCallProvider,
        mGetNewsCommentListAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsDetailsCommentPresenter instance) {
    // A null instance is rejected before any Provider is read, so no get() call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set first, before the six call fields. Each write reads its Provider once
    // per injection, so a Provider that creates new objects gives every presenter its own.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // The six assignments do not depend on one another. They write the presenter's fields directly
    // from this class, so those fields must stay accessible within the package.
    instance.mAddNewsGoodPointAsynCall = mAddNewsGoodPointAsynCallProvider.get();
    instance.mInsertContentAsynCall = mInsertContentAsynCallProvider.get();
    instance.mInsertUserCollectAsynCall = mInsertUserCollectAsynCallProvider.get();
    instance.mAddGoodPointAsynCall = mAddGoodPointAsynCallProvider.get();
    instance.mAddSubGoodPointAsynCall = mAddSubGoodPointAsynCallProvider.get();
    instance.mGetNewsCommentListAsynCall = mGetNewsCommentListAsynCallProvider.get();
  }

  /**
   * Each static helper from here on performs one of injectMembers' writes on its own and has no
   * null check; a null instance fails at the assignment with a plain NullPointerException.
   */
  public static void injectMAddNewsGoodPointAsynCall(NewsDetailsCommentPresenter instance,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider) {
    instance.mAddNewsGoodPointAsynCall = mAddNewsGoodPointAsynCallProvider.get();
  }

  public static void injectMInsertContentAsynCall(NewsDetailsCommentPresenter instance,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider) {
    instance.mInsertContentAsynCall =
        mInsertContentAsynCallProvider.get();
  }

  public static void injectMInsertUserCollectAsynCall(NewsDetailsCommentPresenter instance,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider) {
    instance.mInsertUserCollectAsynCall =
        mInsertUserCollectAsynCallProvider.get();
  }

  public static void injectMAddGoodPointAsynCall(NewsDetailsCommentPresenter instance,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider) {
    instance.mAddGoodPointAsynCall = mAddGoodPointAsynCallProvider.get();
  }

  public static void injectMAddSubGoodPointAsynCall(NewsDetailsCommentPresenter instance,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider) {
    instance.mAddSubGoodPointAsynCall = mAddSubGoodPointAsynCallProvider.get();
  }

  public static void injectMGetNewsCommentListAsynCall(NewsDetailsCommentPresenter instance,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider) {
    instance.mGetNewsCommentListAsynCall = mGetNewsCommentListAsynCallProvider.get();
  }
}
