/*
 * Firebase component factory that wraps another component's factory in a named trace section. It
 * pushes the section name, delegates create to the owner's factory with the same container, then
 * pops the section.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

public final class TracedSuspendCall implements ComponentFactory {
    public final String sectionName;
    public final Component owner;

    public TracedSuspendCall(String str, Component owner) {
        this.sectionName = str;
        this.owner = owner;
    }

    @Override
    public final Object create(ComponentContainer argument) {
        String str = this.sectionName;
        Component owner = this.owner;
        try {
            FirebaseTrace.pushTrace(str);
            return owner.getFactory().create(argument);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
