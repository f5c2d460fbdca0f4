package unnamed;

import android.app.Application;

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase;
import de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessengerReplyBroadcastReceiver;
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.accept.AppointmentAcceptBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.cancel.AppointmentCancelBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.AppointmentCreateBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.details.AppointmentDetailsBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.reject.AppointmentRejectBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.createreviewanswer.CreateReviewAnswerBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.editquote.EditQuoteFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.EnquiryDetailsFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.InboxArchivedFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.InboxQuotedFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.insights.InsightsFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired.MarkAsHiredBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.PrimeDashboardFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.CertificatesFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.documents.DocumentsFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.FAQFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee.HappinessGuaranteeBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms.HappinessGuaranteeTermsFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.imagegallery.ImageGalleryFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.MainInfoFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateEditFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview.QuoteTemplateOverviewFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.RequestReviewsFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.reviewoverview.ReviewOverviewFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.settings.ProfileSettingsFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.socialmedia.SocialMediaFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.IncludeNewVideoFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.overview.VideoOverviewFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.widget.WidgetFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.QuoteDetailsBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.QblCertificatesFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.QuoteBeforeLiveBlockerBottomSheetFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.QuoteItemizationFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.quotingbasefeedetails.QuotingBaseFeeDetailsBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.rejectpair.RejectPairBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.reviewrequest.ReviewRequestBottomSheet;
import de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.ServiceOverviewFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.smartreviews.SmartReviewBottomSheet;

/**
 * Dagger component of the craftsmen plugin. Wires the injectors of all screens and the
 * view model providers they share.
 */
public final class CraftsmenComponent {
	/**
	 * Returns a new builder on every call. Nothing is cached between calls, so two builders never
	 * share a component or any provider.
	 */
	public static ComponentBuilder builder() {
		return new ComponentBuilder();
	}

	/**
	 * Has no fields, so one builder can call create any number of times. Each call yields a
	 * separate component with its own provider graph and its own database, preferences and session
	 * providers.
	 */
	public static final class ComponentBuilder {
		public final CraftsmenComponentImpl create(Application application) {
			// All five modules are always new instances, so a caller cannot pass its own module
			// through this builder. The application is the only outside input: contextProvider is
			// derived from it, and the database and preferences providers read that context.
			return new CraftsmenComponentImpl(new ApplicationModule(), new DatabaseModule(), new PreferencesModule(),
					new RepositoryModule(), new CraftsmenModule(), application);
		}
	}

