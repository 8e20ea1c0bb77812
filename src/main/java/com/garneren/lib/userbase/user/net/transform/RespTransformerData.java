package com.garneren.lib.userbase.user.net.transform;

public class RespTransformerData {
}
