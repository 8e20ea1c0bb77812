package com.evnedor.android.library.model.models;

/**
 * Posted on the bus when the user does something that earns points, by the action's code.
 */
public class ScoreModel {

    private final String code;

    public ScoreModel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
