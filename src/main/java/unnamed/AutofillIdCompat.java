/*
 * Holds one AutofillId in a field typed as Object; getAutofillId casts it back, which succeeds
 * because the constructor only accepts an AutofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;

/**
 * Wrapper for {@code android.view.autofill.AutofillId}.
 */
public final class AutofillIdCompat {
    public final Object value;

    public AutofillIdCompat(AutofillId autofillId) {
        value = autofillId;
    }

    public final AutofillId getAutofillId() {
        return (AutofillId) value;
    }
}
