package com.garneren.business.user;

/** Outcome of a certification that PascUserManager.toCertification started. */
public interface PascUserCertListener {
    void onCertificationSuccess();

    void onCertificationFailed();

    void onCertificationCancled();
}
