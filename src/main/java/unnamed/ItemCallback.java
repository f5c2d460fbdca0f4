package unnamed;

import java.util.List;

public final class ItemCallback implements ListenerSet.EventListener
{
    public final List items;

    /**
     * The event argument is not kept; only the list is stored.
     */
    public ItemCallback(Observable.Event event, List list) {
        this.items = list;
    }

    @Override
    public final void invoke(Object obj) {
        ((Observable) obj).getClass();
    }
}
