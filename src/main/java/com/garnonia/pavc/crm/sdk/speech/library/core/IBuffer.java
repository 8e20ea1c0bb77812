package com.garnonia.pavc.crm.sdk.speech.library.core;

/** A byte buffer that one side writes and the other reads. */
public interface IBuffer {
    int write(byte[] data);

    int write(byte[] data, int offset, int length);

    int read(byte[] buffer);

    int read(byte[] buffer, int length);

    int size();

    void clean();
}
