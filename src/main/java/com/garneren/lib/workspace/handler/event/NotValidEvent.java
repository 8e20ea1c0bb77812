package com.garneren.lib.workspace.handler.event;

/** A tap on a service that is not open yet ("onClick": "NotValid"). */
public class NotValidEvent {
}
