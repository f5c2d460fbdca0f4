/*
 * Callback handed a GoogleMap through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(com.google.android.gms.maps.GoogleMap mapController);
}
