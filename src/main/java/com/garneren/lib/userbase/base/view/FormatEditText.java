package com.garneren.lib.userbase.base.view;

public class FormatEditText {
}
