/*
 * Declares the lessons feature's data access. Two observers return a Producer, setFavorites does
 * not suspend, and the other calls suspend.
 */
package unnamed

interface LessonsRepository {
    fun observeLessons(): Producer
    fun observeLessonsByIds(lessonIds: List<String>): Producer
    suspend fun fetchQuiz(id: String): Any?
    suspend fun fetchCertificate(id: String): Any?
    fun setFavorites(ids: ArrayList<*>)
    suspend fun getLessonTree(): Any?
    suspend fun loadLessonDetail(id: String): Any?
    suspend fun updateLesson(id: String): Any?
    suspend fun updateProgress(ids: List<*>): Any?
    suspend fun deleteLessons(ids: List<String>): Any?
    suspend fun markCompleted(id: String): Any?
    suspend fun insertLessons(lessons: List<Lesson>)
    suspend fun saveProgress(ids: List<String>): Any?
}
