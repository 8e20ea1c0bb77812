package com.garneren.lib.storage.fileDiskCache;

public class FileCacheUtils {
}
