package com.garneren.lib.userbase.user.third;

public interface ThirdCallBack {
}
