package com.bumptech.glide;

/**
 * Parameter checks.
 */
public final class c_2 {
    /**
     * Throws a NullPointerException naming the parameter when the value is null.
     */
    public static void g(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
