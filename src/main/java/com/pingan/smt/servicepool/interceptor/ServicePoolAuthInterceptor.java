/*
 * ARouter interceptor that gates service-pool routes on the user's login and certification state,
 * chosen by the integer "condition" query parameter. Condition 1 needs login, 4 needs login
 * followed by type-1 certification, and 2 or any other value continues. checkLogin and checkCert
 * report through the CallBack interface, possibly only after the login or certification flow
 * finishes, and only then does the interceptor continue or interrupt. process stores the postcard
 * tag in mContext, which checkCert later reads to decide whether it can show a dialog.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.business.user.PascUserCertListener;
import com.garneren.business.user.PascUserLoginListener;
import com.garneren.business.user.PascUserManager;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.pingan.smt.servicepool.R;
import com.pingan.smt.servicepool.utils.ServicePoolUtil;

/**
 * 用于 管理服务栈中的路由权限类型的拦截
 */
public class ServicePoolAuthInterceptor implements IInterceptor {
    /**
     * 权限规则关键字
     */
    public static final String PARAM_CONDITION = "condition";

    /**
     * Compared against the integer parsed from the condition parameter.
     */
    private static final int CONDITION_CONTINUE = 2;
    private static final int CONDITION_AUTH_LOGIN = 1;
    private static final int CONDITION_AUTH_CERT = 4;
    private static final int CONDITION_AUTH_TOKEN = 4;
    /**
     * Set by init, then overwritten on every process call with the postcard tag. It is shared with
     * checkCert, which shows its dialog only when this holds a FragmentActivity.
     */
    private Context mContext;


    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        // The tag must be null or a Context, or the cast throws. A null tag leaves mContext null,
        // so checkCert skips the dialog and starts certification directly.
        mContext = (Context) postcard.getTag();
        Uri uri = postcard.getUri();
        if (uri == null) {
            //没有 uri，交给下一个拦截器处理
            callback.onContinue(postcard);
            return;
        }
        if (ServicePoolUtil.checkIsServicePool(uri)
                && uri.getQueryParameterNames().contains(PARAM_CONDITION)) {
            // For example, "condition=4" selects the login-then-certification path. A value that
            // is not an integer makes Integer.valueOf throw NumberFormatException.
            int condition = Integer.valueOf(uri.getQueryParameter(PARAM_CONDITION));
            switch (condition) {
                case CONDITION_AUTH_CERT:
                    // Certification is checked only after login succeeds. A failure at either step
                    // shows a toast and interrupts the route.
                    checkLogin(new CallBack() {
                        @Override
                        public void onSuccess() {
                            // Type 1 falls in checkCert's 0–2 group, so an already certified user
                            // passes immediately.
                            checkCert(1, new CallBack() {
                                @Override
                                public void onSuccess() {
                                    callback.onContinue(postcard);
                                }

                                @Override
                                public void onFailed(String msg) {
                                    ToastUtils.toastMsg(msg);
                                    callback.onInterrupt(new RuntimeException(msg));
                                }
                            });
                        }

                        @Override
                        public void onFailed(String msg) {
                            ToastUtils.toastMsg(msg);
                            callback.onInterrupt(new RuntimeException(msg));
                        }
                    });
                    break;
                case CONDITION_AUTH_LOGIN:
                    checkLogin(new CallBack() {
                        @Override
                        public void onSuccess() {
                            callback.onContinue(postcard);
                        }

                        @Override
                        public void onFailed(String msg) {
                            ToastUtils.toastMsg(msg);
                            callback.onInterrupt(new RuntimeException(msg));
                        }
                    });
                    break;
                // Condition 2 and every unlisted value, such as 3 or 7, proceed with no check at
                // all.
                case CONDITION_CONTINUE:
                    //登录 未登录
                    callback.onContinue(postcard);
                    break;
                default:
                    callback.onContinue(postcard);
                    break;
            }
        } else {
            //当前路由不是服务栈路由/当前路由不包含改路由规则，则交给下一个拦截器处理
            callback.onContinue(postcard);
        }

    }


    @Override
    public void init(Context context) {
        mContext = context;
    }

    /**
     * A logged-in user succeeds synchronously. Otherwise the login flow starts, and its failure or
     * cancellation reaches the caller as onFailed with a message that process shows as a toast.
     */
    public void checkLogin(final CallBack callBack) {
        if (PascUserManager.getInstance().isLogin()) {
            callBack.onSuccess();
        } else {

            PascUserManager.getInstance().toLogin(new PascUserLoginListener() {
                @Override
                public void onLoginSuccess() {
                    callBack.onSuccess();
                }

                @Override
                public void onLoginFailed() {
                    callBack.onFailed("登录失败");
                }

                @Override
                public void onLoginCancled() {
                    callBack.onFailed("取消登录");
                }
            });
        }
    }

    /**
     * Checks run in order. Types 0–2 succeed at once if the user is certified. Type 3 succeeds if
     * the certificationType user info contains "2", as "1,2" would. Otherwise a FragmentActivity
     * context gets a confirmation dialog, and any other context starts certification directly. For
     * example, an uncertified user routed from an activity with type 1 sees the dialog one second
     * later, and confirming runs toCertification(1, ...).
     */
    public void checkCert(final int type, final CallBack callBack) {
        if ((type == 0 || type == 1 || type == 2)
                && PascUserManager.getInstance().isCertification()) {
            callBack.onSuccess();
        } else if (type == 3
                && !TextUtils.isEmpty(PascUserManager.getInstance().getUserInfo("certificationType"))
                && PascUserManager.getInstance().getUserInfo("certificationType").contains("2")) {
            callBack.onSuccess();
        } else if (mContext instanceof FragmentActivity) {

            //延迟 1s 弹出认证提示
            ((FragmentActivity) mContext).getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ConfirmDialogFragment exitDialog = new ConfirmDialogFragment.Builder()
                            .setDesc(mContext.getResources().getString(R.string.pasc_need_cert_warn))
                            .setCloseTextColor(mContext.getResources().getColor(R.color.black_666666))
                            .setConfirmTextColor(mContext.getResources().getColor(R.color.pasc_primary))
                            .setConfirmText(mContext.getResources().getString(R.string.pasc_to_cert))
                            .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                                @Override
                                public void onConfirm(ConfirmDialogFragment dialogFragment) {
                                    dialogFragment.dismiss();
                                    // The dialog is dismissed before certification starts. Both
                                    // failure and cancellation report an empty message, so the
                                    // caller's toast receives "".
                                    PascUserManager.getInstance().toCertification(type, new PascUserCertListener() {
                                        @Override
                                        public void onCertificationSuccess() {
                                            callBack.onSuccess();
                                        }

                                        @Override
                                        public void onCertificationFailed() {
                                            callBack.onFailed("");
                                        }

                                        @Override
                                        public void onCertificationCancled() {
                                            callBack.onFailed("");
                                        }
                                    });
                                }
                            })
                            .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                                @Override
                                public void onClose(ConfirmDialogFragment dialogFragment) {
                                    // Closing dismisses the dialog and reports failure with an
                                    // empty message.
                                    dialogFragment.dismiss();
                                    callBack.onFailed("");
                                }
                            })
                            .build();
                    exitDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "exitDialog");
                }
            }, 1000L);
        } else {
            // With no FragmentActivity there is no confirmation step, and the certification flow
            // opens straight away with the same result mapping as the dialog path.
            PascUserManager.getInstance().toCertification(type, new PascUserCertListener() {
                @Override
                public void onCertificationSuccess() {
                    callBack.onSuccess();
                }

                @Override
                public void onCertificationFailed() {
                    callBack.onFailed("");
                }

                @Override
                public void onCertificationCancled() {
                    callBack.onFailed("");
                }
            });
        }
    }

    /**
     * Outcome of a login or certification step. The text passed to onFailed is what process toasts
     * and wraps in the interrupt exception.
     */
    interface CallBack {
        void onSuccess();

        void onFailed(String msg);
    }
}
