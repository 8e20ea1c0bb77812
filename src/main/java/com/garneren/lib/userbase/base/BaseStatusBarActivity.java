package com.garneren.lib.userbase.base;

public abstract class BaseStatusBarActivity {
}
