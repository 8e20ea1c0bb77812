/*
 * Names the preference file and keys that hold the privacy consent flags and the policy version.
 */
package com.pingan.smt.ui.activity.privacy;

public class PrivacyConst {
    public static String AUTHORIZED = "authorized_key";
    public static String PERMISSION = "permission_key";
    public static final String PRIVACY_VERSION_KEY = "privacy_version_key";
    public static String SP_FILE_DEFAULT="privacy_sp_file_default";
}
