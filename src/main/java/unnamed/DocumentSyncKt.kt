/*
 * Marks as favorites the enquiry ids of stored "quotation" lessons for the current product whose
 * ids are not among the given documents. It then inserts the documents.
 */
package unnamed

internal suspend fun syncDocuments(lessonsRepository: LessonsRepository, documents: List<DocumentEntity>) {
    // Throws if no application is held yet.
    val application = requireNotNull(ApplicationHolder.getApplication())
    val productCode = (application as CoreHomeServicesProvider).getHomeServices()
        .productCodeProvider.getCurrentProductCode()?.toLowerCaseName()
    // lessons of the current product that are not among the given documents
    val favorites = lessonsRepository
            .getLessonsByType(listOf("quotation"))
            .orEmpty()
            .filter { it.productCode == productCode }
            .filter { lessonEntity -> !documents.any { it.enquiryId == lessonEntity.enquiryId } }
            .map { it.enquiryId }
    lessonsRepository.setFavorites(favorites)

    // An empty list skips the insert but still updates favorites.
    if (documents.isNotEmpty()) {
        lessonsRepository.insertLessons(documents)
    }
}
