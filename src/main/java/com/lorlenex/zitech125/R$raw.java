/*
 * Holds the single int key for one raw resource file.
 */
package com.lorlenex.zitech125;

public final class R$raw {
    public static final int gtm_analytics = 2131427328;

    public R$raw() {
    }
}
