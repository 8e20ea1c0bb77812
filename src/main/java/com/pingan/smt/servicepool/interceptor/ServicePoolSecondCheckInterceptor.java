/*
 * Gates service-pool routes that carry isSecondCheck: the value 1 runs login, certification and
 * face verification before routing continues, while any other value, including a non-numeric one,
 * lets the route through. Each check starts only from the previous check's success callback, so
 * they run strictly in that order, and a failure or cancellation interrupts the route instead of
 * continuing it. Routes with no URI, routes outside the service pool and routes without the
 * parameter pass unchanged.
 */
package com.pingan.smt.servicepool.interceptor;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.business.user.PascUserFaceCheckListener;
import com.garneren.business.user.PascUserManager;
import com.garneren.lib.base.util.ToastUtils;
import com.pingan.smt.servicepool.utils.ServicePoolUtil;

import java.util.Map;

public class ServicePoolSecondCheckInterceptor implements IInterceptor {
    public static final String PARAM_IDENTIFIER = "identifier";
    public static final String PARAM_IS_SECOND_CHECK = "isSecondCheck";

    /**
     * Prefixed to the route's identifier parameter to form the face-check id; when there is no
     * identifier, the prefix alone is used.
     */
    private static final String FACE_CHECK_APPID_PRE = "smtServicePool";

    /**
     * Recognised values of isSecondCheck; the value 1 is also the argument handed to checkCert.
     */
    private static final int NEED_SECOND_CHECK = 1;
    private static final int NO_NEED_SECOND_CHECK = 2;


    private Context mContext;


    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        mContext = (Context) postcard.getTag();

        final Uri uri = postcard.getUri();
        // A route without a URI cannot carry the parameter, so it continues at once.
        if (uri == null) {
            callback.onContinue(postcard);
            return;
        }

        if (ServicePoolUtil.checkIsServicePool(uri) && uri.getQueryParameterNames().contains(PARAM_IS_SECOND_CHECK)) {
            int isSecondCheck;
            // An empty or malformed value parses to 0 and falls to the default branch, which
            // continues without any checks.
            try {
                isSecondCheck = Integer.valueOf(uri.getQueryParameter(PARAM_IS_SECOND_CHECK));
            } catch (NumberFormatException e) {
                isSecondCheck = 0;
            }
            switch (isSecondCheck) {
                case NEED_SECOND_CHECK:
                    // 需要进行二次验证
                    final ServicePoolAuthInterceptor servicePoolAuthInterceptor = new ServicePoolAuthInterceptor();
                    servicePoolAuthInterceptor.checkLogin(new ServicePoolAuthInterceptor.CallBack() {
                        @Override
                        public void onSuccess() {
                            servicePoolAuthInterceptor.checkCert(NEED_SECOND_CHECK, new ServicePoolAuthInterceptor.CallBack() {

                                @Override
                                public void onSuccess() {
                                    String identifier = "";
                                    if (uri.getQueryParameterNames().contains(PARAM_IDENTIFIER)) {
                                        identifier = uri.getQueryParameter(PARAM_IDENTIFIER);
                                    }
                                    String faceId = FACE_CHECK_APPID_PRE + identifier;
                                    // Only a successful face check continues the route; onFailed
                                    // shows a toast and interrupts, while onCancled interrupts
                                    // without a toast.
                                    PascUserManager.getInstance().toFaceCheck(faceId, new PascUserFaceCheckListener() {
                                        @Override
                                        public void onSuccess(Map<String, String> map) {
                                            callback.onContinue(postcard);
                                        }

                                        @Override
                                        public void onFailed() {
                                            ToastUtils.toastMsg("人脸核验失败");
                                            callback.onInterrupt(new Exception("face check failed"));
                                        }

                                        @Override
                                        public void onCancled() {
                                            callback.onInterrupt(new Exception("face check cancelled"));
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(String msg) {
                                    // The failed step's message is shown and also becomes the
                                    // message of the interrupt exception.
                                    ToastUtils.toastMsg(msg);
                                    callback.onInterrupt(new Exception(msg));
                                }
                            });
                        }

                        @Override
                        public void onFailed(String msg) {
                            // A login failure stops the chain before certification or face
                            // checking is attempted.
                            ToastUtils.toastMsg(msg);
                            callback.onInterrupt(new Exception(msg));
                        }
                    });
                    break;
                case NO_NEED_SECOND_CHECK:
                    // 不需要进行二次验证
                    callback.onContinue(postcard);
                    break;
                default:
                    // 错误参数，不进行二次验证
                    callback.onContinue(postcard);
                    break;
            }

        } else {
            callback.onContinue(postcard);
        }
    }


    @Override
    public void init(Context context) {
        mContext = context;
    }


}
