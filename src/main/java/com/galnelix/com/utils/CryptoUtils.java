/*
 * Encrypts and decrypts text with AES in CBC mode and PKCS5 padding, returning or taking Base64.
 * Both methods turn the key string into key material the same way, so text from encrypt only
 * decrypts with the same key string. The key's UTF-8 bytes fill a 16-byte buffer: a 20-byte key is
 * cut to its first 16 bytes, and a 10-byte key fills the first 10 and leaves the other 6 as zeros.
 */
package com.galnelix.com.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    public static String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] pwdBytes = new byte[16];
        byte[] passwordBytes = key.getBytes("UTF-8");

        int len = passwordBytes.length;
        if (len > pwdBytes.length) len = pwdBytes.length;

        System.arraycopy(passwordBytes, 0, pwdBytes, 0, len);
        SecretKeySpec keySpec = new SecretKeySpec(pwdBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(pwdBytes);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

        byte[] ciphertext = cipher.doFinal(text.getBytes("UTF-8"));
        String encryptedData = Base64.encodeToString(ciphertext, Base64.DEFAULT);

        // Base64.DEFAULT breaks long output into lines and ends with a newline; removing them
        // yields a single-line string.
        if (encryptedData.contains("\n")) {
            encryptedData = encryptedData.replace("\n", "");
        }

        return encryptedData;
    }

    public static String decrypt(String text, String key) throws Exception {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] passwordBytes = new byte[16];

        byte[] keyBytes = key.getBytes("UTF-8");

        int len = keyBytes.length;
        if (len > passwordBytes.length) len = passwordBytes.length;

        System.arraycopy(keyBytes, 0, passwordBytes, 0, len);

        SecretKeySpec keySpec = new SecretKeySpec(passwordBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(passwordBytes);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

        // This buffer is replaced by the doFinal result below, so its size never reaches the
        // output.
        byte[] decrypted = new byte[(text.length())];
        byte[] encrypted = Base64.decode(text, Base64.DEFAULT);

        // A wrong key or damaged input fails here, usually on padding; the error is logged and
        // rethrown so the caller still sees it.
        try {
            decrypted = cipher.doFinal(encrypted);
        } catch (Exception exe) {
            LogUtils.logError("Error in Decryption", exe.toString());
            throw exe;
        }

        String decryptedData = new String(decrypted, "UTF-8");

        return decryptedData;

    }
}
