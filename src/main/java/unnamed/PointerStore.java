/*
 * Contract for a store of pointer records keyed by long ids, with time-based event acceptance and
 * per-id history, lookup and removal.
 */
package unnamed;

public interface PointerStore {

    boolean accepts(PointerEvent event, long time);

    HistoryStream<PointerRecord> history(long id);

    long find(long id);

    void remove(long id);

    void clear();

    long lastTime(long id);

}
