/*
 * Holds one integer constant, VERSION, set to 1.
 */
package com.garneren.business.company.data;

public class EuserBaseDB {
    public static final int VERSION = 1;
}
