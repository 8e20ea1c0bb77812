/*
 * Fills the dependencies of a NewsImagePresenter2: one executor and nine asynchronous calls,
 * covering content insertion, adding and removing user collections, three kinds of good-point
 * calls, the comment list, share counts and images for a photo set. Providers are stored at
 * construction and asked only inside injectMembers or the static helpers, so each injection gets
 * whatever a provider yields at that moment. injectMembers sets the inherited executor first
 * through the abstract presenter's injector, then the nine call fields in declaration order.
 */
package com.evnedor.android.library.news.ui.image2;

import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.news.api.impl.GetImgsByPhotosIdAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsImagePresenter2_MembersInjector implements MembersInjector<NewsImagePresenter2> {
  /**
   * Supplies the presenter's inherited executor; it is handed to the base injector rather than
   * read here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Each provider below feeds exactly one presenter field of the matching name and is read only
   * while injecting.
   */
  private final Provider<InsertContentAsynCall> mInsertContentAsynCallProvider;

  private final Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider;

  private final Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider;

  private final Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider;

  private final Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider;

  private final Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider;

  private final Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider;

  private final Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider;

  private final Provider<GetImgsByPhotosIdAsynCall> mGetImgsByPhotosIdAsynCallProvider;

  /**
   * The constructor only stores the ten providers and calls none of them, so building this
   * injector creates no call objects.
   */
  public NewsImagePresenter2_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider,
      Provider<GetImgsByPhotosIdAsynCall> mGetImgsByPhotosIdAsynCallProvider) {  
    this.executorProvider = executorProvider;  
    this.mInsertContentAsynCallProvider = mInsertContentAsynCallProvider;  
    this.mInsertUserCollectAsynCallProvider = mInsertUserCollectAsynCallProvider;  
    this.mDelUserCollectAsynCallProvider = mDelUserCollectAsynCallProvider;  
    this.mAddNewsGoodPointAsynCallProvider = mAddNewsGoodPointAsynCallProvider;  
    this.mAddGoodPointAsynCallProvider = mAddGoodPointAsynCallProvider;  
    this.mAddSubGoodPointAsynCallProvider = mAddSubGoodPointAsynCallProvider;  
    this.mGetNewsCommentListAsynCallProvider = mGetNewsCommentListAsynCallProvider;  
    this.mAddShareNumAsynCallProvider = mAddShareNumAsynCallProvider;  
    this.mGetImgsByPhotosIdAsynCallProvider = mGetImgsByPhotosIdAsynCallProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor; every provider has a
   * distinct type, so swapping two arguments fails to compile rather than wiring the wrong call.
   */
  public static MembersInjector<NewsImagePresenter2> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<InsertContentAsynCall> mInsertContentAsynCallProvider,
      Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider,
      Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider,
      Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider,
      Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider,
      Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider,
      Provider<GetImgsByPhotosIdAsynCall> mGetImgsByPhotosIdAsynCallProvider) {  
    // Arguments are forwarded by position; when adding a dependency, keep this list, the
    // constructor and the field list in step.
    return new NewsImagePresenter2_MembersInjector(executorProvider, mInsertContentAsynCallProvider, mInsertUserCollectAsynCallProvider, mDelUserCollectAsynCallProvider, mAddNewsGoodPointAsynCallProvider, mAddGoodPointAsynCallProvider, mAddSubGoodPointAsynCallProvider, mGetNewsCommentListAsynCallProvider, mAddShareNumAsynCallProvider, mGetImgsByPhotosIdAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsImagePresenter2 instance) {  
    // The null check comes before any provider is asked, so a rejected call leaves no call objects
    // created and no fields touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor goes through the base class's injector so that rule for the
    // superclass field is kept in one place.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each line calls its provider once per injection, so an unscoped binding gives this presenter
    // its own call object; a shared one comes only from a scoped binding.
    instance.mInsertContentAsynCall = mInsertContentAsynCallProvider.get();
    instance.mInsertUserCollectAsynCall = mInsertUserCollectAsynCallProvider.get();
    instance.mDelUserCollectAsynCall = mDelUserCollectAsynCallProvider.get();
    // The three good-point calls are distinct types with separate providers and fields, so each
    // needs its own binding in the component.
    instance.mAddNewsGoodPointAsynCall = mAddNewsGoodPointAsynCallProvider.get();
    instance.mAddGoodPointAsynCall = mAddGoodPointAsynCallProvider.get();
    instance.mAddSubGoodPointAsynCall = mAddSubGoodPointAsynCallProvider.get();
    instance.mGetNewsCommentListAsynCall = mGetNewsCommentListAsynCallProvider.get();
    instance.mAddShareNumAsynCall = mAddShareNumAsynCallProvider.get();
    // If any get() above throws, the fields already assigned stay set and the later ones keep
    // their previous values, leaving the presenter partly injected.
    instance.mGetImgsByPhotosIdAsynCall = mGetImgsByPhotosIdAsynCallProvider.get();
  }

  /**
   * Each static helper sets one field from its provider with no null check, so a null instance
   * fails with a NullPointerException from the field write rather than the message in
   * injectMembers.
   */
  public static void injectMInsertContentAsynCall(NewsImagePresenter2 instance, Provider<InsertContentAsynCall> mInsertContentAsynCallProvider) {
    instance.mInsertContentAsynCall = mInsertContentAsynCallProvider.get();  
  }

  public static void injectMInsertUserCollectAsynCall(NewsImagePresenter2 instance, Provider<InsertUserCollectAsynCall> mInsertUserCollectAsynCallProvider) {
    instance.mInsertUserCollectAsynCall = mInsertUserCollectAsynCallProvider.get();  
  }

  public static void injectMDelUserCollectAsynCall(NewsImagePresenter2 instance, Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider) {
    instance.mDelUserCollectAsynCall = mDelUserCollectAsynCallProvider.get();  
  }

  public static void injectMAddNewsGoodPointAsynCall(NewsImagePresenter2 instance, Provider<AddNewsGoodPointAsynCall> mAddNewsGoodPointAsynCallProvider) {
    instance.mAddNewsGoodPointAsynCall = mAddNewsGoodPointAsynCallProvider.get();  
  }

  public static void injectMAddGoodPointAsynCall(NewsImagePresenter2 instance, Provider<AddGoodPointAsynCall> mAddGoodPointAsynCallProvider) {
    instance.mAddGoodPointAsynCall = mAddGoodPointAsynCallProvider.get();  
  }

  public static void injectMAddSubGoodPointAsynCall(NewsImagePresenter2 instance, Provider<AddSubGoodPointAsynCall> mAddSubGoodPointAsynCallProvider) {
    instance.mAddSubGoodPointAsynCall = mAddSubGoodPointAsynCallProvider.get();  
  }

  /**
   * Asking the provider again here replaces any comment-list call the presenter already held.
   */
  public static void injectMGetNewsCommentListAsynCall(NewsImagePresenter2 instance, Provider<GetNewsCommentListAsynCall> mGetNewsCommentListAsynCallProvider) {
    instance.mGetNewsCommentListAsynCall = mGetNewsCommentListAsynCallProvider.get();  
  }

  public static void injectMAddShareNumAsynCall(NewsImagePresenter2 instance, Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    instance.mAddShareNumAsynCall = mAddShareNumAsynCallProvider.get();  
  }

  /**
   * Same pattern for the image call; calling these helpers does not set the executor, which only
   * injectMembers or the base injector covers.
   */
  public static void injectMGetImgsByPhotosIdAsynCall(NewsImagePresenter2 instance, Provider<GetImgsByPhotosIdAsynCall> mGetImgsByPhotosIdAsynCallProvider) {
    instance.mGetImgsByPhotosIdAsynCall = mGetImgsByPhotosIdAsynCallProvider.get();  
  }
}
