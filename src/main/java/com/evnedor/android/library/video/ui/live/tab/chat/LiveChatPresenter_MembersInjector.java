/*
 * Supplies a LiveChatPresenter with the executor it inherits from its base presenter and with six
 * call objects: the two GetNews calls and the four AddComment calls named Type12, Type34 and their
 * Child forms. Seven providers are captured once at construction. injectMembers then pulls a value
 * from each and writes it into the matching field. The static per-field methods each set one field
 * and skip the null check.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import com.evnedor.android.library.video.api.impl.AddCommentType12AsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType12ChildAsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType34AsynCall;
import com.evnedor.android.library.video.api.impl.AddCommentType34ChildAsynCall;
import com.evnedor.android.library.video.api.impl.GetNewsCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetNewsLiveCommentAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChatPresenter_MembersInjector implements MembersInjector<LiveChatPresenter> {
  /**
   * Provider for the executor field declared on the base presenter. It is handed on to
   * AbstractPresenter_MembersInjector rather than read directly here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetNewsCommentAsynCall> mGetNewsCommentAsynCallProvider;

  private final Provider<GetNewsLiveCommentAsynCall> mGetNewsLiveCommentAsynCallProvider;

  /**
   * The Type12, Type34 and Child variants each have their own provider, so the presenter ends up
   * holding four separate adding calls rather than one.
   */
  private final Provider<AddCommentType12AsynCall> mAddCommentType12AsynCallProvider;

  private final Provider<AddCommentType34AsynCall> mAddCommentType34AsynCallProvider;

  private final Provider<AddCommentType12ChildAsynCall> mAddCommentType12ChildAsynCallProvider;

  private final Provider<AddCommentType34ChildAsynCall> mAddCommentType34ChildAsynCallProvider;

  /**
   * Only stores the seven providers. Nothing is resolved yet, because get() is called only inside
   * the inject methods.
   */
  public LiveChatPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsCommentAsynCall> mGetNewsCommentAsynCallProvider,
      Provider<GetNewsLiveCommentAsynCall> mGetNewsLiveCommentAsynCallProvider,
      Provider<AddCommentType12AsynCall> mAddCommentType12AsynCallProvider,
      Provider<AddCommentType34AsynCall> mAddCommentType34AsynCallProvider,
      Provider<AddCommentType12ChildAsynCall> mAddCommentType12ChildAsynCallProvider,
      Provider<AddCommentType34ChildAsynCall> mAddCommentType34ChildAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsCommentAsynCallProvider = mGetNewsCommentAsynCallProvider;
    this.mGetNewsLiveCommentAsynCallProvider = mGetNewsLiveCommentAsynCallProvider;
    this.mAddCommentType12AsynCallProvider = mAddCommentType12AsynCallProvider;
    this.mAddCommentType34AsynCallProvider = mAddCommentType34AsynCallProvider;
    this.mAddCommentType12ChildAsynCallProvider = mAddCommentType12ChildAsynCallProvider;
    this.mAddCommentType34ChildAsynCallProvider = mAddCommentType34ChildAsynCallProvider;
  }

  /**
   * Each provider has a distinct type argument, so passing them in the wrong order fails to
   * compile rather than wiring a call into the wrong field.
   */
  public static MembersInjector<LiveChatPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsCommentAsynCall> mGetNewsCommentAsynCallProvider,
      Provider<GetNewsLiveCommentAsynCall> mGetNewsLiveCommentAsynCallProvider,
      Provider<AddCommentType12AsynCall> mAddCommentType12AsynCallProvider,
      Provider<AddCommentType34AsynCall> mAddCommentType34AsynCallProvider,
      Provider<AddCommentType12ChildAsynCall> mAddCommentType12ChildAsynCallProvider,
      Provider<AddCommentType34ChildAsynCall> mAddCommentType34ChildAsynCallProvider) {
    return new LiveChatPresenter_MembersInjector(
        executorProvider,
        mGetNewsCommentAsynCallProvider,
        mGetNewsLiveCommentAsynCallProvider,
        mAddCommentType12AsynCallProvider,
        mAddCommentType34AsynCallProvider,
        mAddCommentType12ChildAsynCallProvider,
        mAddCommentType34ChildAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveChatPresenter instance) {
    // A null instance is rejected before the executor or any call field is touched, so a failed
    // call never leaves a partly injected presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited state is set first, through the base class's own injector, and then the six fields
    // declared on LiveChatPresenter itself.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // get() runs on every injection. Injecting the same presenter twice replaces these references
    // with whatever the providers return at that moment.
    instance.mGetNewsCommentAsynCall = mGetNewsCommentAsynCallProvider.get();
    instance.mGetNewsLiveCommentAsynCall = mGetNewsLiveCommentAsynCallProvider.get();
    instance.mAddCommentType12AsynCall = mAddCommentType12AsynCallProvider.get();
    instance.mAddCommentType34AsynCall = mAddCommentType34AsynCallProvider.get();
    instance.mAddCommentType12ChildAsynCall = mAddCommentType12ChildAsynCallProvider.get();
    instance.mAddCommentType34ChildAsynCall = mAddCommentType34ChildAsynCallProvider.get();
  }

  /**
   * Sets only mGetNewsCommentAsynCall. Unlike injectMembers it has no null check, so a null
   * instance fails with a plain NullPointerException from the field write.
   */
  public static void injectMGetNewsCommentAsynCall(
      LiveChatPresenter instance, Provider<GetNewsCommentAsynCall> mGetNewsCommentAsynCallProvider) {
    instance.mGetNewsCommentAsynCall = mGetNewsCommentAsynCallProvider.get();
  }

  /**
   * Same pattern for the live comment call; the executor and the other fields keep their current
   * values.
   */
  public static void injectMGetNewsLiveCommentAsynCall(
      LiveChatPresenter instance,
      Provider<GetNewsLiveCommentAsynCall> mGetNewsLiveCommentAsynCallProvider) {
    instance.mGetNewsLiveCommentAsynCall = mGetNewsLiveCommentAsynCallProvider.get();
  }

  /**
   * Replaces only the Type12 adding call, leaving the other three adding calls as they were.
   */
  public static void injectMAddCommentType12AsynCall(
      LiveChatPresenter instance,
      Provider<AddCommentType12AsynCall> mAddCommentType12AsynCallProvider) {
    instance.mAddCommentType12AsynCall = mAddCommentType12AsynCallProvider.get();
  }

  public static void injectMAddCommentType34AsynCall(
      LiveChatPresenter instance,
      Provider<AddCommentType34AsynCall> mAddCommentType34AsynCallProvider) {
    instance.mAddCommentType34AsynCall = mAddCommentType34AsynCallProvider.get();
  }

  public static void injectMAddCommentType12ChildAsynCall(
      LiveChatPresenter instance,
      Provider<AddCommentType12ChildAsynCall> mAddCommentType12ChildAsynCallProvider) {
    instance.mAddCommentType12ChildAsynCall = mAddCommentType12ChildAsynCallProvider.get();
  }

  /**
   * Like the other single-field setters, it leaves the executor and the remaining five call fields
   * untouched.
   */
  public static void injectMAddCommentType34ChildAsynCall(
      LiveChatPresenter instance,
      Provider<AddCommentType34ChildAsynCall> mAddCommentType34ChildAsynCallProvider) {
    instance.mAddCommentType34ChildAsynCall = mAddCommentType34ChildAsynCallProvider.get();
  }
}
