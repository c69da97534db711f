// Stand-in for desugar_jdk_libs (j$.util.Objects).
package j$.util;

public final class Objects {

    public static String toString(Object o) {
        return String.valueOf(o);
    }
}
