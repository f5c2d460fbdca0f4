package androidx.emoji2.text;

/**
 * The app's lost name for emoji2's EmojiCompat, with the members its callers use handing on to the
 * library's instance.
 */
public final class c {
    private final EmojiCompat compat;

    private c(EmojiCompat compat) {
        this.compat = compat;
    }

    /** EmojiCompat.get(). */
    public static c a() {
        return new c(EmojiCompat.get());
    }

    /** getLoadState() (1 = LOAD_STATE_SUCCEEDED). */
    public int b() {
        return compat.getLoadState();
    }

    /** process(charSequence, start, end) with no emoji count limit and the given replace strategy. */
    public CharSequence f(int start, int end, int replaceStrategy, CharSequence charSequence) {
        return compat.process(charSequence, start, end, Integer.MAX_VALUE, replaceStrategy);
    }
}
