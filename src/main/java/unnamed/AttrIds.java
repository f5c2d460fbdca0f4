/*
 * Holds a constant one-element int array exposed as attrs.
 */
package unnamed;

public final class AttrIds {
    public static final int[] attrs = {2130969856};
}
