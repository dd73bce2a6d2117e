/*
 * Produces MD5 digests as lowercase hexadecimal text: of a string with a fixed suffix appended, of
 * two strings joined, or of raw bytes. verifySign compares such a digest against a given sign. md5
 * chains digest and toHex, and every other hashing method here goes through md5.
 */
package com.albevik.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** *
 * 一些hash算法
 *
 */
public class HashUtils {
    static public String md5WithSalt(String param){
        String value = null;

        try {
            // The suffix is appended before encoding as UTF-8. The result is null only when md5
            // returns null.
            byte[] mw = (param + "SALT_PLACEHOLDER"/*salt*/).getBytes("UTF-8");
            value = HashUtils.md5(mw);
        } catch (UnsupportedEncodingException ignored) {
        }

        return value;
    }
    public boolean accept(String someParam, String param1, String param2) {
        return true;
    }
    public static String md5Concat(String url, String param){
        // getBytes() with no charset uses the platform default encoding, unlike md5WithSalt.
        byte[] mw = (url + param).getBytes();
        return HashUtils.md5(mw);
    }

    public static boolean verifySign(String param, String signValue, String salt){
        try {
            byte[] mw = (param + salt).getBytes();
            String mySign = md5(mw);
            // The comparison is case-sensitive against lowercase hex. Any exception, including a
            // null md5 result, gives false.
            if(mySign.equals(signValue)){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String toHex(byte[] bytes)
    {
        if (bytes == null) {
            return "";
        }

        if (bytes.length == 0) {
            return "";
        }

        byte[] hex = new byte[2 * bytes.length];
        for (int i = 0; i < hex.length; i++) {
            hex[i] = '0';
        }

        // A leading zero byte makes BigInteger read the digest as positive, so toString(16) has no
        // minus sign. It still drops leading zeros, which is why the text is right-aligned into
        // the '0'-filled buffer. For {0x0A, 0x01} the value is 2561, giving "a01", padded to
        // "0a01".
        byte[] dst = new byte[bytes.length + 1];
        dst[0] = 0;
        System.arraycopy(bytes, 0, dst, 1, bytes.length);

        byte[] tmp = (new BigInteger(dst)).toString(16).getBytes();
        System.arraycopy(tmp, 0, hex, hex.length-tmp.length, tmp.length);

        return new String(hex);
    }

    public static byte[] digest(String algorithm, byte[] data) throws NoSuchAlgorithmException
    {
        MessageDigest MD = MessageDigest.getInstance(algorithm);
        MD.update(data);
        return MD.digest();
    }


    public static String md5(byte[] input) {
        try {
            byte[] md5 = digest("MD5", input);
            return toHex(md5);
        } catch (NoSuchAlgorithmException e) {
            // Null when the platform has no MD5 provider.
            return null;
        }
    }
    public static String md5Joined(String url, String param){
        byte[] mw = (url + param).getBytes();
        return md5(mw);
    }
}
