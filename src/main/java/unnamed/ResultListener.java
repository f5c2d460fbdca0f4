package unnamed;

/**
 * Callback handed a MapController2 as its result.
 */
public interface ResultListener {
    void onResult(MapController2 mapController);
}
