/*
 * Dagger members injector for NewsFirstPresenter2 that holds one provider per injected field, plus
 * one for the executor that AbstractPresenter declares. injectMembers sets the superclass executor
 * through AbstractPresenter_MembersInjector first, then the five AsynCall fields, each fetched
 * from its provider at injection time. The static inject methods each set a single field for
 * callers that inject piecemeal. NewsFirstPresenter2_Factory runs injectMembers right after
 * constructing the presenter.
 */
package com.evnedor.android.library.news.ui.home.first;

import com.evnedor.android.library.news.api.impl.FirstComponentNewsRefreshAsynCall;
import com.evnedor.android.library.news.api.impl.FirstHomeComponentNewsAsynCall;
import com.evnedor.android.library.news.api.impl.FirstHomeListAsynCall;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.android.library.news.api.impl.HomeDataAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFirstPresenter2_MembersInjector
    implements MembersInjector<NewsFirstPresenter2> {
  /**
   * Supplies the executor field that AbstractPresenter declares, which is why it is set through
   * the superclass injector rather than directly.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetListAdAsynCall> mGetListAdAsynCallProvider;

  private final Provider<FirstComponentNewsRefreshAsynCall>
      mFirstComponentNewsRefreshAsynCallProvider;

  private final Provider<HomeDataAsynCall> mHomeDataAsynCallProvider;

  private final Provider<FirstHomeListAsynCall> mFirstHomeListAsynCallProvider;

  private final Provider<FirstHomeComponentNewsAsynCall> mFirstHomeComponentNewsAsynCallProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public NewsFirstPresenter2_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetListAdAsynCall> mGetListAdAsynCallProvider,
      Provider<FirstComponentNewsRefreshAsynCall> mFirstComponentNewsRefreshAsynCallProvider,
      Provider<HomeDataAsynCall> mHomeDataAsynCallProvider,
      Provider<FirstHomeListAsynCall> mFirstHomeListAsynCallProvider,
      Provider<FirstHomeComponentNewsAsynCall> mFirstHomeComponentNewsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetListAdAsynCallProvider = mGetListAdAsynCallProvider;
    this.mFirstComponentNewsRefreshAsynCallProvider = mFirstComponentNewsRefreshAsynCallProvider;
    this.mHomeDataAsynCallProvider = mHomeDataAsynCallProvider;
    this.mFirstHomeListAsynCallProvider = mFirstHomeListAsynCallProvider;
    this.mFirstHomeComponentNewsAsynCallProvider = mFirstHomeComponentNewsAsynCallProvider;
  }

  /**
   * The arguments are positional, but every provider has a different type parameter, so the
   * compiler rejects swapped arguments.
   */
  public static MembersInjector<NewsFirstPresenter2> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetListAdAsynCall> mGetListAdAsynCallProvider,
      Provider<FirstComponentNewsRefreshAsynCall> mFirstComponentNewsRefreshAsynCallProvider,
      Provider<HomeDataAsynCall> mHomeDataAsynCallProvider,
      Provider<FirstHomeListAsynCall> mFirstHomeListAsynCallProvider,
      Provider<FirstHomeComponentNewsAsynCall> mFirstHomeComponentNewsAsynCallProvider) {
    return new NewsFirstPresenter2_MembersInjector(
        executorProvider,
        mGetListAdAsynCallProvider,
        mFirstComponentNewsRefreshAsynCallProvider,
        mHomeDataAsynCallProvider,
        mFirstHomeListAsynCallProvider,
        mFirstHomeComponentNewsAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsFirstPresenter2 instance) {
    // Checks for null before any provider is queried, so a null instance triggers no provider
    // lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before subtype members, following Dagger's order, so the
    // executor is set before any AsynCall field.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each field gets whatever its provider returns at this moment, which is a new or shared
    // object depending on the binding.
    instance.mGetListAdAsynCall = mGetListAdAsynCallProvider.get();
    instance.mFirstComponentNewsRefreshAsynCall = mFirstComponentNewsRefreshAsynCallProvider.get();
    instance.mHomeDataAsynCall = mHomeDataAsynCallProvider.get();
    instance.mFirstHomeListAsynCall = mFirstHomeListAsynCallProvider.get();
    instance.mFirstHomeComponentNewsAsynCall = mFirstHomeComponentNewsAsynCallProvider.get();
  }

  /**
   * The single-field injectors neither check for null nor set the executor; the caller must cover
   * both.
   */
  public static void injectMGetListAdAsynCall(
      NewsFirstPresenter2 instance, Provider<GetListAdAsynCall> mGetListAdAsynCallProvider) {
    instance.mGetListAdAsynCall = mGetListAdAsynCallProvider.get();
  }

  public static void injectMFirstComponentNewsRefreshAsynCall(
      NewsFirstPresenter2 instance,
      Provider<FirstComponentNewsRefreshAsynCall> mFirstComponentNewsRefreshAsynCallProvider) {
    instance.mFirstComponentNewsRefreshAsynCall =
        mFirstComponentNewsRefreshAsynCallProvider.get();
  }

  public static void injectMHomeDataAsynCall(
      NewsFirstPresenter2 instance, Provider<HomeDataAsynCall> mHomeDataAsynCallProvider) {
    instance.mHomeDataAsynCall = mHomeDataAsynCallProvider.get();
  }

  public static void injectMFirstHomeListAsynCall(
      NewsFirstPresenter2 instance,
      Provider<FirstHomeListAsynCall> mFirstHomeListAsynCallProvider) {
    instance.mFirstHomeListAsynCall = mFirstHomeListAsynCallProvider.get();
  }

  public static void injectMFirstHomeComponentNewsAsynCall(
      NewsFirstPresenter2 instance,
      Provider<FirstHomeComponentNewsAsynCall> mFirstHomeComponentNewsAsynCallProvider) {
    // Like the other static injectors, this sets only this field.
    instance.mFirstHomeComponentNewsAsynCall = mFirstHomeComponentNewsAsynCallProvider.get();
  }
}
