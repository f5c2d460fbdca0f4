/*
 * Holds pending and completed buffers plus a replaceable 32-slot array that starts out all null.
 */
package unnamed;

public final class RequestBuffers {
   public final ObjectBuffer pending = new ObjectBuffer<>();
   public final ObjectBuffer completed = new ObjectBuffer<>();
   public Slot[] slots = new Slot[32];
}