	/**
	 * Owns every provider and view model factory of the plugin. Every field is final and set once,
	 * either by its initializer or in the constructor. Screens never receive providers directly.
	 * They get them through the map built in createViewModelFactory, except the reply broadcast
	 * receiver, whose injector reads messengerRepositoryProvider itself.
	 */
	public static final class CraftsmenComponentImpl {
		/**
		 * Points at the same object as this.
		 */
		public final CraftsmenComponentImpl craftsmenComponentImpl = this;
		/**
		 * Field initializers such as this one run before the constructor body. Each injector
		 * factory provider therefore receives this while contextProvider and every other provider
		 * assigned in the constructor are still null. These providers may keep the reference but
		 * must not read those fields while they are being constructed.
		 */
		public final AppointmentAcceptBottomSheetInjectorFactoryProvider appointmentAcceptBottomSheetInjectorFactoryProvider = new AppointmentAcceptBottomSheetInjectorFactoryProvider(this);
		public final AppointmentCancelBottomSheetInjectorFactoryProvider appointmentCancelBottomSheetInjectorFactoryProvider = new AppointmentCancelBottomSheetInjectorFactoryProvider(this);
		public final AppointmentCreateBottomSheetInjectorFactoryProvider appointmentCreateBottomSheetInjectorFactoryProvider = new AppointmentCreateBottomSheetInjectorFactoryProvider(this);
		public final AppointmentDetailsBottomSheetInjectorFactoryProvider appointmentDetailsBottomSheetInjectorFactoryProvider = new AppointmentDetailsBottomSheetInjectorFactoryProvider(this);
		public final AppointmentRejectBottomSheetInjectorFactoryProvider appointmentRejectBottomSheetInjectorFactoryProvider = new AppointmentRejectBottomSheetInjectorFactoryProvider(this);
		public final CertificatesFragmentInjectorFactoryProvider certificatesFragmentInjectorFactoryProvider = new CertificatesFragmentInjectorFactoryProvider(this);
		public final CertificatesUploadBottomSheetInjectorFactoryProvider certificatesUploadBottomSheetInjectorFactoryProvider = new CertificatesUploadBottomSheetInjectorFactoryProvider(this);
		public final CreateReviewAnswerBottomSheetInjectorFactoryProvider createReviewAnswerBottomSheetInjectorFactoryProvider = new CreateReviewAnswerBottomSheetInjectorFactoryProvider(this);
		public final DocumentsFragmentInjectorFactoryProvider documentsFragmentInjectorFactoryProvider = new DocumentsFragmentInjectorFactoryProvider(this);
		public final EditQuoteFragmentInjectorFactoryProvider editQuoteFragmentInjectorFactoryProvider = new EditQuoteFragmentInjectorFactoryProvider(this);
		public final EnquiryDetailsFragmentInjectorFactoryProvider enquiryDetailsFragmentInjectorFactoryProvider = new EnquiryDetailsFragmentInjectorFactoryProvider(this);
		public final FaqFragmentInjectorFactoryProvider faqFragmentInjectorFactoryProvider = new FaqFragmentInjectorFactoryProvider(this);
		public final HappinessGuaranteeBottomSheetInjectorFactoryProvider happinessGuaranteeBottomSheetInjectorFactoryProvider = new HappinessGuaranteeBottomSheetInjectorFactoryProvider(this);
		public final HappinessGuaranteeTermsFragmentInjectorFactoryProvider happinessGuaranteeTermsFragmentInjectorFactoryProvider = new HappinessGuaranteeTermsFragmentInjectorFactoryProvider(this);
		public final ImageGalleryFragmentInjectorFactoryProvider imageGalleryFragmentInjectorFactoryProvider = new ImageGalleryFragmentInjectorFactoryProvider(this);
		public final InboxArchivedFragmentInjectorFactoryProvider inboxArchivedFragmentInjectorFactoryProvider = new InboxArchivedFragmentInjectorFactoryProvider(this);
		public final InboxCustomerFragmentInjectorFactoryProvider inboxCustomerFragmentInjectorFactoryProvider = new InboxCustomerFragmentInjectorFactoryProvider(this);
		public final InboxQuotedFragmentInjectorFactoryProvider inboxQuotedFragmentInjectorFactoryProvider = new InboxQuotedFragmentInjectorFactoryProvider(this);
		public final InboxRequestsFragmentInjectorFactoryProvider inboxRequestsFragmentInjectorFactoryProvider = new InboxRequestsFragmentInjectorFactoryProvider(this);
		public final IncludeNewVideoFragmentInjectorFactoryProvider includeNewVideoFragmentInjectorFactoryProvider = new IncludeNewVideoFragmentInjectorFactoryProvider(this);
		public final InsightsFragmentInjectorFactoryProvider insightsFragmentInjectorFactoryProvider = new InsightsFragmentInjectorFactoryProvider(this);
		public final MainInfoFragmentInjectorFactoryProvider mainInfoFragmentInjectorFactoryProvider = new MainInfoFragmentInjectorFactoryProvider(this);
		public final MarkAsHiredBottomSheetInjectorFactoryProvider markAsHiredBottomSheetInjectorFactoryProvider = new MarkAsHiredBottomSheetInjectorFactoryProvider(this);
		public final MessengerFragmentInjectorFactoryProvider messengerFragmentInjectorFactoryProvider = new MessengerFragmentInjectorFactoryProvider(this);
		public final MessengerOverviewFragmentInjectorFactoryProvider messengerOverviewFragmentInjectorFactoryProvider = new MessengerOverviewFragmentInjectorFactoryProvider(this);
		public final MessengerReplyBroadcastReceiverInjectorFactoryProvider messengerReplyBroadcastReceiverInjectorFactoryProvider = new MessengerReplyBroadcastReceiverInjectorFactoryProvider(this);
		public final OverviewFragmentInjectorFactoryProvider overviewFragmentInjectorFactoryProvider = new OverviewFragmentInjectorFactoryProvider(this);
		public final PrimeDashboardFragmentInjectorFactoryProvider primeDashboardFragmentInjectorFactoryProvider = new PrimeDashboardFragmentInjectorFactoryProvider(this);
		public final ProfileSettingsFragmentInjectorFactoryProvider profileSettingsFragmentInjectorFactoryProvider = new ProfileSettingsFragmentInjectorFactoryProvider(this);
		public final QblCertificatesFragmentInjectorFactoryProvider qblCertificatesFragmentInjectorFactoryProvider = new QblCertificatesFragmentInjectorFactoryProvider(this);
		public final QblCertificatesUploadBottomSheetInjectorFactoryProvider qblCertificatesUploadBottomSheetInjectorFactoryProvider = new QblCertificatesUploadBottomSheetInjectorFactoryProvider(this);
		public final QblMainInfoFragmentInjectorFactoryProvider qblMainInfoFragmentInjectorFactoryProvider = new QblMainInfoFragmentInjectorFactoryProvider(this);
		public final QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactoryProvider quoteBeforeLiveBlockerBottomSheetFragmentInjectorFactoryProvider = new QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactoryProvider(this);
		public final QuoteDetailsBottomSheetInjectorFactoryProvider quoteDetailsBottomSheetInjectorFactoryProvider = new QuoteDetailsBottomSheetInjectorFactoryProvider(this);
		public final QuoteItemizationFragmentInjectorFactoryProvider quoteItemizationFragmentInjectorFactoryProvider = new QuoteItemizationFragmentInjectorFactoryProvider(this);
		public final QuoteTemplateEditFragmentInjectorFactoryProvider quoteTemplateEditFragmentInjectorFactoryProvider = new QuoteTemplateEditFragmentInjectorFactoryProvider(this);
		public final QuoteTemplateOverviewFragmentInjectorFactoryProvider quoteTemplateOverviewFragmentInjectorFactoryProvider = new QuoteTemplateOverviewFragmentInjectorFactoryProvider(this);
		public final QuotingBaseFeeDetailsBottomSheetInjectorFactoryProvider quotingBaseFeeDetailsBottomSheetInjectorFactoryProvider = new QuotingBaseFeeDetailsBottomSheetInjectorFactoryProvider(this);
		public final RejectPairBottomSheetInjectorFactoryProvider rejectPairBottomSheetInjectorFactoryProvider = new RejectPairBottomSheetInjectorFactoryProvider(this);
		public final RequestReviewsFragmentInjectorFactoryProvider requestReviewsFragmentInjectorFactoryProvider = new RequestReviewsFragmentInjectorFactoryProvider(this);
		public final ReviewOverviewFragmentInjectorFactoryProvider reviewOverviewFragmentInjectorFactoryProvider = new ReviewOverviewFragmentInjectorFactoryProvider(this);
		public final ReviewRequestBottomSheetInjectorFactoryProvider reviewRequestBottomSheetInjectorFactoryProvider = new ReviewRequestBottomSheetInjectorFactoryProvider(this);
		public final ServiceOverviewFragmentInjectorFactoryProvider serviceOverviewFragmentInjectorFactoryProvider = new ServiceOverviewFragmentInjectorFactoryProvider(this);
		public final SmartReviewBottomSheetInjectorFactoryProvider smartReviewBottomSheetInjectorFactoryProvider = new SmartReviewBottomSheetInjectorFactoryProvider(this);
		public final SocialMediaFragmentInjectorFactoryProvider socialMediaFragmentInjectorFactoryProvider = new SocialMediaFragmentInjectorFactoryProvider(this);
		public final VideoOverviewFragmentInjectorFactoryProvider videoOverviewFragmentInjectorFactoryProvider = new VideoOverviewFragmentInjectorFactoryProvider(this);
		public final WidgetFragmentInjectorFactoryProvider widgetFragmentInjectorFactoryProvider = new WidgetFragmentInjectorFactoryProvider(this);
		/**
		 * The only provider field here that is not passed through TE0.a before being stored.
		 */
		public final ApplicationContextFactory contextProvider;
		/**
		 * Only craftsmenDatabaseProvider is typed to the database. Every DAO provider below is
		 * built from this same field together with databaseModule.
		 */
		public final w23<CraftsmenDatabase> craftsmenDatabaseProvider;
		public final w23<ApiClient> apiClientProvider;
		public final w23<NetworkMonitor> networkMonitorProvider;
		public final w23<UploadManager> uploadManagerProvider;
		public final w23<UserSession> userSessionProvider;
		public final w23<SessionManager> sessionManagerProvider;
		public final w23<CraftsmenPreferences> craftsmenPreferencesProvider;
		public final w23<CraftsmenDataManager> craftsmenDataManagerProvider;
		public final w23<InboxDao> inboxDaoProvider;
		public final w23<InboxRepository> inboxRepositoryProvider;
		public final RejectPairViewModelFactory rejectPairViewModelFactory;
		public final FaqViewModelFactory faqViewModelFactory;
		public final VideoOverviewViewModelFactory videoOverviewViewModelFactory;
		public final IncludeNewVideoViewModelFactory includeNewVideoViewModelFactory;
		public final QblCertificatesViewModelFactory qblCertificatesViewModelFactory;
		public final QblCertificatesUploadViewModelFactory qblCertificatesUploadViewModelFactory;
		public final QuoteDetailsViewModelFactory quoteDetailsViewModelFactory;
		public final MessengerViewModelFactory messengerViewModelFactory;
		public final MainInfoViewModelFactory mainInfoViewModelFactory;
		public final QuoteItemizationViewModelFactory quoteItemizationViewModelFactory;
		public final ImageGalleryViewModelFactory imageGalleryViewModelFactory;
		public final w23<AnalyticsTracker> analyticsTrackerProvider;
		public final w23<SocialMediaRepository> socialMediaRepositoryProvider;
		public final w23<ProfileDao> profileDaoProvider;
		public final SocialMediaViewModelFactory socialMediaViewModelFactory;
		public final ReviewRequestViewModelFactory reviewRequestViewModelFactory;
		public final ReviewOverviewViewModelFactory reviewOverviewViewModelFactory;
		public final CombinedFactory requestReviewsViewModelFactory;
		public final WidgetViewModelFactory widgetViewModelFactory;
		public final CertificatesViewModelFactory certificatesViewModelFactory;
		public final CertificatesUploadViewModelFactory certificatesUploadViewModelFactory;
		public final DocumentsViewModelFactory documentsViewModelFactory;
		public final w23<MessengerRepository> messengerRepositoryProvider;
		public final w23<PushNotificationManager> pushNotificationManagerProvider;
		public final MessengerOverviewViewModelFactory messengerOverviewViewModelFactory;
		public final QuoteBeforeLiveBlockerViewModelFactory quoteBeforeLiveBlockerViewModelFactory;
		public final ProfileSettingsViewModelFactory profileSettingsViewModelFactory;
		public final InsightsViewModelFactory insightsViewModelFactory;
		public final HappinessGuaranteeViewModelFactory happinessGuaranteeViewModelFactory;
		public final VariantViewModelFactory happinessGuaranteeTermsViewModelFactory;
		public final QblMainInfoViewModelFactory qblMainInfoViewModelFactory;
		public final VariantViewModelFactory smartReviewViewModelFactory;
		public final QuotingBaseFeeDetailsViewModelFactory quotingBaseFeeDetailsViewModelFactory;
		public final OverviewViewModelFactory overviewViewModelFactory;
		public final QuoteTemplateEditViewModelFactory quoteTemplateEditViewModelFactory;
		public final CreateReviewAnswerViewModelFactory createReviewAnswerViewModelFactory;
		public final QuoteTemplateOverviewViewModelFactory quoteTemplateOverviewViewModelFactory;
		public final PrimeDashboardViewModelFactory primeDashboardViewModelFactory;
		public final AppointmentAcceptViewModelFactory appointmentAcceptViewModelFactory;
		public final AppointmentCancelViewModelFactory appointmentCancelViewModelFactory;
		public final AppointmentCreateViewModelFactory appointmentCreateViewModelFactory;
		public final AppointmentDetailsViewModelFactory appointmentDetailsViewModelFactory;
		public final AppointmentRejectViewModelFactory appointmentRejectViewModelFactory;
		public final w23<InboxRequestDao> inboxRequestDaoProvider;
		public final w23<PairDao> pairDaoProvider;
		public final InboxRequestsViewModelFactory inboxRequestsViewModelFactory;
		public final w23<InboxCustomerRepository> inboxCustomerRepositoryProvider;
		public final w23<InboxMapper> inboxMapperProvider;
		public final w23<InboxActionHandler> inboxActionHandlerProvider;
		public final InboxCustomerViewModelFactory inboxCustomerViewModelFactory;
		public final InboxArchivedViewModelFactory inboxArchivedViewModelFactory;
		public final InboxQuotedViewModelFactory inboxQuotedViewModelFactory;
		public final EnquiryDetailsViewModelFactory enquiryDetailsViewModelFactory;
		public final MarkAsHiredViewModelFactory markAsHiredViewModelFactory;
		public final EditQuoteViewModelFactory editQuoteViewModelFactory;

