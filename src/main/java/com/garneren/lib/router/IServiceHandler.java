package com.garneren.lib.router;

public interface IServiceHandler {
}
