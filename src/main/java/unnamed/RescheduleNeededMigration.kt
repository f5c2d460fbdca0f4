/*
 * Sets the "reschedule_needed" flag. It writes the flag to the database when height is at least
 * 10, otherwise to a private SharedPreferences file.
 */
package unnamed

import android.content.Context

class RescheduleNeededMigration(val mContext: Context, width: Int, height: Int) :
    SizedPainter(width, height) {

    override fun draw(db: SupportDatabase) {
        if (height >= 10) {
            db.execute(arrayOf<Any>("reschedule_needed", 1))
        } else {
            val preferences = mContext.getSharedPreferences("androidx.work.util.preferences", 0)
            // apply() writes the flag in the background without waiting for the result.
            preferences.edit().putBoolean("reschedule_needed", true).apply()
        }
    }

}
