package com.garnonia.pavc.crm.sdk.speech.library.token;

/**
 * The service environment: staging, staging intranet, production, production intranet, or the
 * hosts set by PaicTokenHttp's proxy settings.
 */
public enum Status {
    STG, STG_INNER, PRD, PRD_INNER, PROXY
}
