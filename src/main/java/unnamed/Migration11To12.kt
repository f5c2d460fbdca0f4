/*
 * Holds the 11-to-12 schema step as one shared instance.
 */
package unnamed

import unnamed.SizedPainter
import unnamed.SupportDatabase

internal class Migration11To12(start: Int, end: Int) : SizedPainter(start, end) {
    override fun draw(db: SupportDatabase) {
        // SQLite rejects adding a NOT NULL column without a default, so DEFAULT 0 is needed and
        // also fills every existing workspec row.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
    }

    companion object {
        val MIGRATION_11_12: Migration11To12 = Migration11To12(11, 12)
    }
}
