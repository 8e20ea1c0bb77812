/*
 * Resolves a tab's route to a fragment class name: a static map filled when the class loads links
 * route strings to class names, and getFragmentName picks the generic web page, a mapped class, or
 * the empty fallback. register and unregister change the same shared map at runtime.
 */
package com.pingan.smt.ui.activity;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.garneren.business.workspace.AffairWebFragment;
import com.garneren.business.workspace.TLifeFragment;
import com.garneren.business.workspace.TMinePageFragment;
import com.garneren.business.workspace.TNewsThridFragment;
import com.garneren.business.workspace.news.NxMainPageFragment;
import com.garneren.businessoffline.fragment.CommonWebViewFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentRouter {
    /**
     * Holds class names from getName rather than Class objects; keys are exact route strings.
     */
    private static Map<String, String> map = new HashMap<>();

    static {
        register("//home/main", NxMainPageFragment.class);
        register("//Mine/mine", TMinePageFragment.class);
        register("//Live/live", TLifeFragment.class);
        register("//News/news", TNewsThridFragment.class);
        register("//Affairs/affairs", AffairWebFragment.class);
        register("/common/offline/webvc", CommonWebViewFragment.class);
    }

    public static void register(String url, Class<? extends Fragment> fragment) {
        // Registering a route that is already present replaces its previous class.
        map.put(url, fragment.getName());
    }

    public static void unregister(String url) {
        map.remove(url);
    }

    private static String findFragment(String url) {
        return map.get(url);
    }

    /**
     * @param belongType 路由类型，2、3、4、5 使用通用H5页面
     * @param url        路由绑定地址
     */
    public static String getFragmentName(String belongType, String url) {
        String fragmentName;
        // Types 2 to 5 ignore the url entirely: ("3", "//home/main") yields DefaultWebViewFragment
        // even though that route is registered.
        if ("2".equals(belongType) || "3".equals(belongType)
                || "4".equals(belongType) || "5".equals(belongType)) {
            fragmentName = DefaultWebViewFragment.class.getName();
        } else {
            fragmentName = findFragment(url);
        }

        // Covers any other type whose route is unmapped: ("1", "//unknown") finds null and falls
        // back to EmptyFragment.
        if (TextUtils.isEmpty(fragmentName)) {
            fragmentName = EmptyFragment.class.getName();// 空白页面
        }
        return fragmentName;
    }
}
