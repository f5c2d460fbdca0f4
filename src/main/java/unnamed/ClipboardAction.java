package unnamed;

/**
 * A text context menu action, held as its ordinal: 0 copy, 1 paste, 2 cut, 3 select all (an enum
 * that the build unboxed to int). convert hands the ordinal over unchanged.
 */
public final class ClipboardAction {
    public static final int COPY = 0;
    public static final int PASTE = 1;
    public static final int CUT = 2;
    public static final int SELECT_ALL = 3;

    private ClipboardAction() {
    }

    public static int convert(int action) {
        return action;
    }
}
