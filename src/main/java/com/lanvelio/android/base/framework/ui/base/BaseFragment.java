package com.lanvelio.android.base.framework.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * The content fragments' base: makes the view ({@link #contentLayout}), injects the component,
 * binds the presenters, then runs {@link #initView} and {@link #afterInitView}. The presenters are
 * unbound when the view goes.
 */
public abstract class BaseFragment extends RxFragment implements IView {

    private static final AtomicLong NEXT_ID = new AtomicLong();

    /** This fragment's own id (a pager's item id). */
    public final long ID = NEXT_ID.incrementAndGet();

    private View mRootView;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mRootView = contentLayout(inflater, container, savedInstanceState);
        inject(Framework.getInstance().getApplicationComponent());
        List<IPresenter> presenters = getIPresenters();
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                presenter.bindView(this);
            }
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        afterInitView(view, savedInstanceState);
    }

    protected abstract View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void inject(ApplicationComponent applicationComponent);

    protected abstract List<IPresenter> getIPresenters();

    protected void initView(View view, @Nullable Bundle savedInstanceState) {
    }

    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
    }

    protected boolean isImmersion() {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) mRootView.findViewById(id);
    }

    /** Receives the bus's events of a type on the main thread until the view goes. */
    protected <T> void registe(Class<T> eventType, Consumer<T> consumer) {
        RxBus.getDefault().toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(consumer);
    }

    protected Postcard navigation(String path) {
        return ARouter.getInstance().build(path);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void updateProgress(int progress) {
    }

    @Override
    public void onDestroyView() {
        List<IPresenter> presenters = getIPresenters();
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.unBindView();
                }
            }
        }
        super.onDestroyView();
    }
}
