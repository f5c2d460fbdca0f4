/*
 * Built with 12 and 13, its draw sets null required_network_type to 0 and null
 * content_uri_triggers to an empty blob.
 */
package unnamed

object WorkSpecMigration12To13 : SizedPainter(12, 13) {
  override fun draw(db: SupportDatabase) {
    db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
    db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
  }
}
