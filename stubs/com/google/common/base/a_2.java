// Stand-in for Guava (com.google.common.base string joining).
package com.google.common.base;

public final class a_2 {

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
