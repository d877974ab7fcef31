/*
 * Builds an MD5 signature from a LiveRequestBean and a supplied key, and hex-encodes the digest.
 * Req is a separate value holder whose sign field its constructor leaves null.
 */
package com.library.net.bean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sign {
    public static String getSign(LiveRequestBean req, String key) {
        // Fields go in the order app_id, data, req_id, timestamp. The key sits in the data slot,
        // and the trailing secret is appended with no separator; changing the order changes the
        // hash.
        String str = String.format("app_id=%s&data=%s&req_id=%s&timestamp=%d%s", req.app_id, key, req.req_id, req.timestamp, "YOUR_APP_SECRET");
        return md5(str);
    }

    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hashBytes = md.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte hashByte : hashBytes) {
                // %02x on a byte prints it unsigned and zero-padded, so -1 becomes ff and 10
                // becomes 0a. MD5's 16 bytes therefore give 32 hex characters.
                sb.append(String.format("%02x", hashByte));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // throw null raises a NullPointerException, so callers see an unchecked failure
            // instead of a return value.
            throw null;
        }
    }

    public static class Req {

        public String appID;
        public String signType;
        public long timestamp;
        public String reqID;
        public String data;
        public String sign;

        /**
         * Leaves sign unset, so it stays null until assigned separately.
         */
        public Req(String appID, String signType, long timestamp, String reqID, String data) {
            this.appID = appID;
            this.signType = signType;
            this.timestamp = timestamp;
            this.reqID = reqID;
            this.data = data;
        }
    }
}
