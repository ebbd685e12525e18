package com.utility;

import android.util.Base64;

/**
 * Base64 text of file bytes for upload bodies.
 */
public class Base64_base {

    /**
     * Standard alphabet, padded, on one line, with no "data:" prefix.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
