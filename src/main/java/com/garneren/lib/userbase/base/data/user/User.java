package com.garneren.lib.userbase.base.data.user;

public class User {
}
