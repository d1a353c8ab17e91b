/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns them as 32 lowercase hex digits; null
 * gives an empty string.
 */
package com.ck.baseresoure;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @description:MD5加密
 */
public class MD5Util {

    // 返回32位小写的MD5
    public static String GetMD5Code(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte gives two digits, high nibble first; masking with 0xf drops the sign,
                // so byte -1 becomes ff.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
