/*
 * Fills a WenZhengIndexPresenter with its dependencies for Dagger. The constructor, or create,
 * stores one Provider per dependency, and injectMembers later reads each provider once per
 * injected presenter. The executor goes through AbstractPresenter_MembersInjector, so the base
 * presenter's own injection logic is reused. The ten asynchronous call objects are written
 * straight into the presenter's fields, which therefore cannot be private in
 * WenZhengIndexPresenter. The static inject methods set a single field from a provider without
 * building the injector.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetDepartrankAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetDepartrankWenjiAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetIndexmoduleAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetPoliticsAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetTopAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengADAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengHomeIndexInfoAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenzhengNoticeAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so every injectMembers call asks them again. Whether that
 * yields a new call object or a shared one depends on how each provider is bound.
 */
public final class WenZhengIndexPresenter_MembersInjector
    implements MembersInjector<WenZhengIndexPresenter> {
  /**
   * Not assigned to any presenter field here; it is handed whole to
   * AbstractPresenter_MembersInjector.injectExecutor.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Each remaining provider feeds the presenter field with the same name minus the Provider
   * suffix, one field per asynchronous call type.
   */
  private final Provider<GetWenZhengHomeIndexInfoAsynCall>
      mGetWenZhengHomeIndexInfoAsynCallProvider;

  private final Provider<GetWenZhengADAsynCall> mGetWenZhengADAsynCallProvider;

  private final Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider;

  private final Provider<GetDepartrankAsynCall> mGetDepartrankAsynCallProvider;

  private final Provider<RefreshGetNewsChildDownListAsynCall>
      mRefreshGetNewsChildDownListAsynCallProvider;

  private final Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider;

  private final Provider<GetDepartrankWenjiAsynCall> mGetDepartrankWenjiAsynCallProvider;

  private final Provider<GetWenzhengNoticeAsynCall> mGetWenzhengNoticeAsynCallProvider;

  private final Provider<GetIndexmoduleAsynCall> mGetIndexmoduleAsynCallProvider;

  private final Provider<GetPoliticsAsynCall> mGetPoliticsAsynCallProvider;

  /**
   * Stores the eleven providers unchanged, in the same order that create takes them. Nothing is
   * checked for null here, so a null provider only fails when injectMembers calls get on it.
   */
  public WenZhengIndexPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengHomeIndexInfoAsynCall> mGetWenZhengHomeIndexInfoAsynCallProvider,
      Provider<GetWenZhengADAsynCall> mGetWenZhengADAsynCallProvider,
      Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider,
      Provider<GetDepartrankAsynCall> mGetDepartrankAsynCallProvider,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider,
      Provider<GetDepartrankWenjiAsynCall> mGetDepartrankWenjiAsynCallProvider,
      Provider<GetWenzhengNoticeAsynCall> mGetWenzhengNoticeAsynCallProvider,
      Provider<GetIndexmoduleAsynCall> mGetIndexmoduleAsynCallProvider,
      Provider<GetPoliticsAsynCall> mGetPoliticsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetWenZhengHomeIndexInfoAsynCallProvider = mGetWenZhengHomeIndexInfoAsynCallProvider;
    this.mGetWenZhengADAsynCallProvider = mGetWenZhengADAsynCallProvider;
    this.mGetTopAuthorListAsynCallProvider = mGetTopAuthorListAsynCallProvider;
    this.mGetDepartrankAsynCallProvider = mGetDepartrankAsynCallProvider;
    this.mRefreshGetNewsChildDownListAsynCallProvider = mRefreshGetNewsChildDownListAsynCallProvider;
    this.mLoadGetNewsChildUpListAsynCallProvider = mLoadGetNewsChildUpListAsynCallProvider;
    this.mGetDepartrankWenjiAsynCallProvider = mGetDepartrankWenjiAsynCallProvider;
    this.mGetWenzhengNoticeAsynCallProvider = mGetWenzhengNoticeAsynCallProvider;
    this.mGetIndexmoduleAsynCallProvider = mGetIndexmoduleAsynCallProvider;
    this.mGetPoliticsAsynCallProvider = mGetPoliticsAsynCallProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order and returns
   * the injector typed as MembersInjector.
   */
  public static MembersInjector<WenZhengIndexPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWenZhengHomeIndexInfoAsynCall> mGetWenZhengHomeIndexInfoAsynCallProvider,
      Provider<GetWenZhengADAsynCall> mGetWenZhengADAsynCallProvider,
      Provider<GetTopAuthorListAsynCall> mGetTopAuthorListAsynCallProvider,
      Provider<GetDepartrankAsynCall> mGetDepartrankAsynCallProvider,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider,
      Provider<GetDepartrankWenjiAsynCall> mGetDepartrankWenjiAsynCallProvider,
      Provider<GetWenzhengNoticeAsynCall> mGetWenzhengNoticeAsynCallProvider,
      Provider<GetIndexmoduleAsynCall> mGetIndexmoduleAsynCallProvider,
      Provider<GetPoliticsAsynCall> mGetPoliticsAsynCallProvider) {
    return new WenZhengIndexPresenter_MembersInjector(
        executorProvider,
        mGetWenZhengHomeIndexInfoAsynCallProvider,
        mGetWenZhengADAsynCallProvider,
        mGetTopAuthorListAsynCallProvider,
        mGetDepartrankAsynCallProvider,
        mRefreshGetNewsChildDownListAsynCallProvider,
        mLoadGetNewsChildUpListAsynCallProvider,
        mGetDepartrankWenjiAsynCallProvider,
        mGetWenzhengNoticeAsynCallProvider,
        mGetIndexmoduleAsynCallProvider,
        mGetPoliticsAsynCallProvider);
  }

  @Override
  public void injectMembers(WenZhengIndexPresenter instance) {
    // Rejects a null presenter with a NullPointerException before any provider is touched, so no
    // get call runs for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Executor injection runs first, through the base presenter's injector, before the subclass's
    // own call fields are set.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get is evaluated once per injection, and the assignments run strictly in this order. A
    // provider that throws leaves every field after it unassigned.
    instance.mGetWenZhengHomeIndexInfoAsynCall =
        mGetWenZhengHomeIndexInfoAsynCallProvider.get();
    instance.mGetWenZhengADAsynCall = mGetWenZhengADAsynCallProvider.get();
    instance.mGetTopAuthorListAsynCall = mGetTopAuthorListAsynCallProvider.get();
    instance.mGetDepartrankAsynCall = mGetDepartrankAsynCallProvider.get();
    instance.mRefreshGetNewsChildDownListAsynCall =
        mRefreshGetNewsChildDownListAsynCallProvider.get();
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
    instance.mGetDepartrankWenjiAsynCall = mGetDepartrankWenjiAsynCallProvider.get();
    instance.mGetWenzhengNoticeAsynCall = mGetWenzhengNoticeAsynCallProvider.get();
    instance.mGetIndexmoduleAsynCall = mGetIndexmoduleAsynCallProvider.get();
    instance.mGetPoliticsAsynCall = mGetPoliticsAsynCallProvider.get();
  }

  /**
   * Sets only mGetDepartrankAsynCall from the given provider. Unlike injectMembers, it does no
   * null check on the presenter, so a null instance fails with a NullPointerException after get
   * has returned.
   */
  public static void injectMGetDepartrankAsynCall(
      WenZhengIndexPresenter instance, Provider<GetDepartrankAsynCall> mGetDepartrankAsynCallProvider) {
    instance.mGetDepartrankAsynCall = mGetDepartrankAsynCallProvider.get();
  }

  public static void injectMRefreshGetNewsChildDownListAsynCall(
      WenZhengIndexPresenter instance,
      Provider<RefreshGetNewsChildDownListAsynCall> mRefreshGetNewsChildDownListAsynCallProvider)
     {
    instance.mRefreshGetNewsChildDownListAsynCall =
        mRefreshGetNewsChildDownListAsynCallProvider.get();
  }

  /**
   * Like the other single-field setters, this reads the provider once and overwrites whatever the
   * field held before.
   */
  public static void injectMLoadGetNewsChildUpListAsynCall(
      WenZhengIndexPresenter instance,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
  }

  public static void injectMGetDepartrankWenjiAsynCall(
      WenZhengIndexPresenter instance,
      Provider<GetDepartrankWenjiAsynCall> mGetDepartrankWenjiAsynCallProvider) {
    instance.mGetDepartrankWenjiAsynCall = mGetDepartrankWenjiAsynCallProvider.get();
  }

  public static void injectMGetWenzhengNoticeAsynCall(
      WenZhengIndexPresenter instance,
      Provider<GetWenzhengNoticeAsynCall> mGetWenzhengNoticeAsynCallProvider) {
    instance.mGetWenzhengNoticeAsynCall = mGetWenzhengNoticeAsynCallProvider.get();
  }

  public static void injectMGetIndexmoduleAsynCall(
      WenZhengIndexPresenter instance,
      Provider<GetIndexmoduleAsynCall> mGetIndexmoduleAsynCallProvider) {
    instance.mGetIndexmoduleAsynCall = mGetIndexmoduleAsynCallProvider.get();
  }

  public static void injectMGetPoliticsAsynCall(
      WenZhengIndexPresenter instance,
      Provider<GetPoliticsAsynCall> mGetPoliticsAsynCallProvider) {
    instance.mGetPoliticsAsynCall = mGetPoliticsAsynCallProvider.get();
  }
}
