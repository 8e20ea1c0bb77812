package com.garneren.lib.search.util;

public class DeviceUtil {
}
