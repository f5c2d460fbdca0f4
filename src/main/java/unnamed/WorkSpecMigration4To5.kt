/*
 * Moves the schema from version 4 to 5: draw adds two non-null integer delay columns to workspec,
 * giving existing rows -1, and MIGRATION_4_5 holds a shared instance.
 */
package unnamed

class WorkSpecMigration4To5(startVersion: Int, endVersion: Int) :
    SizedPainter(startVersion, endVersion) {

    override fun draw(db: SupportDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
        db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
    }

    companion object {
        @JvmField
        val MIGRATION_4_5: WorkSpecMigration4To5 = WorkSpecMigration4To5(4, 5)
    }
}
