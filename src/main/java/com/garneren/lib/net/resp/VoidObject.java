package com.garneren.lib.net.resp;

/** Stands for an empty request body or an answer without data. */
public class VoidObject {
}
