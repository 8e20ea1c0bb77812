package com.garneren.lib.search.db;

public class MyConverter {
}
