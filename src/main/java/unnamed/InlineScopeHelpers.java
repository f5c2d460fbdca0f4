package unnamed;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

/**
 * Reads a ConstraintLayout scope's helpers hash, the @PublishedApi value the library's inline
 * {@code ConstraintLayout { }} compares before and after its content to notice changed helpers (the same
 * published-ABI hand-on as {@link InlineConstraintSets}). Kotlin cannot read
 * the property, javac sees its getter public.
 */
public final class InlineScopeHelpers {
    private InlineScopeHelpers() {
    }

    public static int helpersHash(ConstraintLayoutScope scope) {
        return scope.getHelpersHashCode();
    }

    /** A new scope, as the inline {@code ConstraintLayout { }} builds it (its @PublishedApi constructor). */
    public static ConstraintLayoutScope create() {
        return new ConstraintLayoutScope();
    }
}
