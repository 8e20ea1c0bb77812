package com.garneren.lib.userbase.base.utils;

public class CommonUtils {
}
