package com.garneren.lib.userbase.user.net;

public class UserBiz {
}
