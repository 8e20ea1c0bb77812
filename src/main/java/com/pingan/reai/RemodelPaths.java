/*
 * Holds the remodel directory path, built with the platform file separator.
 */
package com.pingan.reai;

import java.io.File;

public class RemodelPaths {
    public static final String REMODEL_PATH = "/remodel" + File.separator +"4.9.3" ;
}
