package app.home;

public class Constants {
    public static final int _all = 0;

    public static final int sdb;

    static {
        // Set in a static block, so sdb is not a compile-time constant and is not inlined into
        // callers.
        sdb = 1;
    }
}
