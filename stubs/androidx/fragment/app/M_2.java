// Stand-in for androidx.fragment (LaunchedFragmentInfo): the fragment that waits for a result, and its request code.
package androidx.fragment.app;

public final class M_2 {
    public final String a;
    public final int b;

    public M_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
