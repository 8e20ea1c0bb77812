package com.garneren.business.ewallet.business.common.param;

/** Base of the e-wallet's request params. */
public class SceneParam {
}
