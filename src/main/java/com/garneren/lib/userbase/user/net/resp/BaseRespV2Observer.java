package com.garneren.lib.userbase.user.net.resp;

public abstract class BaseRespV2Observer {
}
