/*
 * Mutable holder that converts to and from AnalyticsEventParcel, carrying name, origin, timestamp
 * and params across. Here params is a Bundle; in the parcel form it is wrapped in EventParams.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEvent {
    public String name;

    public String origin;

    public long timestamp;

    public Bundle params;

    public static AnalyticsEvent fromEvent(AnalyticsEventParcel event) {
        String name = event.name;
        // Unwraps the parcel's params with toBundle(), so a parcel with null params throws
        // NullPointerException here.
        Bundle params = event.params.toBundle();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.name = name;
        analyticsEvent.origin = event.origin;
        analyticsEvent.params = params;
        analyticsEvent.timestamp = event.timestamp;
        return analyticsEvent;
    }

    public final AnalyticsEventParcel toEvent() {
        // Wraps a new Bundle copied from params, so later puts on this object's params do not
        // reach the returned parcel.
        return new AnalyticsEventParcel(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }


    @Override
    public final String toString() {
        // String.valueOf prints "null" when params is unset, for example
        // origin=app,name=x,params=null.
        String valueOf = String.valueOf(this.params);
        StringBuilder sb2 = new StringBuilder("origin=");
        sb2.append(this.origin);
        sb2.append(",name=");
        sb2.append(this.name);
        sb2.append(",params=");
        sb2.append(valueOf);
        return sb2.toString();
    }
}
