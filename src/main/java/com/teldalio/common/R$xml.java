package com.teldalio.common;

/**
 * XML resource ID, a compile-time constant inlined wherever it is referenced.
 */
public final class R$xml {
    public static final int app_update_file = 2132148224;
}
