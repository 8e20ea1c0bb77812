package com.garneren.lib.router.interceptor;

public class InterceptorUtil {
}
