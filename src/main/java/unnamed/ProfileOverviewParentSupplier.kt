package unnamed

/**
 * The parent fragment supplier a profile page's ParentFragmentAppLink("profile_..._web", supplier) takes
 * (RouteListProvider): the screen put beneath the web page that an external link opens, the craftsmen
 * profile overview ([profileOverviewParent]), as the pages' native handlers put it beneath theirs. Built
 * anew on each call; null when it cannot be built (the web page then opens alone).
 */
open class ProfileOverviewParentSupplier : () -> Any? {
    override fun invoke(): Any? = profileOverviewParent()
}

/** "profile_main_info_web"'s parent: [ProfileOverviewParentSupplier]. */
class ProfileMainInfoSupplier : ProfileOverviewParentSupplier()

/** "profile_social_media_web"'s parent: [ProfileOverviewParentSupplier]. */
class ProfileSocialMediaSupplier : ProfileOverviewParentSupplier()

/** "profile_faq_web"'s parent: [ProfileOverviewParentSupplier]. */
class ProfileFaqSupplier : ProfileOverviewParentSupplier()

/** "profile_videos_web"'s parent: [ProfileOverviewParentSupplier]. */
class ProfileVideosSupplier : ProfileOverviewParentSupplier()

/** "profile_widget_web"'s parent: [ProfileOverviewParentSupplier]. */
class ProfileWidgetSupplier : ProfileOverviewParentSupplier()

/** "profile_happiness_guarantee_terms_web"'s parent: [ProfileOverviewParentSupplier]. */
class ProfileHappinessSupplier : ProfileOverviewParentSupplier()

/** "profile_templates_web"'s parent: [ProfileOverviewParentSupplier]. */
class ProfileTemplatesSupplier : ProfileOverviewParentSupplier()

/** "profile_gallery_web"'s parent ([kind] as the compiled lambda class's, 0 here): [ProfileOverviewParentSupplier]. */
class ProfileGallerySupplier(val kind: Int) : ProfileOverviewParentSupplier()

/** "profile_documents_web"'s parent ([kind] as the compiled lambda class's, 0 here): [ProfileOverviewParentSupplier]. */
class ProfileDocumentsSupplier(val kind: Int) : ProfileOverviewParentSupplier()

/** "profile_request_reviews_web"'s parent ([kind] as the compiled lambda class's, 0 here): [ProfileOverviewParentSupplier]. */
class ProfileRequestReviewsSupplier(val kind: Int) : ProfileOverviewParentSupplier()

/** "profile_reviews_overview_web"'s parent ([kind] as the compiled lambda class's, 0 here): [ProfileOverviewParentSupplier]. */
class ProfileReviewsSupplier(val kind: Int) : ProfileOverviewParentSupplier()
