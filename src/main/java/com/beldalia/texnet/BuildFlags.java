/*
 * Exposes one app-wide boolean switch, ENABLED, which evaluates to true.
 */
package com.beldalia.texnet;

public final class BuildFlags {
    /**
     * Parsing a string keeps this out of compile-time constants, so other classes read the field
     * at run time instead of inlining the value.
     */
    public static final boolean ENABLED = Boolean.parseBoolean("true");
}
