package com.garneren.lib.router;

public class RouterGraph {
}
