package com.lanvelio.android.base.framework.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.app.ActivityStack;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * The content screens' base: sets the layout ({@link #setContentView()}), injects the screen's
 * component, binds its presenters, then runs {@link #initView()} and {@link #afterInitView(Bundle)}.
 * The presenters are unbound when the screen goes.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IView {

    protected Activity mActivity;
    protected ImmersionBar mImmersionBar;
    private ProgressDialog mLoadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityStack.getInstance().add(this);
        ARouter.getInstance().inject(this);
        mImmersionBar = ImmersionBar.with(this);
        if (isImmersion()) {
            mImmersionBar.init();
        }
        setContentView();
        inject(Framework.getInstance().getApplicationComponent());
        List<IPresenter> presenters = getIPresenters();
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                presenter.bindView(this);
            }
        }
        initView();
        afterInitView(savedInstanceState);
    }

    /** Sets the screen's layout. */
    protected abstract void setContentView();

    protected abstract void inject(ApplicationComponent applicationComponent);

    protected abstract List<IPresenter> getIPresenters();

    protected void initView() {
    }

    protected void afterInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Whether the screen draws under a coloured status bar. */
    protected boolean isImmersion() {
        return true;
    }

    protected void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    protected Postcard navigation(String path) {
        return ARouter.getInstance().build(path);
    }

    public ProgressDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void showLoading() {
        getLoadingDialog().show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        List<IPresenter> presenters = getIPresenters();
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.unBindView();
                }
            }
        }
        hideLoading();
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
