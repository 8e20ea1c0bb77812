/*
 * Checks that a push message was signed by the server. verifyPushMessage rebuilds the signed text
 * from the message's title and content plus the app id. verifySignature checks an RSA signature
 * over that text against a public key kept in configuration, encrypted and Base64-encoded. Both
 * return false instead of throwing on any failure.
 */
package com.pingan.papush.push.service;

import android.content.Context;
import android.util.Base64;

import com.pingan.papush.push.entity.KeyProvider;
import com.pingan.papush.push.util.PushUtil;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONObject;

public class PushVerifier {
    public static final String signAlgorithm = CryptoUtil.decode("");
    public static String decryptKey = CryptoUtil.decode("");
    /**
     * The configured key is Base64-decoded, decrypted with decryptKey, and the resulting text is
     * Base64-decoded again into an X.509 public key. The signature is checked over the bytes of
     * pushData using the algorithm named by signAlgorithm.
     */
    public static boolean verifySignature(Context context, String pushData, String signature) {
        try {
            byte[] keyByte = Base64.decode(KeyProvider.getConfigKey(context), Base64.DEFAULT);
            byte[] configKeyByte = CryptoUtil.decrypt(decryptKey,keyByte);
            String publicKey = new String(configKeyByte);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature rsaSign = Signature.getInstance(signAlgorithm);
            rsaSign.initVerify(key);
            rsaSign.update(pushData.getBytes());
            byte[] signBytes = Base64.decode(signature, Base64.DEFAULT);
            return rsaSign.verify(signBytes);
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean verifyPushMessage(Context context, String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            String title = jsonObject.optString("title");
            String content = jsonObject.optString("content");
            String signature = jsonObject.optString("");
            // Parts are joined with no separator: title "A", content "B" and app id "x" give
            // "ABx".
            String pushData = title + content + PushUtil.getAppId(context);
            return verifySignature(context, pushData, signature);
        } catch (Exception ex) {
            return false;
        }
    }
}
