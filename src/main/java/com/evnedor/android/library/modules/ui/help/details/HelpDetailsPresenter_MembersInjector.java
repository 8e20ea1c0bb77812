/*
 * Fills the executor and six call fields of a HelpDetailsPresenter from providers fixed at
 * construction. injectMembers checks for null, then passes the executor provider to
 * AbstractPresenter_MembersInjector so the base-class field is set first. It then assigns the six
 * call fields in declaration order with one get() each. The static inject helpers each perform
 * just one of those assignments, for callers that inject fields one at a time.
 * HelpDetailsPresenter_Factory applies a MembersInjector of this type right after calling the
 * no-arg constructor.
 */
package com.evnedor.android.library.modules.ui.help.details;

import com.evnedor.android.library.modules.api.impl.HelpDetailsAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsAttentionAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsCommentLoadAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsCommentRefreshAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsDelAttentionAsynCall;
import com.evnedor.android.library.modules.api.impl.HelpDetailsInserCommentAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailsPresenter_MembersInjector implements MembersInjector<HelpDetailsPresenter> {
  /**
   * Handed on unresolved, since injectExecutor receives the Provider rather than an executor.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * One provider per injected field of the presenter; each is read only through get() during
   * injection.
   */
  private final Provider<HelpDetailsAsynCall> mHelpDetailsAsynCallProvider;

  private final Provider<HelpDetailsCommentRefreshAsynCall> mHelpDetailsCommentRefreshAsynCallProvider;

  private final Provider<HelpDetailsCommentLoadAsynCall> mHelpDetailsCommentLoadAsynCallProvider;

  private final Provider<HelpDetailsAttentionAsynCall> mHelpDetailsAttentionAsynCallProvider;

  private final Provider<HelpDetailsDelAttentionAsynCall> mHelpDetailsDelAttentionAsynCallProvider;

  private final Provider<HelpDetailsInserCommentAsynCall> mHelpDetailsInserCommentAsynCallProvider;

  /**
   * Parameter order matches create and the field list; every type differs, so swapping two
   * arguments is a compile error rather than a silent miswiring.
   */
  public HelpDetailsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpDetailsAsynCall> mHelpDetailsAsynCallProvider,
      Provider<HelpDetailsCommentRefreshAsynCall> mHelpDetailsCommentRefreshAsynCallProvider,
      Provider<HelpDetailsCommentLoadAsynCall> mHelpDetailsCommentLoadAsynCallProvider,
      Provider<HelpDetailsAttentionAsynCall> mHelpDetailsAttentionAsynCallProvider,
      Provider<HelpDetailsDelAttentionAsynCall> mHelpDetailsDelAttentionAsynCallProvider,
      Provider<HelpDetailsInserCommentAsynCall> mHelpDetailsInserCommentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mHelpDetailsAsynCallProvider = mHelpDetailsAsynCallProvider;
    this.mHelpDetailsCommentRefreshAsynCallProvider = mHelpDetailsCommentRefreshAsynCallProvider;
    this.mHelpDetailsCommentLoadAsynCallProvider = mHelpDetailsCommentLoadAsynCallProvider;
    this.mHelpDetailsAttentionAsynCallProvider = mHelpDetailsAttentionAsynCallProvider;
    this.mHelpDetailsDelAttentionAsynCallProvider = mHelpDetailsDelAttentionAsynCallProvider;
    this.mHelpDetailsInserCommentAsynCallProvider = mHelpDetailsInserCommentAsynCallProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<HelpDetailsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<HelpDetailsAsynCall> mHelpDetailsAsynCallProvider,
      Provider<HelpDetailsCommentRefreshAsynCall> mHelpDetailsCommentRefreshAsynCallProvider,
      Provider<HelpDetailsCommentLoadAsynCall> mHelpDetailsCommentLoadAsynCallProvider,
      Provider<HelpDetailsAttentionAsynCall> mHelpDetailsAttentionAsynCallProvider,
      Provider<HelpDetailsDelAttentionAsynCall> mHelpDetailsDelAttentionAsynCallProvider,
      Provider<HelpDetailsInserCommentAsynCall> mHelpDetailsInserCommentAsynCallProvider) {
    return new HelpDetailsPresenter_MembersInjector(
        executorProvider,
        mHelpDetailsAsynCallProvider,
        mHelpDetailsCommentRefreshAsynCallProvider,
        mHelpDetailsCommentLoadAsynCallProvider,
        mHelpDetailsAttentionAsynCallProvider,
        mHelpDetailsDelAttentionAsynCallProvider,
        mHelpDetailsInserCommentAsynCallProvider);
  }

  @Override
  public void injectMembers(HelpDetailsPresenter instance) {
    // The check runs before any provider is called, so a null target leaves every provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating keeps the executor assignment in one place, the same call
    // HelpAskPresenter_MembersInjector makes.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // A provider that returns a new object per get() gives each injected presenter its own call
    // objects, while a scoped one shares them.
    instance.mHelpDetailsAsynCall = mHelpDetailsAsynCallProvider.get();
    instance.mHelpDetailsCommentRefreshAsynCall = mHelpDetailsCommentRefreshAsynCallProvider.get();
    instance.mHelpDetailsCommentLoadAsynCall = mHelpDetailsCommentLoadAsynCallProvider.get();
    instance.mHelpDetailsAttentionAsynCall = mHelpDetailsAttentionAsynCallProvider.get();
    instance.mHelpDetailsDelAttentionAsynCall = mHelpDetailsDelAttentionAsynCallProvider.get();
    instance.mHelpDetailsInserCommentAsynCall = mHelpDetailsInserCommentAsynCallProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check here; a null instance throws NullPointerException
   * at the field write.
   */
  public static void injectMHelpDetailsAsynCall(
      HelpDetailsPresenter instance,
      Provider<HelpDetailsAsynCall> mHelpDetailsAsynCallProvider) {
    instance.mHelpDetailsAsynCall = mHelpDetailsAsynCallProvider.get();
  }

  /**
   * Each helper calls get() once, as the matching line in injectMembers does, so using both paths
   * on one presenter fetches that dependency twice.
   */
  public static void injectMHelpDetailsCommentRefreshAsynCall(
      HelpDetailsPresenter instance,
      Provider<HelpDetailsCommentRefreshAsynCall> mHelpDetailsCommentRefreshAsynCallProvider) {
    instance.mHelpDetailsCommentRefreshAsynCall = mHelpDetailsCommentRefreshAsynCallProvider.get();
  }

  public static void injectMHelpDetailsCommentLoadAsynCall(
      HelpDetailsPresenter instance,
      Provider<HelpDetailsCommentLoadAsynCall> mHelpDetailsCommentLoadAsynCallProvider) {
    instance.mHelpDetailsCommentLoadAsynCall = mHelpDetailsCommentLoadAsynCallProvider.get();
  }

  public static void injectMHelpDetailsAttentionAsynCall(
      HelpDetailsPresenter instance,
      Provider<HelpDetailsAttentionAsynCall> mHelpDetailsAttentionAsynCallProvider) {
    instance.mHelpDetailsAttentionAsynCall = mHelpDetailsAttentionAsynCallProvider.get();
  }

  public static void injectMHelpDetailsDelAttentionAsynCall(
      HelpDetailsPresenter instance,
      Provider<HelpDetailsDelAttentionAsynCall> mHelpDetailsDelAttentionAsynCallProvider) {
    instance.mHelpDetailsDelAttentionAsynCall = mHelpDetailsDelAttentionAsynCallProvider.get();
  }

  /**
   * Touches only the InserComment call field; the executor and the other five fields keep whatever
   * they held.
   */
  public static void injectMHelpDetailsInserCommentAsynCall(
      HelpDetailsPresenter instance,
      Provider<HelpDetailsInserCommentAsynCall> mHelpDetailsInserCommentAsynCallProvider) {
    instance.mHelpDetailsInserCommentAsynCall = mHelpDetailsInserCommentAsynCallProvider.get();
  }
}
