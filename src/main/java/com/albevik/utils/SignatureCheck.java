/*
 * Computes the SHA-1 fingerprint of the app's own signing certificate and compares it with an
 * expected fingerprint. Each constructor reads the current fingerprint once through
 * readSignatureSha1. The expected value comes from the constructor or from setExpectedSignature,
 * and isSignatureValid compares the two after trimming.
 */
package com.albevik.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 获取签名，与真实签名比较是否一致
 */
public class SignatureCheck {
    private static final String TAG = "SignCheck";
    /**
     * Null until supplied; isSignatureValid returns false while it is null.
     */
    private String expectedSignature;
    private String currentSignature = null;
    private Context context;


    public SignatureCheck(Context ctx) {
        expectedSignature = null;
        context = ctx;
        currentSignature = readSignatureSha1();
    }

    public SignatureCheck(Context ctx, String sign) {
        expectedSignature = sign;
        context = ctx;
        currentSignature = readSignatureSha1();

    }

    public String getExpectedSignature() {
        return expectedSignature;
    }

    public void setExpectedSignature(String sign) {
        expectedSignature = sign;
    }

    /**
     * Takes the first signature of this package, parses it as an X.509 certificate and hashes the
     * certificate's DER encoding with SHA-1. Failures are printed, and if hashing or encoding
     * throws a caught exception the result stays null.
     */
    public String readSignatureSha1() {

        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo pi = null;
        String sig = null;
        try {
            pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        byte[] rawCert = pi.signatures[0].toByteArray();
        ByteArrayInputStream certStream = new ByteArrayInputStream(rawCert);

        CertificateFactory certFactory = null;
        try {
            certFactory = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate x509Cert = null;
        try {
            x509Cert = (X509Certificate) certFactory
                    .generateCertificate(certStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(x509Cert.getEncoded());
            sig = bytesToHex(publicKey);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return sig;
    }

    private String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // toHexString sign-extends negative bytes, so 0x9C prints as ffffff9c and keeping the
            // last two characters yields 9c. A single digit, such as a for 0x0A, is padded to 0a.
            String hex = Integer.toHexString(bytes[i]);
            int len = hex.length();
            if (len == 1)
                hex = '0' + hex;
            if (len > 2)
                hex = hex.substring(len - 2, len);
            sb.append(hex.toUpperCase());
            // Bytes come out uppercase and colon-separated, for example 0A:9C, with no colon after
            // the last one.
            if (i < bytes.length - 1)
                sb.append(':');
        }
        return sb.toString();
    }

    public boolean isSignatureValid() {
        if (expectedSignature != null) {
            // Trimming both sides lets a fingerprint pasted with surrounding spaces or newlines
            // still match; letter case is compared exactly.
            currentSignature = currentSignature.trim();
            expectedSignature = expectedSignature.trim();
            if (currentSignature.equals(expectedSignature)) {
                return true;
            }
        } else {
            Log.e(TAG, "未给定真实的签名 SHA-1 值");
        }
        return false;
    }
}
