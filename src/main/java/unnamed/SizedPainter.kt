package unnamed

import androidx.room.migration.Migration
import kotlin.jvm.JvmField

/**
 * Room's Migration from schema version [width] to [height].
 *
 * @param width first value
 * @param height second value
 */
abstract class SizedPainter(
    @JvmField val width: Int,
    @JvmField val height: Int
) : Migration(width, height) {

    /**
     * Performs the work on [canvas].
     *
     * @param canvas target of the work
     */
    abstract fun draw(canvas: SupportDatabase)

    /** Room's migration step: the work on the database being migrated. */
    override fun migrate(db: SupportDatabase) = draw(db)
}
