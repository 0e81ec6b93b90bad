package com.r2.diablo.arch.component.wirelessguard;

import java.math.BigInteger;
import java.security.MessageDigest;

// Stand-in for the maker's security library.
public class SecurityUtil {
    public static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }
}
