package com.garneren.lib.userbase.user.third;

import com.garneren.lib.userbase.base.data.user.User;

/** Callbacks of the third-party account flows. */
public interface ThirdCallBack {

    interface IBindThirdCallBack {
        void onSuccess(User user);

        /** rMsg is the server's whole answer as JSON when there was one. */
        void onError(String rCode, String rMsg);
    }
}
