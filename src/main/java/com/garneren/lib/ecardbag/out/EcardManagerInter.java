package com.garneren.lib.ecardbag.out;

/** The card bag's callbacks. */
public interface EcardManagerInter {

    enum ADD_ECARD_VIEW_LIST_TYPE {
        /** The cards as a list of one line each, at the top of a page. */
        TYPE_SIMPLE_TOP_VIEW
    }

    interface EcardAddViewListener {
        void onScucess();

        /** -2: no one signed in; -1: the list could not be had or is empty. */
        void onFailed(int errorCode, String message);

        /** True when the caller handles the tap of a card itself. */
        boolean interruptItemClick(EcardOutInfo ecardOutInfo);
    }

    interface NormalCallBack {
        void routerClick(String routerUrl);
    }
}
