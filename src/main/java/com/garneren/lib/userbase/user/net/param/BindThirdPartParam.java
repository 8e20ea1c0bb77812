package com.garneren.lib.userbase.user.net.param;

public class BindThirdPartParam {
}
