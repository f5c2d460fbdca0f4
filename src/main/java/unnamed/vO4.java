/*
 * Shared single instance whose e(i) returns true when nO4.a(i) is nonzero.
 */
package unnamed;

public final class vO4 implements gS4 {
    public static final vO4 a = new vO4();

    @Override
    public final boolean e(int i) {
        return nO4.a(i) != 0;
    }
}
