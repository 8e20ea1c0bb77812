package com.garneren.lib.userbase.user.urlconfig;

/** How certification pages are chosen. */
public class CertiUrlManager {
    private static final CertiUrlManager INSTANCE = new CertiUrlManager();

    public static CertiUrlManager getInstance() {
        return INSTANCE;
    }

    /** The face certification goes through the new page (/cert/auth/act_new). */
    public boolean isCertFaceNewWay() {
        return true;
    }
}
