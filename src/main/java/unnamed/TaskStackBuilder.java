/*
 * Builds a back stack of intents for a host activity and starts them together.
 * addNextIntentWithParentStack resolves an activity's parent intent and inserts that parent's
 * ancestors, root first, before appending the parent itself. The activity's own intent is not
 * added. startActivities launches the whole list, adding a fixed set of flags to a copy of the
 * first intent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
    public final HostActivity context;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public interface SupportParentable {
        Intent getSupportParentActivityIntent();
    }

    public TaskStackBuilder(HostActivity context) {
        this.context = context;
    }

    public static TaskStackBuilder create(HostActivity context) {
        return new TaskStackBuilder(context);
    }

    public final void addNextIntentWithParentStack(HostActivity activity) {
        Intent parentIntent = activity.getSupportParentActivityIntent();
        if (parentIntent == null) {
            // Falls back to the parent declared for the activity when the activity supplies none.
            // If both are null, nothing is added.
            parentIntent = ParentActivityIntents.getParentActivityIntent(activity);
        }

        if (parentIntent != null) {
            ComponentName target = parentIntent.getComponent();
            // An implicit parent intent is resolved through the package manager to find the
            // component whose ancestors are walked.
            if (target == null) target = parentIntent.resolveActivity(context.getPackageManager());

            // Ancestors are inserted at this fixed index, each pushing the earlier one right. For
            // parent C whose parent is B, whose parent is A, the list gains B, then A before B,
            // then C: A, B, C.
            int insertAt = intents.size();
            try {
                Intent nextParent = ParentActivityIntents.getParentActivityIntentForComponent(context, target);
                while (nextParent != null) {
                    intents.add(insertAt, nextParent);
                    nextParent = ParentActivityIntents.getParentActivityIntentForComponent(context, nextParent.getComponent());
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.logWarning("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                // After logging, throws IllegalArgumentException. Any ancestors already inserted
                // stay in the list.
                throw new IllegalArgumentException(e);
            }

            intents.add(parentIntent);
        }
    }

    public final void startActivities() {
        // At least one intent is required, since the first one receives the extra flags.
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intentsArray = intents.toArray(new Intent[0]);

        // The intent is copied before the flags are added, so the stored intent is left unchanged.
        intentsArray[0] = new Intent(intentsArray[0]).addFlags(268484608);

        context.startActivities(intentsArray, null);
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        // Returns the live list's iterator, so calling its remove changes the builder's intents.
        return intents.iterator();
    }
}