		/**
		 * Builds providers so that each one comes after everything it is given. Java rejects
		 * reading a blank final field by its simple name before it is assigned. Moving a line
		 * above the field it reads therefore fails to compile rather than passing null. Locals
		 * likewise must be declared before they are used.
		 */
		public CraftsmenComponentImpl(ApplicationModule applicationModule, DatabaseModule databaseModule,
				PreferencesModule preferencesModule, RepositoryModule repositoryModule, CraftsmenModule craftsmenModule,
				Application application) {
			// Only contextProvider reads applicationInstance directly. Everything else that needs
			// the application goes through contextProvider.
			Qz1 applicationInstance = Qz1.a(application);
			contextProvider = new ApplicationContextFactory(applicationModule, applicationInstance);
			// The single database provider behind every DAO factory below. Replacing it here
			// changes the source of all inbox, profile, social media, overview and quote DAOs at
			// once.
			craftsmenDatabaseProvider = TE0.a(new CraftsmenDatabaseFactory(databaseModule, contextProvider));
			apiClientProvider = TE0.a(new ApiClientFactory());
			networkMonitorProvider = TE0.a(new NetworkMonitorFactory());
			uploadManagerProvider = TE0.a(new UploadManagerFactory(craftsmenModule));
			userSessionProvider = TE0.a(new UserSessionFactory());
			// Providers used only to build other providers stay local and are declared with the
			// raw type w23. A mismatched provider passed from one of them produces only an
			// unchecked warning, not a compile error, so check argument types by hand when
			// rewiring these lines.
			w23 sessionStorageProvider = TE0.a(new SessionStorageFactory());
			// Needs both userSessionProvider and the local sessionStorageProvider, so both must
			// already be assigned.
			sessionManagerProvider = TE0.a(new SessionManagerFactory(craftsmenModule, userSessionProvider, sessionStorageProvider));
			craftsmenPreferencesProvider = TE0.a(new PreferencesFactory(preferencesModule, contextProvider));
			// Takes eight providers, among them the uploadManagerProvider that the qbl
			// certificates upload view model factory also receives. Both therefore get the same
			// provider object.
			craftsmenDataManagerProvider = TE0.a(new DataManagerFactory(craftsmenModule, craftsmenDatabaseProvider,
					apiClientProvider, networkMonitorProvider, uploadManagerProvider, sessionManagerProvider,
					userSessionProvider, craftsmenPreferencesProvider));
			inboxDaoProvider = TE0.a(new InboxDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// A separate provider from pairDaoProvider further down. Both come from the same
			// database provider, but through different factories, and only this one feeds
			// inboxRepositoryProvider.
			w23 inboxPairDaoProvider = TE0.a(new InboxPairDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Stored as a field and passed again to the inbox requests and inbox customer view
			// model factories. Those two screens share this provider object, while their own
			// repositories stay distinct.
			inboxRepositoryProvider = TE0.a(new InboxRepositoryFactory(repositoryModule, inboxDaoProvider, inboxPairDaoProvider));
			w23 rejectPairRepositoryProvider = TE0.a(new RejectPairRepositoryFactory());
			// The view model factories from here on are plain objects, not passed through TE0.a.
			// createViewModelFactory stores these same objects in the map on every call.
			rejectPairViewModelFactory = new RejectPairViewModelFactory(rejectPairRepositoryProvider);
			w23 faqRepositoryProvider = TE0.a(new FaqRepositoryFactory());
			faqViewModelFactory = new FaqViewModelFactory(faqRepositoryProvider);
			w23 videoRepositoryProvider = TE0.a(new VideoRepositoryFactory());
			videoOverviewViewModelFactory = new VideoOverviewViewModelFactory(videoRepositoryProvider);
			// The video overview and include-new-video view model factories are both built from
			// the one videoRepositoryProvider.
			includeNewVideoViewModelFactory = new IncludeNewVideoViewModelFactory(videoRepositoryProvider);
			w23 qblCertificatesRepositoryProvider = TE0.a(new QblCertificatesRepositoryFactory());
			qblCertificatesViewModelFactory = new QblCertificatesViewModelFactory(qblCertificatesRepositoryProvider);
			w23 qblCertificatesUploadRepositoryProvider = TE0.a(new QblCertificatesUploadRepositoryFactory());
			// The only view model factory that also takes uploadManagerProvider, besides its own
			// repository.
			qblCertificatesUploadViewModelFactory = new QblCertificatesUploadViewModelFactory(qblCertificatesUploadRepositoryProvider, uploadManagerProvider);
			w23 quoteDetailsRepositoryProvider = TE0.a(new QuoteDetailsRepositoryFactory());
			quoteDetailsViewModelFactory = new QuoteDetailsViewModelFactory(quoteDetailsRepositoryProvider);
			w23 messengerChatRepositoryProvider = TE0.a(new MessengerChatRepositoryFactory());
			messengerViewModelFactory = new MessengerViewModelFactory(messengerChatRepositoryProvider);
			w23 mainInfoRepositoryProvider = TE0.a(new MainInfoRepositoryFactory());
			mainInfoViewModelFactory = new MainInfoViewModelFactory(mainInfoRepositoryProvider);
			w23 quoteItemizationRepositoryProvider = TE0.a(new QuoteItemizationRepositoryFactory());
			quoteItemizationViewModelFactory = new QuoteItemizationViewModelFactory(quoteItemizationRepositoryProvider);
			w23 imageGalleryRepositoryProvider = TE0.a(new ImageGalleryRepositoryFactory());
			imageGalleryViewModelFactory = new ImageGalleryViewModelFactory(imageGalleryRepositoryProvider);
			// Must be assigned before its first use. The social media, review overview,
			// certificates, documents and enquiry details factories all take this same
			// analyticsTrackerProvider.
			analyticsTrackerProvider = TE0.a(new AnalyticsTrackerFactory(craftsmenModule));
			w23 socialMediaDaoProvider = TE0.a(new SocialMediaDaoFactory(databaseModule, craftsmenDatabaseProvider));
			socialMediaRepositoryProvider = TE0.a(new SocialMediaRepositoryFactory(repositoryModule, socialMediaDaoProvider));
			profileDaoProvider = TE0.a(new ProfileDaoFactory(databaseModule, craftsmenDatabaseProvider));
			w23 profileLinkDaoProvider = TE0.a(new ProfileLinkDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Joins profileDaoProvider and the local profileLinkDaoProvider. profileDaoProvider is
			// also kept as a field.
			w23 profileRepositoryProvider = TE0.a(new ProfileRepositoryFactory(repositoryModule, profileDaoProvider, profileLinkDaoProvider));
			// The only view model factory that takes two repositories, social media and profile,
			// in addition to the analytics tracker.
			socialMediaViewModelFactory = new SocialMediaViewModelFactory(analyticsTrackerProvider, socialMediaRepositoryProvider, profileRepositoryProvider);
			w23 reviewRequestRepositoryProvider = TE0.a(new ReviewRequestRepositoryFactory());
			reviewRequestViewModelFactory = new ReviewRequestViewModelFactory(reviewRequestRepositoryProvider);
			w23 reviewOverviewRepositoryProvider = TE0.a(new ReviewOverviewRepositoryFactory());
			reviewOverviewViewModelFactory = new ReviewOverviewViewModelFactory(reviewOverviewRepositoryProvider, analyticsTrackerProvider);
			w23 requestReviewsRepositoryProvider = TE0.a(new RequestReviewsRepositoryFactory());
			// CombinedFactory here takes a single repository provider and is used as the request
			// reviews view model factory. The same class appears again for the archived inbox
			// repository with a module and a DAO provider, so the class name alone does not tell
			// which role an instance plays.
			requestReviewsViewModelFactory = new CombinedFactory(requestReviewsRepositoryProvider);
			w23 widgetRepositoryProvider = TE0.a(new WidgetRepositoryFactory());
			widgetViewModelFactory = new WidgetViewModelFactory(widgetRepositoryProvider);
			w23 certificatesRepositoryProvider = TE0.a(new CertificatesRepositoryFactory());
			// The trailing constants given to this factory, the two VariantViewModelFactory
			// instances, the terms repository and the edit quote factory are fixed here. No caller
			// can change them after construction.
			certificatesViewModelFactory = new CertificatesViewModelFactory(certificatesRepositoryProvider, analyticsTrackerProvider, 1);
			w23 certificatesUploadRepositoryProvider = TE0.a(new CertificatesUploadRepositoryFactory());
			certificatesUploadViewModelFactory = new CertificatesUploadViewModelFactory(certificatesUploadRepositoryProvider);
			w23 documentsRepositoryProvider = TE0.a(new DocumentsRepositoryFactory());
			documentsViewModelFactory = new DocumentsViewModelFactory(documentsRepositoryProvider, analyticsTrackerProvider);
			// Stored as a field because it serves two consumers: the messenger overview view model
			// factory and the reply broadcast receiver's injector.
			messengerRepositoryProvider = TE0.a(new MessengerRepositoryFactory());
			pushNotificationManagerProvider = TE0.a(new PushNotificationManagerFactory());
			// pushNotificationManagerProvider is shared with the profile settings view model
			// factory below.
			messengerOverviewViewModelFactory = new MessengerOverviewViewModelFactory(messengerRepositoryProvider, pushNotificationManagerProvider);
			w23 quoteBeforeLiveBlockerRepositoryProvider = TE0.a(new QuoteBeforeLiveBlockerRepositoryFactory());
			quoteBeforeLiveBlockerViewModelFactory = new QuoteBeforeLiveBlockerViewModelFactory(quoteBeforeLiveBlockerRepositoryProvider);
			// Built only from providers assigned above and owns no repository of its own.
			profileSettingsViewModelFactory = new ProfileSettingsViewModelFactory(pushNotificationManagerProvider, userSessionProvider);
			w23 insightsRepositoryProvider = TE0.a(new InsightsRepositoryFactory());
			insightsViewModelFactory = new InsightsViewModelFactory(insightsRepositoryProvider);
			w23 happinessGuaranteeRepositoryProvider = TE0.a(new HappinessGuaranteeRepositoryFactory());
			happinessGuaranteeViewModelFactory = new HappinessGuaranteeViewModelFactory(happinessGuaranteeRepositoryProvider);
			// This repository and its view model factory both take 0, while the smart review view
			// model factory is the same VariantViewModelFactory class with 1. The two instances
			// differ only in their provider and this constant. Keep each paired with its own view
			// model class in createViewModelFactory.
			w23 happinessGuaranteeTermsRepositoryProvider = TE0.a(new HappinessGuaranteeTermsRepositoryFactory(repositoryModule, 0));
			happinessGuaranteeTermsViewModelFactory = new VariantViewModelFactory(happinessGuaranteeTermsRepositoryProvider, 0);
			w23 qblMainInfoRepositoryProvider = TE0.a(new QblMainInfoRepositoryFactory());
			qblMainInfoViewModelFactory = new QblMainInfoViewModelFactory(qblMainInfoRepositoryProvider);
			w23 smartReviewRepositoryProvider = TE0.a(new SmartReviewRepositoryFactory());
			// The second VariantViewModelFactory instance. See the terms factory above.
			smartReviewViewModelFactory = new VariantViewModelFactory(smartReviewRepositoryProvider, 1);
			w23 quotingBaseFeeDetailsRepositoryProvider = TE0.a(new QuotingBaseFeeDetailsRepositoryFactory());
			quotingBaseFeeDetailsViewModelFactory = new QuotingBaseFeeDetailsViewModelFactory(quotingBaseFeeDetailsRepositoryProvider);
			w23 overviewDaoProvider = TE0.a(new OverviewDaoFactory(databaseModule, craftsmenDatabaseProvider));
			w23 overviewRepositoryProvider = TE0.a(new OverviewRepositoryFactory(repositoryModule, overviewDaoProvider));
			overviewViewModelFactory = new OverviewViewModelFactory(overviewRepositoryProvider);
			w23 quoteTemplateEditRepositoryProvider = TE0.a(new QuoteTemplateEditRepositoryFactory());
			quoteTemplateEditViewModelFactory = new QuoteTemplateEditViewModelFactory(quoteTemplateEditRepositoryProvider);
			w23 createReviewAnswerRepositoryProvider = TE0.a(new CreateReviewAnswerRepositoryFactory());
			createReviewAnswerViewModelFactory = new CreateReviewAnswerViewModelFactory(createReviewAnswerRepositoryProvider);
			w23 quoteTemplateOverviewRepositoryProvider = TE0.a(new QuoteTemplateOverviewRepositoryFactory());
			quoteTemplateOverviewViewModelFactory = new QuoteTemplateOverviewViewModelFactory(quoteTemplateOverviewRepositoryProvider);
			w23 primeDashboardRepositoryProvider = TE0.a(new PrimeDashboardRepositoryFactory());
			primeDashboardViewModelFactory = new PrimeDashboardViewModelFactory(primeDashboardRepositoryProvider);
			w23 appointmentAcceptRepositoryProvider = TE0.a(new AppointmentAcceptRepositoryFactory());
			appointmentAcceptViewModelFactory = new AppointmentAcceptViewModelFactory(appointmentAcceptRepositoryProvider);
			w23 appointmentCancelRepositoryProvider = TE0.a(new AppointmentCancelRepositoryFactory());
			appointmentCancelViewModelFactory = new AppointmentCancelViewModelFactory(appointmentCancelRepositoryProvider);
			w23 appointmentCreateRepositoryProvider = TE0.a(new AppointmentCreateRepositoryFactory());
			appointmentCreateViewModelFactory = new AppointmentCreateViewModelFactory(appointmentCreateRepositoryProvider);
			w23 appointmentDetailsRepositoryProvider = TE0.a(new AppointmentDetailsRepositoryFactory());
			appointmentDetailsViewModelFactory = new AppointmentDetailsViewModelFactory(appointmentDetailsRepositoryProvider);
			w23 appointmentRejectRepositoryProvider = TE0.a(new AppointmentRejectRepositoryFactory());
			appointmentRejectViewModelFactory = new AppointmentRejectViewModelFactory(appointmentRejectRepositoryProvider);
			// Stored as a field like pairDaoProvider below, while the other inbox DAO providers
			// stay local.
			inboxRequestDaoProvider = TE0.a(new InboxRequestDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Read by both the inbox requests repository and the inbox customer repository, so
			// these two share the same provider object.
			pairDaoProvider = TE0.a(new PairDaoFactory(databaseModule, craftsmenDatabaseProvider));
			w23 inboxRequestDetailsDaoProvider = TE0.a(new InboxRequestDetailsDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Combines three DAO providers with craftsmenPreferencesProvider. The only other user
			// of that preferences provider here is the data manager.
			w23 inboxRequestsRepositoryProvider = TE0.a(new InboxRequestsRepositoryFactory(repositoryModule, inboxRequestDaoProvider,
					pairDaoProvider, inboxRequestDetailsDaoProvider, craftsmenPreferencesProvider));
			// Receives its own repository plus the shared inboxRepositoryProvider.
			inboxRequestsViewModelFactory = new InboxRequestsViewModelFactory(inboxRequestsRepositoryProvider, inboxRepositoryProvider);
			w23 inboxCustomerDaoProvider = TE0.a(new InboxCustomerDaoFactory(databaseModule, craftsmenDatabaseProvider));
			inboxCustomerRepositoryProvider = TE0.a(new InboxCustomerRepositoryFactory(repositoryModule, pairDaoProvider, inboxCustomerDaoProvider));
			// The mapper and action handler providers are shared by the inbox customer and inbox
			// archived view model factories. The quoted inbox factory takes neither.
			inboxMapperProvider = TE0.a(new InboxMapperFactory());
			inboxActionHandlerProvider = TE0.a(new InboxActionHandlerFactory());
			// The only view model factory with four providers: its repository, the mapper, the
			// action handler and the shared inboxRepositoryProvider.
			inboxCustomerViewModelFactory = new InboxCustomerViewModelFactory(inboxCustomerRepositoryProvider, inboxMapperProvider,
					inboxActionHandlerProvider, inboxRepositoryProvider);
			w23 inboxArchivedDaoProvider = TE0.a(new InboxArchivedDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// CombinedFactory in its second role, here producing the archived inbox repository
			// from the module and DAO provider. See the request reviews factory above.
			w23 inboxArchivedRepositoryProvider = TE0.a(new CombinedFactory(repositoryModule, inboxArchivedDaoProvider));
			inboxArchivedViewModelFactory = new InboxArchivedViewModelFactory(inboxArchivedRepositoryProvider, inboxMapperProvider, inboxActionHandlerProvider);
			w23 inboxQuotedDaoProvider = TE0.a(new InboxQuotedDaoFactory(databaseModule, craftsmenDatabaseProvider));
			w23 inboxQuotedRepositoryProvider = TE0.a(new InboxQuotedRepositoryFactory(repositoryModule, inboxQuotedDaoProvider));
			// Takes only its repository, unlike the customer and archived inbox factories.
			inboxQuotedViewModelFactory = new InboxQuotedViewModelFactory(inboxQuotedRepositoryProvider);
			w23 enquiryDetailsRepositoryProvider = TE0.a(new EnquiryDetailsRepositoryFactory());
			enquiryDetailsViewModelFactory = new EnquiryDetailsViewModelFactory(enquiryDetailsRepositoryProvider, analyticsTrackerProvider);
			w23 markAsHiredRepositoryProvider = TE0.a(new MarkAsHiredRepositoryFactory());
			markAsHiredViewModelFactory = new MarkAsHiredViewModelFactory(markAsHiredRepositoryProvider);
			// The quote DAO and repository exist only for the edit quote view model factory.
			w23 quoteDaoProvider = TE0.a(new QuoteDaoFactory(databaseModule, craftsmenDatabaseProvider));
			w23 quoteRepositoryProvider = TE0.a(new QuoteRepositoryFactory(repositoryModule, quoteDaoProvider));
			// The trailing 2 is fixed here like the other constant arguments of the view model
			// factories.
			editQuoteViewModelFactory = new EditQuoteViewModelFactory(quoteRepositoryProvider, 2);
		}

		/**
		 * Builds a new map and a new CraftsmenViewModelFactory on every call, so each injected
		 * screen gets its own instance. The per-class factories put into the map are the
		 * component's shared fields, so repeated calls create no new repositories, only new maps
		 * and wrappers.
		 */
		public static CraftsmenViewModelFactory createViewModelFactory(CraftsmenComponentImpl component) {
			// Calling getClass on a null component throws NullPointerException here, before any
			// entry is added.
			component.getClass();
			// Maps each view model class to the provider that creates it.
			Rn1.a builder = Rn1.a(46);
			// The 46 passed to Rn1.a equals the number of b calls from here through the edit quote
			// entry, one per view model class. Adding or removing an entry means changing that
			// number to match. Each class appears exactly once.
			builder.b(RejectPairViewModel.class, component.rejectPairViewModelFactory);
			builder.b(FaqViewModel.class, component.faqViewModelFactory);
			builder.b(VideoOverviewViewModel.class, component.videoOverviewViewModelFactory);
			builder.b(IncludeNewVideoViewModel.class, component.includeNewVideoViewModelFactory);
			builder.b(QblCertificatesViewModel.class, component.qblCertificatesViewModelFactory);
			builder.b(QblCertificatesUploadViewModel.class, component.qblCertificatesUploadViewModelFactory);
			builder.b(QuoteDetailsViewModel.class, component.quoteDetailsViewModelFactory);
			builder.b(MessengerViewModel.class, component.messengerViewModelFactory);
			builder.b(MainInfoViewModel.class, component.mainInfoViewModelFactory);
			builder.b(QuoteItemizationViewModel.class, component.quoteItemizationViewModelFactory);
			builder.b(ImageGalleryViewModel.class, component.imageGalleryViewModelFactory);
			builder.b(SocialMediaViewModel.class, component.socialMediaViewModelFactory);
			builder.b(ReviewRequestViewModel.class, component.reviewRequestViewModelFactory);
			builder.b(ReviewOverviewViewModel.class, component.reviewOverviewViewModelFactory);
			builder.b(RequestReviewsViewModel.class, component.requestReviewsViewModelFactory);
			builder.b(WidgetViewModel.class, component.widgetViewModelFactory);
			builder.b(CertificatesViewModel.class, component.certificatesViewModelFactory);
			builder.b(CertificatesUploadViewModel.class, component.certificatesUploadViewModelFactory);
			builder.b(DocumentsViewModel.class, component.documentsViewModelFactory);
			builder.b(MessengerOverviewViewModel.class, component.messengerOverviewViewModelFactory);
			builder.b(QuoteBeforeLiveBlockerViewModel.class, component.quoteBeforeLiveBlockerViewModelFactory);
			builder.b(ProfileSettingsViewModel.class, component.profileSettingsViewModelFactory);
			builder.b(InsightsViewModel.class, component.insightsViewModelFactory);
			builder.b(HappinessGuaranteeViewModel.class, component.happinessGuaranteeViewModelFactory);
			// The terms and smart review entries both hold a VariantViewModelFactory. Swapping the
			// two fields still compiles, but each view model would then get the other's instance.
			builder.b(HappinessGuaranteeTermsViewModel.class, component.happinessGuaranteeTermsViewModelFactory);
			// The only entry not taken from the component. InstanceHolder.INSTANCE is a static
			// field, so every component shares this one factory for ServiceOverviewViewModel, and
			// no repository for it is wired in the constructor.
			builder.b(ServiceOverviewViewModel.class, ServiceOverviewViewModelFactory.InstanceHolder.INSTANCE);
			builder.b(QblMainInfoViewModel.class, component.qblMainInfoViewModelFactory);
			builder.b(SmartReviewViewModel.class, component.smartReviewViewModelFactory);
			builder.b(QuotingBaseFeeDetailsViewModel.class, component.quotingBaseFeeDetailsViewModelFactory);
			builder.b(OverviewViewModel.class, component.overviewViewModelFactory);
			builder.b(QuoteTemplateEditViewModel.class, component.quoteTemplateEditViewModelFactory);
			builder.b(CreateReviewAnswerViewModel.class, component.createReviewAnswerViewModelFactory);
			builder.b(QuoteTemplateOverviewViewModel.class, component.quoteTemplateOverviewViewModelFactory);
			builder.b(PrimeDashboardViewModel.class, component.primeDashboardViewModelFactory);
			builder.b(AppointmentAcceptViewModel.class, component.appointmentAcceptViewModelFactory);
			builder.b(AppointmentCancelViewModel.class, component.appointmentCancelViewModelFactory);
			builder.b(AppointmentCreateViewModel.class, component.appointmentCreateViewModelFactory);
			builder.b(AppointmentDetailsViewModel.class, component.appointmentDetailsViewModelFactory);
			builder.b(AppointmentRejectViewModel.class, component.appointmentRejectViewModelFactory);
			builder.b(InboxRequestsViewModel.class, component.inboxRequestsViewModelFactory);
			builder.b(InboxCustomerViewModel.class, component.inboxCustomerViewModelFactory);
			builder.b(InboxArchivedViewModel.class, component.inboxArchivedViewModelFactory);
			builder.b(InboxQuotedViewModel.class, component.inboxQuotedViewModelFactory);
			builder.b(EnquiryDetailsViewModel.class, component.enquiryDetailsViewModelFactory);
			builder.b(MarkAsHiredViewModel.class, component.markAsHiredViewModelFactory);
			builder.b(EditQuoteViewModel.class, component.editQuoteViewModelFactory);
			// The finished map of view model class to factory. It is the only argument
			// CraftsmenViewModelFactory receives.
			ai3 viewModelProviders = builder.a();
			return new CraftsmenViewModelFactory(viewModelProviders);
		}
	}

	/**
	 * The only injector that sets something other than viewModelFactory. It calls get on
	 * messengerRepositoryProvider at each injection, not when the injector is created, so the
	 * receiver gets whatever the provider returns at that moment.
	 */
	public static final class MessengerReplyBroadcastReceiverInjector implements lb {
		public final CraftsmenComponentImpl component;

		public MessengerReplyBroadcastReceiverInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		/**
		 * The instance must be a MessengerReplyBroadcastReceiver. Any other type throws
		 * ClassCastException, and null throws NullPointerException on the field write.
		 */
		@Override
		public final void a(Object instance) {
			((MessengerReplyBroadcastReceiver) instance).messengerRepository = component.messengerRepositoryProvider.get();
		}
	}

	/**
	 * Pattern for every screen injector that follows. The injector holds only the component, and
	 * each call to a assigns a fresh result of createViewModelFactory. Nothing is cached in the
	 * injector, so injecting the same fragment twice replaces its viewModelFactory with a second,
	 * separate instance.
	 */
	public static final class EditQuoteFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public EditQuoteFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		/**
		 * The instance must be an EditQuoteFragment. Another type throws ClassCastException and
		 * null throws NullPointerException, both before the map is built.
		 */
		@Override
		public final void a(Object instance) {
			((EditQuoteFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class MessengerOverviewFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public MessengerOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((MessengerOverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class EnquiryDetailsFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public EnquiryDetailsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((EnquiryDetailsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class InboxQuotedFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public InboxQuotedFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((InboxQuotedFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class InboxArchivedFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public InboxArchivedFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((InboxArchivedFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class InboxCustomerFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public InboxCustomerFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((InboxCustomerFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class InboxRequestsFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public InboxRequestsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((InboxRequestsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class AppointmentRejectBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public AppointmentRejectBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((AppointmentRejectBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class AppointmentDetailsBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public AppointmentDetailsBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((AppointmentDetailsBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class AppointmentCreateBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public AppointmentCreateBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((AppointmentCreateBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class AppointmentAcceptBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public AppointmentAcceptBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((AppointmentAcceptBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class AppointmentCancelBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public AppointmentCancelBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((AppointmentCancelBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * ServiceOverviewFragment gets the same full map as every other screen, even though its own
	 * view model entry is the shared static instance rather than a component field.
	 */
	public static final class ServiceOverviewFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public ServiceOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((ServiceOverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class CreateReviewAnswerBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public CreateReviewAnswerBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((CreateReviewAnswerBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class ReviewRequestBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public ReviewRequestBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((ReviewRequestBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class PrimeDashboardFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public PrimeDashboardFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((PrimeDashboardFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class ProfileSettingsFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public ProfileSettingsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((ProfileSettingsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * SmartReviewBottomSheet depends on the VariantViewModelFactory entry built with 1 for
	 * SmartReviewViewModel.
	 */
	public static final class SmartReviewBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public SmartReviewBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((SmartReviewBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QblCertificatesUploadBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QblCertificatesUploadBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QblCertificatesUploadBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QblCertificatesFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QblCertificatesFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QblCertificatesFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QblMainInfoFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QblMainInfoFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QblMainInfoFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QuoteDetailsBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QuoteDetailsBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QuoteDetailsBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QuotingBaseFeeDetailsBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QuotingBaseFeeDetailsBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QuotingBaseFeeDetailsBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QuoteBeforeLiveBlockerBottomSheetFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QuoteBeforeLiveBlockerBottomSheetFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QuoteBeforeLiveBlockerBottomSheetFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QuoteItemizationFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QuoteItemizationFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QuoteItemizationFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class HappinessGuaranteeBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((HappinessGuaranteeBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class InsightsFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public InsightsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((InsightsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class MarkAsHiredBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public MarkAsHiredBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((MarkAsHiredBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class RejectPairBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public RejectPairBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((RejectPairBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class MessengerFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public MessengerFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((MessengerFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class DocumentsFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public DocumentsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((DocumentsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class CertificatesUploadBottomSheetInjector implements lb {
		public final CraftsmenComponentImpl component;

		public CertificatesUploadBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((CertificatesUploadBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class CertificatesFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public CertificatesFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((CertificatesFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class ImageGalleryFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public ImageGalleryFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((ImageGalleryFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class WidgetFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public WidgetFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((WidgetFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class MainInfoFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public MainInfoFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((MainInfoFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class ReviewOverviewFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public ReviewOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((ReviewOverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class OverviewFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public OverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((OverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class RequestReviewsFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public RequestReviewsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((RequestReviewsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * HappinessGuaranteeTermsFragment depends on the VariantViewModelFactory entry built with 0
	 * for HappinessGuaranteeTermsViewModel.
	 */
	public static final class HappinessGuaranteeTermsFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeTermsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((HappinessGuaranteeTermsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QuoteTemplateEditFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateEditFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QuoteTemplateEditFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class QuoteTemplateOverviewFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((QuoteTemplateOverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class IncludeNewVideoFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public IncludeNewVideoFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((IncludeNewVideoFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class VideoOverviewFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public VideoOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((VideoOverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * The injector is named Faq while the screen class it casts to is FAQFragment. Renaming either
	 * side does not rename the other.
	 */
	public static final class FaqFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public FaqFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((FAQFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	public static final class SocialMediaFragmentInjector implements lb {
		public final CraftsmenComponentImpl component;

		public SocialMediaFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void a(Object instance) {
			((SocialMediaFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Pattern for every injector factory that follows. Method a checks the instance's type through
	 * the cast and rejects null through getClass. It then returns a new injector bound only to the
	 * component. The instance is not kept and must be passed again to the returned injector's a.
	 */
	public static final class MessengerReplyBroadcastReceiverInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public MessengerReplyBroadcastReceiverInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		/**
		 * The instance must be a MessengerReplyBroadcastReceiver. Another type throws
		 * ClassCastException and null throws NullPointerException, both before any injector is
		 * created.
		 */
		@Override
		public final lb a(Object instance) {
			((MessengerReplyBroadcastReceiver) instance).getClass();
			// A new injector is returned on every call. Two calls for the same receiver yield two
			// independent injectors sharing one component.
			return new MessengerReplyBroadcastReceiverInjector(component);
		}
	}

	public static final class EditQuoteFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public EditQuoteFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((EditQuoteFragment) instance).getClass();
			// Each call returns a new injector. That injector builds its own view model factory
			// map only when its a is called, not here.
			return new EditQuoteFragmentInjector(component);
		}
	}

	public static final class MessengerOverviewFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public MessengerOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((MessengerOverviewFragment) instance).getClass();
			return new MessengerOverviewFragmentInjector(component);
		}
	}

	public static final class EnquiryDetailsFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public EnquiryDetailsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((EnquiryDetailsFragment) instance).getClass();
			return new EnquiryDetailsFragmentInjector(component);
		}
	}

	public static final class InboxQuotedFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public InboxQuotedFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((InboxQuotedFragment) instance).getClass();
			return new InboxQuotedFragmentInjector(component);
		}
	}

	public static final class InboxArchivedFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public InboxArchivedFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((InboxArchivedFragment) instance).getClass();
			return new InboxArchivedFragmentInjector(component);
		}
	}

	public static final class InboxCustomerFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public InboxCustomerFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((InboxCustomerFragment) instance).getClass();
			return new InboxCustomerFragmentInjector(component);
		}
	}

	public static final class InboxRequestsFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public InboxRequestsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((InboxRequestsFragment) instance).getClass();
			return new InboxRequestsFragmentInjector(component);
		}
	}

	public static final class AppointmentRejectBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public AppointmentRejectBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((AppointmentRejectBottomSheet) instance).getClass();
			return new AppointmentRejectBottomSheetInjector(component);
		}
	}

	public static final class AppointmentDetailsBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public AppointmentDetailsBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((AppointmentDetailsBottomSheet) instance).getClass();
			return new AppointmentDetailsBottomSheetInjector(component);
		}
	}

	public static final class AppointmentCreateBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public AppointmentCreateBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((AppointmentCreateBottomSheet) instance).getClass();
			return new AppointmentCreateBottomSheetInjector(component);
		}
	}

	public static final class AppointmentAcceptBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public AppointmentAcceptBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((AppointmentAcceptBottomSheet) instance).getClass();
			return new AppointmentAcceptBottomSheetInjector(component);
		}
	}

	public static final class AppointmentCancelBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public AppointmentCancelBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((AppointmentCancelBottomSheet) instance).getClass();
			return new AppointmentCancelBottomSheetInjector(component);
		}
	}

	/**
	 * Same checks as the other factories. The map the returned injector assigns still holds the
	 * static service overview entry described in createViewModelFactory.
	 */
	public static final class ServiceOverviewFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public ServiceOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((ServiceOverviewFragment) instance).getClass();
			return new ServiceOverviewFragmentInjector(component);
		}
	}

	public static final class CreateReviewAnswerBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public CreateReviewAnswerBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((CreateReviewAnswerBottomSheet) instance).getClass();
			return new CreateReviewAnswerBottomSheetInjector(component);
		}
	}

	public static final class ReviewRequestBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public ReviewRequestBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((ReviewRequestBottomSheet) instance).getClass();
			return new ReviewRequestBottomSheetInjector(component);
		}
	}

	public static final class PrimeDashboardFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public PrimeDashboardFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((PrimeDashboardFragment) instance).getClass();
			return new PrimeDashboardFragmentInjector(component);
		}
	}

	public static final class ProfileSettingsFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public ProfileSettingsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((ProfileSettingsFragment) instance).getClass();
			return new ProfileSettingsFragmentInjector(component);
		}
	}

	public static final class SmartReviewBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public SmartReviewBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((SmartReviewBottomSheet) instance).getClass();
			return new SmartReviewBottomSheetInjector(component);
		}
	}

	public static final class QblCertificatesUploadBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QblCertificatesUploadBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QblCertificatesUploadBottomSheet) instance).getClass();
			return new QblCertificatesUploadBottomSheetInjector(component);
		}
	}

	public static final class QblCertificatesFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QblCertificatesFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QblCertificatesFragment) instance).getClass();
			return new QblCertificatesFragmentInjector(component);
		}
	}

	public static final class QblMainInfoFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QblMainInfoFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QblMainInfoFragment) instance).getClass();
			return new QblMainInfoFragmentInjector(component);
		}
	}

	public static final class QuoteDetailsBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QuoteDetailsBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QuoteDetailsBottomSheet) instance).getClass();
			return new QuoteDetailsBottomSheetInjector(component);
		}
	}

	public static final class QuotingBaseFeeDetailsBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QuotingBaseFeeDetailsBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QuotingBaseFeeDetailsBottomSheet) instance).getClass();
			return new QuotingBaseFeeDetailsBottomSheetInjector(component);
		}
	}

	public static final class QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QuoteBeforeLiveBlockerBottomSheetFragment) instance).getClass();
			return new QuoteBeforeLiveBlockerBottomSheetFragmentInjector(component);
		}
	}

	public static final class QuoteItemizationFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QuoteItemizationFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QuoteItemizationFragment) instance).getClass();
			return new QuoteItemizationFragmentInjector(component);
		}
	}

	public static final class HappinessGuaranteeBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((HappinessGuaranteeBottomSheet) instance).getClass();
			return new HappinessGuaranteeBottomSheetInjector(component);
		}
	}

	public static final class InsightsFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public InsightsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((InsightsFragment) instance).getClass();
			return new InsightsFragmentInjector(component);
		}
	}

	public static final class MarkAsHiredBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public MarkAsHiredBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((MarkAsHiredBottomSheet) instance).getClass();
			return new MarkAsHiredBottomSheetInjector(component);
		}
	}

	public static final class RejectPairBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public RejectPairBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((RejectPairBottomSheet) instance).getClass();
			return new RejectPairBottomSheetInjector(component);
		}
	}

	public static final class MessengerFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public MessengerFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((MessengerFragment) instance).getClass();
			return new MessengerFragmentInjector(component);
		}
	}

	public static final class DocumentsFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public DocumentsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((DocumentsFragment) instance).getClass();
			return new DocumentsFragmentInjector(component);
		}
	}

	public static final class CertificatesUploadBottomSheetInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public CertificatesUploadBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((CertificatesUploadBottomSheet) instance).getClass();
			return new CertificatesUploadBottomSheetInjector(component);
		}
	}

	public static final class CertificatesFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public CertificatesFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((CertificatesFragment) instance).getClass();
			return new CertificatesFragmentInjector(component);
		}
	}

	public static final class ImageGalleryFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public ImageGalleryFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((ImageGalleryFragment) instance).getClass();
			return new ImageGalleryFragmentInjector(component);
		}
	}

	public static final class WidgetFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public WidgetFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((WidgetFragment) instance).getClass();
			return new WidgetFragmentInjector(component);
		}
	}

