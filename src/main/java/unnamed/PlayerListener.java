/*
 * Callbacks for item added and item removed events, each carrying BackEventData, plus start and
 * stop notifications.
 */
package unnamed;

public interface PlayerListener {
   void onItemAdded(BackEventData event);

   void onItemRemoved(BackEventData event);

   void onStart();

   void onStop();
}
