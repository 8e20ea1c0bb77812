package com.garneren.lib.storage.database;

public class DbFlowManager {
}
