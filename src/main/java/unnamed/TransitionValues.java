/*
 * Holds one view, a map of values captured for it, and a list of transitions. Two instances are
 * equal when they hold the same view and equal maps.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    @SuppressLint("UnknownNullness")
    public View view;
    public final HashMap values;
    public final ArrayList<Transition> transitions;

    /**
     * Leaves view null, so hashCode and toString throw NullPointerException until view is set.
     */
    @Deprecated
    public TransitionValues() {
        this.values = new HashMap<>();
        this.transitions = new ArrayList<>();
    }

    public TransitionValues(final View view) {
        this.values = new HashMap<>();
        this.transitions = new ArrayList<>();
        this.view = view;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TransitionValues) {
            final TransitionValues transitionValues = (TransitionValues)o;
            // Views are compared by identity and maps by content, so two records for the same view
            // with equal maps count as equal.
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * this.view.hashCode() + this.values.hashCode();
    }

    @Override
    public final String toString() {
        String s = ("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n") + "    view = " + this.view + "\n";
        s = s + "    values:";
        // Keys are cast to String, so a key of any other type makes this loop throw
        // ClassCastException.
        for (final String key : (Set<String>) this.values.keySet()) {
            s = s + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return s;
    }
}
