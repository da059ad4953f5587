package d.b.a;

/** Stand-in for a library with no known served package: i(boolean) sets its switch. */
public final class i_2 {
    private static boolean enabled;

    public static void i(boolean on) {
        enabled = on;
    }
}
