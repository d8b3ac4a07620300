/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and exchanges the
 * ciphertext as Base64 text. Both methods build the same 16-byte key from the passphrase's UTF-8
 * bytes, so a string from encrypt decrypts only with a passphrase that gives that same key.
 */
package com.galnelix.com.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Cryptography_Android {

    /**
     * Reverses encrypt by Base64-decoding the input, decrypting it and reading the bytes as UTF-8.
     * A wrong key or damaged input makes doFinal throw, and that exception is logged and rethrown
     * to the caller.
     */
    public static String decrypt(String inputText, String encryptionKey) throws Exception {
        Cipher cipher = Cipher
                .getInstance("AES/CBC/PKCS5Padding");
        // The key is always 16 bytes, so AES-128 is used. A shorter passphrase is padded with zero
        // bytes and a longer one is cut off. For example, "abc" gives 61 62 63 followed by 13
        // zeros, and any two passphrases that share their first 16 bytes produce the same key.
        byte[] key = new byte[16];
        byte[] temp = encryptionKey.getBytes("UTF-8");
        if (key.length > temp.length) {
            System.arraycopy(temp, 0, key, 0, temp.length);
        } else {
            System.arraycopy(temp, 0, key, 0, key.length);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        // the key bytes are also used as the IV
        IvParameterSpec ivSpec = new IvParameterSpec(key);
        cipher.init(Cipher.DECRYPT_MODE,secretKeySpec, ivSpec);

        byte[] plainText = new byte[inputText.length()];
        byte[] encodeString = Base64.decode(inputText, Base64.DEFAULT);
        try {
            plainText = cipher.doFinal(encodeString);
        } catch (Exception e) {
            AppLogger.logError("Error in Decryption",e.toString());
            throw e;

        }
        return new String(plainText,"UTF-8");
    }

    /**
     * Encrypts the UTF-8 bytes of inputText with the same key and IV derivation that decrypt uses.
     */
    public static String encrypt(String inputText, String encryptionKey) throws Exception {
        Cipher cipher = Cipher
                .getInstance("AES/CBC/PKCS5Padding");
        byte[] key = new byte[16];
        byte[] temp = encryptionKey.getBytes("UTF-8");
        if (key.length > temp.length) {
            System.arraycopy(temp, 0, key, 0, temp.length);
        } else {
            System.arraycopy(temp, 0, key, 0, key.length);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");


        IvParameterSpec ivSpec = new IvParameterSpec(key);
        cipher.init(Cipher.ENCRYPT_MODE,
                secretKeySpec, ivSpec);

        byte[] plainText = cipher.doFinal(inputText.getBytes("UTF-8"));
        String base64_EncryptedKey = Base64.encodeToString(plainText,
                Base64.DEFAULT);
        // Base64.DEFAULT wraps long output into lines and ends it with a newline, so every newline
        // is removed to return one unbroken string.
        if (base64_EncryptedKey.contains("\n")) {
            base64_EncryptedKey = base64_EncryptedKey.replace("\n", "");
        }

        return base64_EncryptedKey;
    }
}
