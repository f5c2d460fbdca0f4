/*
 * Supplies a debug menu entry named Lessons that has no child entries.
 */
package unnamed

object LessonsProvider2 {

     fun createLessons(): DebugMenuEntry {
         return DebugMenuEntry("Lessons", emptyList(), null)
     }
}
