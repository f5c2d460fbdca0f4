package unnamed;

/**
 * Mutable box for one value that stays null until assigned.
 */
public final class Holder {
    public Object value;
}
