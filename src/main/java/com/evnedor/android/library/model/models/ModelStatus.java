package com.evnedor.android.library.model.models;

/**
 * The stored status of an item (for example liked or read: 1) under its key.
 */
public class ModelStatus {

    private String Key;
    private int Status;

    public ModelStatus() {
    }

    public ModelStatus(String Key, int Status) {
        this.Key = Key;
        this.Status = Status;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

}
