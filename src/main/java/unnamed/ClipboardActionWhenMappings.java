package unnamed;

/** The when-branch of each ClipboardAction ordinal (copy 1, paste 2, cut 3, select all 4). */
public final class ClipboardActionWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 4};

    private ClipboardActionWhenMappings() {
    }
}
