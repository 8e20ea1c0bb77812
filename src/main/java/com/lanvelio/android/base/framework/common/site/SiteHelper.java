/*
 * Declares an empty class with no fields or methods.
 */
package com.lanvelio.android.base.framework.common.site;

public class SiteHelper {
}
