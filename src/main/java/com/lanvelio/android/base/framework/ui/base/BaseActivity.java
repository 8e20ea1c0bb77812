/*
 * Base for content activities. onCreate sends a signed-out user to login when the route needs one,
 * then sets the layout, injects, binds presenters and runs the init hooks in that order. The
 * loading dialog is made lazily and serves both showLoading and progress. Permission requests keep
 * their result consumer under a request code until the system answers. onDestroy unbinds the
 * presenters and dismisses the dialog before the screen goes.
 */
package com.lanvelio.android.base.framework.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Routes;
import com.gyf.barlibrary.ImmersionBar;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.app.ActivityStack;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The content screens' base: sets the layout ({@link #setContentView()}), injects the screen's
 * component, binds its presenters, then runs {@link #initView()} and {@link #afterInitView(Bundle)}.
 * The presenters are unbound when the screen goes.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IView {

    protected Activity mActivity;
    protected ImmersionBar mImmersionBar;
    private Dialog mLoadingDialog;
    /**
     * Result consumers waiting for a permission answer, keyed by the request code each was sent
     * with.
     */
    private final SparseArray<Consumer<Boolean>> mPermissionConsumers = new SparseArray<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("NEED_LOGIN", false) && !AccountHelper.getInstance().isLogin()) {
            // A route that asks for a signed-in user (NEED_LOGIN) opens login instead.
            ARouter.getInstance().build(Routes.Account.LOGIN).navigation();
            // Returning early skips every later step: no layout, no injection and no presenter
            // binding.
            finish();
            return;
        }
        mActivity = this;
        ActivityStack.getInstance().add(this);
        // Fills the screen's ARouter-injected fields from the intent extras before any hook reads
        // them.
        ARouter.getInstance().inject(this);
        mImmersionBar = ImmersionBar.with(this);
        if (isImmersion()) {
            mImmersionBar.init();
        }
        setContentView();
        // Injection comes after the layout is set and before getIPresenters, so the list can hold
        // the injected presenters; a null list binds nothing.
        inject(Framework.getInstance().getApplicationComponent());
        List<IPresenter> presenters = getIPresenters();
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                presenter.bindView(this);
            }
        }
        // Both hooks run after binding, so views exist and presenters can already be called.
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
        // commitAllowingStateLoss does not throw after the state is saved, but then the
        // replacement can be lost if the screen is restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    protected Postcard navigation(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Made on first use and then reused, so showLoading, hideLoading and updateProgress all act on
     * the same dialog.
     */
    public Dialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog();
        }
        return mLoadingDialog;
    }

    /** The loading dialog; a screen that shows upload progress gives a horizontal ProgressDialog. */
    protected Dialog createLoadingDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        // Not cancelable, so the back key does not close it; only hideLoading does.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void updateProgress(int progress) {
        // Only a ProgressDialog takes a progress value; any other loading dialog ignores it.
        // getLoadingDialog creates the dialog if none exists yet.
        if (getLoadingDialog() instanceof ProgressDialog) {
            ((ProgressDialog) getLoadingDialog()).setProgress(progress);
        }
    }

    /**
     * Asks for the permissions; {@link PermissionRequest#request(Consumer)} gets whether all were
     * granted (at once when they already are).
     */
    public PermissionRequest requestPermission(String... permissions) {
        return new PermissionRequest(permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The consumer is removed before it runs, so each request code answers once and its code
        // can be reused.
        Consumer<Boolean> consumer = mPermissionConsumers.get(requestCode);
        mPermissionConsumers.remove(requestCode);
        if (consumer != null) {
            // An empty result array counts as denied; otherwise every result must be granted, so
            // results [granted, denied] give false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            accept(consumer, granted);
        }
    }

    /**
     * Consumer.accept declares Exception, so a failure in it is rethrown unchecked as
     * IllegalStateException.
     */
    private static void accept(Consumer<Boolean> consumer, boolean granted) {
        try {
            consumer.accept(granted);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public class PermissionRequest {
        private final String[] permissions;

        PermissionRequest(String[] permissions) {
            this.permissions = permissions;
        }

        public void request(Consumer<Boolean> consumer) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(BaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Picks the first free code from size + 1 upward: with codes 1 and 3 pending,
                    // size 2 starts at 3, which is taken, so 4 is used.
                    int requestCode = mPermissionConsumers.size() + 1;
                    while (mPermissionConsumers.indexOfKey(requestCode) >= 0) {
                        requestCode++;
                    }
                    mPermissionConsumers.put(requestCode, consumer);
                    // As soon as one permission is missing, the whole array is requested under
                    // that code.
                    ActivityCompat.requestPermissions(BaseActivity.this, permissions, requestCode);
                    return;
                }
            }
            // Reached only when every permission is already granted, or the array is empty; the
            // consumer then gets true at once, on the caller's thread.
            accept(consumer, true);
        }
    }

    @Override
    public void showLoading() {
        getLoadingDialog().show();
    }

    @Override
    public void hideLoading() {
        // Nothing to dismiss if the dialog was never made.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding lets each presenter drop its view; an AbstractPresenter also cancels its
        // running calls here, so no result reaches the destroyed screen. Null entries are skipped.
        List<IPresenter> presenters = getIPresenters();
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                if (presenter != null) {
                    presenter.unBindView();
                }
            }
        }
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        hideLoading();
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }
}
