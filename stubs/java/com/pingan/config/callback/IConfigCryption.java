// Stand-in for the config SDK com.pingan.config: encrypts and decrypts cached configs.
package com.pingan.config.callback;

public interface IConfigCryption {
    String encrypt(String s);

    String decrypt(String s);
}
