/*
 * Lets the host app supply the signed-in user's identity, profile fields and account actions.
 * AuthManger reads hasLogin, isEnterpriseState and userId to decide which lock state to load and
 * check.
 */
package com.garneren.business.businessfingerprint;

import android.app.Activity;
import android.os.Bundle;

public interface UserDelegate {

    /**
     * Fallback used when no delegate is set. It reports logged out and not enterprise, returns
     * empty strings and 0, and its login, logout and resetPassword do nothing.
     */
    UserDelegate EMPTY = new UserDelegate() {
        @Override
        public String userId() {
            return "";
        }

        @Override
        public boolean hasLogin() {
            return false;
        }

        @Override
        public String avatar() {
            return "";
        }

        @Override
        public int defaultAvatar() {
            return 0;
        }

        @Override
        public String mobile() {
            return "";
        }

        @Override
        public String loginName() {
            return "";
        }

        @Override
        public String sex() {
            return "1";
        }


        @Override
        public void logout() {

        }

        @Override
        public void login(CallBack callBack) {

        }

        @Override
        public boolean isEnterpriseState() {
            return false;
        }

        @Override
        public void resetPassword(Activity context, int requestCode, Bundle options) {

        }
    };

      String mobile();

      String loginName();

      String avatar();

      int defaultAvatar();

      String sex();

      boolean hasLogin();


      /**
       * Separate from the package-level CallBack; it carries only a login success signal.
       */
      interface CallBack{
          void onSuccess();
      }

      void login(CallBack callBack);

      void logout();

      String userId();


      boolean isEnterpriseState();

  void resetPassword(Activity context, int requestCode, Bundle options);
}
