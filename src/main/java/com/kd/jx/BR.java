/*
 * Holds one compile-time int constant, _all, whose value is zero.
 */
package com.kd.jx;

public class BR {
    public static final int _all = 0;
}
