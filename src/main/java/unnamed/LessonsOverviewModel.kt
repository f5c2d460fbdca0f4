package unnamed

/** An entry of the lessons overview: the page it opens ([url]; null opens nothing, ClearSelectedLessonAction). */
data class LessonsOverviewModel(@JvmField val url: String?)
