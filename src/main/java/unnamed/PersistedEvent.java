/*
 * An immutable event record holding a numeric id, a transport context and a payload. The
 * constructor rejects null objects. Equality accepts any PersistedEventBase and compares id,
 * context and event. So an instance can equal another subclass that carries the same three values.
 */
package unnamed;

public final class PersistedEvent extends PersistedEventBase {

    public final long eventId;
    public final TransportContext transportContext;
    public final EventPayload event;

    public PersistedEvent(long eventId, TransportContext transportContext, EventPayload event) {
        this.eventId = eventId;
        // Rejecting nulls here lets equals, hashCode and toString dereference both fields without
        // checks.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final EventPayload getEvent() {
        return event;
    }

    @Override
    public final long getId() {
        return eventId;
    }

    @Override
    public final TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistedEventBase)) {
            return false;
        }
        PersistedEventBase persistedEventBase = (PersistedEventBase) obj;
        // All three values must match; the id is compared first, as a primitive.
        if (this.eventId != persistedEventBase.getId() || !this.transportContext.equals(persistedEventBase.getTransportContext()) || !this.event.equals(persistedEventBase.getEvent())) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        long j = this.eventId;
        // The long id is folded to an int by XORing its high and low halves. Each field is then
        // mixed in with ^ and * 1000003. For example, id 5 gives 5 ^ 1000003 = 1000006, which is
        // multiplied by 1000003 before the context hash is XORed in.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
