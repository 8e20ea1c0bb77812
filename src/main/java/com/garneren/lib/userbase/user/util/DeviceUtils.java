package com.garneren.lib.userbase.user.util;

public class DeviceUtils {
}
