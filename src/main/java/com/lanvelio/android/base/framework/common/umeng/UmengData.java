/*
 * Builds the lists of login and share targets, each as an UmengAction with its target, display
 * label and icon drawable. The login list and the default share list include a target only when
 * its GlobalConfig flag is set, and they use a fixed order. The overload taking a list keeps the
 * caller's order and ignores the flags.
 */
package com.lanvelio.android.base.framework.common.umeng;

import com.evnedor.android.library.resource.GlobalConfig;
import com.lanvelio.android.base.framework.R;

import java.util.ArrayList;
import java.util.List;

public class UmengData {

    /**
     * Login offers only QQ, WEIXIN and SINA; WEIXIN_CIRCLE and QZONE are never added here.
     */
    public static List<UmengAction> getLoginList() {
        List<UmengAction> tripartiteModules = new ArrayList<>();
        if (GlobalConfig.LOGIN_QQ) {
            tripartiteModules.add(new UmengAction(ShareMedia.QQ, "QQ", R.drawable.ic_share_qq));
        }
        if (GlobalConfig.LOGIN_WEIXIN) {
            tripartiteModules.add(new UmengAction(ShareMedia.WEIXIN, "微信", R.drawable.ic_share_weixin));
        }
        if (GlobalConfig.LOGIN_WEIBO) {
            tripartiteModules.add(new UmengAction(ShareMedia.SINA, "微博", R.drawable.ic_share_sina));
        }
        return tripartiteModules;
    }


    /**
     * Every current constant has a case, so a non-null type yields an action; a null type throws
     * NullPointerException from the switch.
     */
    private static UmengAction createAction(ShareMedia type) {
        UmengAction action = null;
        switch (type) {
            case QQ:
                action = new UmengAction(ShareMedia.QQ, "QQ", R.drawable.ic_share_qq);
                break;
            case WEIXIN:
                action = new UmengAction(ShareMedia.WEIXIN, "微信", R.drawable.ic_share_weixin);
                break;
            case WEIXIN_CIRCLE:
                action = new UmengAction(ShareMedia.WEIXIN_CIRCLE, "朋友圈", R.drawable.ic_share_friends);
                break;
            case QZONE:
                action = new UmengAction(ShareMedia.QZONE, "QQ空间", R.drawable.ic_share_qqzone);
                break;
            case SINA:
                action = new UmengAction(ShareMedia.SINA, "微博", R.drawable.ic_share_sina);
                break;
        }
        return action;
    }

    /**
     * The order is WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, which differs from the enum order; if
     * every flag is false the list is empty.
     */
    public static List<UmengAction> getShareList() {
        List<UmengAction> list = new ArrayList<>();
        if (GlobalConfig.SHARE_WEIXIN) {
            list.add(new UmengAction(ShareMedia.WEIXIN, "微信", R.drawable.ic_share_weixin));
        }
        if (GlobalConfig.SHARE_WEIXIN_PENGYOUQUAN) {
            list.add(new UmengAction(ShareMedia.WEIXIN_CIRCLE, "朋友圈", R.drawable.ic_share_friends));
        }
        if (GlobalConfig.SHARE_QQ) {
            list.add(new UmengAction(ShareMedia.QQ, "QQ", R.drawable.ic_share_qq));
        }
        if (GlobalConfig.SHARE_QZONE) {
            list.add(new UmengAction(ShareMedia.QZONE, "QQ空间", R.drawable.ic_share_qqzone));
        }
        if (GlobalConfig.SHARE_WEIBO) {
            list.add(new UmengAction(ShareMedia.SINA, "微博", R.drawable.ic_share_sina));
        }
        return list;
    }

    /**
     * Null falls back to the flag-driven default. Otherwise flags are ignored and duplicates are
     * kept, so [QQ, QQ] gives two QQ actions, and an empty list gives an empty result.
     */
    public static List<UmengAction> getShareList(List<ShareMedia> list) {
        if(list == null) {
            return getShareList();
        } else {
            List<UmengAction> actionArrayList = new ArrayList<>();
            for (ShareMedia type : list) {
                UmengAction action = createAction(type);
                // Skips a null result from createAction; a null element in the list throws inside
                // createAction before reaching this check.
                if(action != null) {
                    actionArrayList.add(action);
                }
            }
            return actionArrayList;
        }
    }

}
