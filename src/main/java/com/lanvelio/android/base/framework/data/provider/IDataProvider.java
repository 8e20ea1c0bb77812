package com.lanvelio.android.base.framework.data.provider;

import java.util.HashMap;

/**
 * Data that the host app gives a content screen under a key (for example a badge for a flag).
 */
public interface IDataProvider {

    HashMap get(HashMap params);
}
