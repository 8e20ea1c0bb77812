/*
 * Fills a NewsDetailsPresenter1 with its dependencies: one AsynCallExecutor and ten async-call
 * objects, each taken from its own javax.inject Provider. The providers are fixed when the
 * injector is built, either directly or through create. injectMembers then pulls one value from
 * every provider and writes it into the presenter's fields. The executor goes through the injector
 * of the AbstractPresenter superclass rather than a direct field write here. The static per-field
 * methods let a caller set one dependency at a time without building this injector.
 */
package com.evnedor.android.library.news.ui.details.web1;

import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsInfoAsynCall;
import com.evnedor.android.library.news.api.impl.GetRelatedReadingAsynCall;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsPresenter1_MembersInjector implements MembersInjector<NewsDetailsPresenter1> {
  /**
   * Never read in this class; it is passed as a provider to
   * AbstractPresenter_MembersInjector.injectExecutor.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Each of the ten async-call providers matches one field of NewsDetailsPresenter1 by type and
   * name, and each is read once per injectMembers call.
   */
  private final Provider<GetNewsInfoAsynCall> mGetNewsInfoAsynCallProvider;

  private final Provider<GetRelatedReadingAsynCall> mGetRelatedReadingAsynCallProvider;

  private final Provider<InsertContentAsynCall> mInsertContentAsynCallProvider;

  private final Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider;

  private final Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider;

  private final Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider;

  private final Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider;

  private final Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider;

  private final Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider;

  private final Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider;

  /**
   * Arguments are stored as given; because every provider has a distinct type parameter, swapping
   * two typed arguments at a call site does not compile.
   */
  public NewsDetailsPresenter1_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsInfoAsynCall> mGetNewsInfoAsynCallProvider,
      Provider<GetRelatedReadingAsynCall> mGetRelatedReadingAsynCallProvider,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsInfoAsynCallProvider = mGetNewsInfoAsynCallProvider;
    this.mGetRelatedReadingAsynCallProvider = mGetRelatedReadingAsynCallProvider;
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
   * Only forwards to the constructor, so both ways of building the injector give the same result;
   * a new injector is returned on every call.
   */
  public static MembersInjector<NewsDetailsPresenter1> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsInfoAsynCall> mGetNewsInfoAsynCallProvider,
      Provider<GetRelatedReadingAsynCall> mGetRelatedReadingAsynCallProvider,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    // Arguments pass through positionally in the same order as the constructor's parameters.
    return new NewsDetailsPresenter1_MembersInjector(
        executorProvider,
        mGetNewsInfoAsynCallProvider,
        mGetRelatedReadingAsynCallProvider,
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
  public void injectMembers(NewsDetailsPresenter1 instance) {
    // The null check comes first, so a null presenter fails with this message before any provider
    // is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass state is injected first, then the ten fields of NewsDetailsPresenter1; the
    // superclass injector receives the provider itself rather than a value obtained here.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each field gets a fresh get() result on every injectMembers call; whether that is a new
    // object or a shared one depends on the provider's binding, so injecting the same presenter
    // twice may replace its async calls with other instances.
    instance.mGetNewsInfoAsynCall = mGetNewsInfoAsynCallProvider.get();
    instance.mGetRelatedReadingAsynCall = mGetRelatedReadingAsynCallProvider.get();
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
   * Sets only this one field with no null check, so a null instance throws a NullPointerException
   * at the field write instead of the message above; the other static setters below behave the
   * same way for their own fields.
   */
  public static void injectMGetNewsInfoAsynCall(NewsDetailsPresenter1 instance,
      Provider<GetNewsInfoAsynCall> mGetNewsInfoAsynCallProvider) {
    instance.mGetNewsInfoAsynCall = mGetNewsInfoAsynCallProvider.get();
  }

  public static void injectMGetRelatedReadingAsynCall(NewsDetailsPresenter1 instance,
      Provider<GetRelatedReadingAsynCall> mGetRelatedReadingAsynCallProvider) {
    instance.mGetRelatedReadingAsynCall = mGetRelatedReadingAsynCallProvider.get();
  }

  public static void injectMInsertContentAsynCall(NewsDetailsPresenter1 instance,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider) {
    instance.mInsertContentAsynCall = mInsertContentAsynCallProvider.get();
  }

  public static void injectMInsertUserCollectAsynCall(NewsDetailsPresenter1 instance,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider) {
    instance.mInsertUserCollectAsynCall = mInsertUserCollectAsynCallProvider.get();
  }

  public static void injectMDelUserCollectAsynCall(NewsDetailsPresenter1 instance,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider) {
    instance.mDelUserCollectAsynCall = mDelUserCollectAsynCallProvider.get();
  }

  public static void injectMAddNewsGoodPointAsynCall(NewsDetailsPresenter1 instance,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider) {
    instance.mAddNewsGoodPointAsynCall = mAddNewsGoodPointAsynCallProvider.get();
  }

  public static void injectMAddGoodPointAsynCall(NewsDetailsPresenter1 instance,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider) {
    instance.mAddGoodPointAsynCall = mAddGoodPointAsynCallProvider.get();
  }

  public static void injectMAddSubGoodPointAsynCall(NewsDetailsPresenter1 instance,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider) {
    instance.mAddSubGoodPointAsynCall = mAddSubGoodPointAsynCallProvider.get();
  }

  public static void injectMGetNewsCommentListAsynCall(NewsDetailsPresenter1 instance,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider) {
    instance.mGetNewsCommentListAsynCall = mGetNewsCommentListAsynCallProvider.get();
  }

  /**
   * Last of the ten single-field setters; this class has no static setter for the executor, since
   * that field is set through the superclass injector.
   */
  public static void injectMAddShareNumAsynCall(NewsDetailsPresenter1 instance,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    instance.mAddShareNumAsynCall = mAddShareNumAsynCallProvider.get();
  }
}
