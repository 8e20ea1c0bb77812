package com.garneren.lib.router.param;

public @interface Service {
}