	public static final class MainInfoFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public MainInfoFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((MainInfoFragment) instance).getClass();
			return new MainInfoFragmentInjector(component);
		}
	}

	public static final class ReviewOverviewFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public ReviewOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((ReviewOverviewFragment) instance).getClass();
			return new ReviewOverviewFragmentInjector(component);
		}
	}

	public static final class OverviewFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public OverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((OverviewFragment) instance).getClass();
			return new OverviewFragmentInjector(component);
		}
	}

	public static final class RequestReviewsFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public RequestReviewsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((RequestReviewsFragment) instance).getClass();
			return new RequestReviewsFragmentInjector(component);
		}
	}

	public static final class HappinessGuaranteeTermsFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeTermsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((HappinessGuaranteeTermsFragment) instance).getClass();
			return new HappinessGuaranteeTermsFragmentInjector(component);
		}
	}

	public static final class QuoteTemplateEditFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateEditFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QuoteTemplateEditFragment) instance).getClass();
			return new QuoteTemplateEditFragmentInjector(component);
		}
	}

	public static final class QuoteTemplateOverviewFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((QuoteTemplateOverviewFragment) instance).getClass();
			return new QuoteTemplateOverviewFragmentInjector(component);
		}
	}

	public static final class IncludeNewVideoFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public IncludeNewVideoFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((IncludeNewVideoFragment) instance).getClass();
			return new IncludeNewVideoFragmentInjector(component);
		}
	}

	public static final class VideoOverviewFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public VideoOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((VideoOverviewFragment) instance).getClass();
			return new VideoOverviewFragmentInjector(component);
		}
	}

	/**
	 * Casts to FAQFragment, matching FaqFragmentInjector. The two must name the same screen class,
	 * or injection throws ClassCastException at the first cast.
	 */
	public static final class FaqFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public FaqFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((FAQFragment) instance).getClass();
			return new FaqFragmentInjector(component);
		}
	}

	public static final class SocialMediaFragmentInjectorFactory implements lb.a {
		public final CraftsmenComponentImpl component;

		public SocialMediaFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final lb a(Object instance) {
			((SocialMediaFragment) instance).getClass();
			return new SocialMediaFragmentInjector(component);
		}
	}
}
