package unnamed;

/**
 * Holds one Sentry attachment whose content is either a view hierarchy or a byte array; each
 * constructor sets one and leaves the other null.
 */
public final class SentryAttachment {

   public final byte[] bytes;
   public final String contentType;
   public final String eventType;
   public final String filename;
   public final io.sentry.protocol.ViewHierarchy viewHierarchy;


   /**
    * A view hierarchy gets a fixed JSON filename, content type and the event.view_hierarchy type,
    * and bytes stay null.
    */
   public SentryAttachment(io.sentry.protocol.ViewHierarchy viewHierarchy) {
      this.bytes = null;
      this.viewHierarchy = viewHierarchy;
      this.filename = "view-hierarchy.json";
      this.contentType = "application/json";
      this.eventType = "event.view_hierarchy";
   }

   /**
    * A raw attachment keeps the caller's name and type, is typed event.attachment, and leaves
    * viewHierarchy null.
    */
   public SentryAttachment(String filename, String contentType, byte[] bytes) {
      this.bytes = bytes;
      viewHierarchy = null;
      this.filename = filename;
      this.contentType = contentType;
      this.eventType = "event.attachment";
   }
}
