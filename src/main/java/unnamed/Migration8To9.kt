/*
 * Adds a non-null integer column run_in_foreground to workspec; existing rows get the default 0.
 */
package unnamed

object Migration8To9 : SizedPainter(8, 9) {
    override fun draw(db: SupportDatabase) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }
}
