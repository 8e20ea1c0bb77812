package com.evnedor.android.library.resource;

import com.lanvelio.android.base.framework.R;

/**
 * Constants of the content backend's calls and the app's shared art.
 */
public final class Resource {

    private Resource() {
    }

    public static final class API {
        /** The station id every content call names. */
        public static String STID = "1";
        /** The sign that write calls send along. */
        public static String SIGN = "1";
        /** Items per page of the paging lists. */
        public static int PAGE = 20;
    }

    public static final class Drawable {
        public static int APP_ICON = R.drawable.framework_app_icon;
    }
}
