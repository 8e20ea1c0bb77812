package com.pingan.smt.bean;

/** A section of the tab bar's config module. */
public class TabModuleSection {
}
