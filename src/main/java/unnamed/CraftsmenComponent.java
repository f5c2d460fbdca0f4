/*
 * Builds the craftsmen plug-in's object graph by hand, in the shape Dagger generates.
 * ComponentBuilder.create takes the Application and constructs CraftsmenComponentImpl, whose
 * constructor wires providers outward from the application context and the database, through DAOs
 * and repositories, to one view model factory per screen. Shared objects sit behind DoubleCheck
 * providers, so each is built on its first get and reused for the component's lifetime, while a
 * view model factory builds a new view model on every get. createViewModelProviders collects those
 * factories into a map keyed by view model class, and CraftsmenViewModelFactory or the core
 * ViewModelFactory wraps that map. A screen is injected in three steps: an injector factory
 * provider's get yields an injector factory, whose create checks the instance's type and yields an
 * injector, whose inject writes a freshly built view model factory into the screen.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;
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
import de.talrato.profis.partner.plugin.craftsmen.features.insights.ProfileRepository;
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
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.ProfileSearchViewModel;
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
	 * Each call returns a new ComponentBuilder that holds no state, so calling builder() more than
	 * once changes nothing. What matters is how many times create runs, because each create yields
	 * an independent graph.
	 */
	public static ComponentBuilder builder() {
		return new ComponentBuilder();
	}

	public static final class ComponentBuilder {
		/**
		 * Fresh module objects are made on each call and handed to the constructor, which passes
		 * them into factories that drop them. Each call returns a separate CraftsmenComponentImpl.
		 * The DoubleCheck caches live inside each component, so two calls would give two database
		 * objects, two data managers and two session objects over the same Application.
		 */
		public final CraftsmenComponentImpl create(Application application) {
			return new CraftsmenComponentImpl(new ApplicationModule(), new DatabaseModule(), new PreferencesModule(),
					new RepositoryModule(), new CraftsmenModule(), application);
		}
	}

	/**
	 * Field initializers run before the constructor body. So the injector factory providers,
	 * featureToggleUtil and linkHandler receive this while every provider field assigned in the
	 * constructor is still null. That works because none of them reads those fields until a later
	 * get, create, inject, preferences or open call. Anything that read a provider during
	 * construction would hit a NullPointerException.
	 */
	public static final class CraftsmenComponentImpl {
		/**
		 * A second reference to this same object, so craftsmenComponentImpl, component and this
		 * are interchangeable wherever the injector chains read them.
		 */
		public final CraftsmenComponentImpl craftsmenComponentImpl = this;
		/** The same object, as the injector factory providers (GroupProvider, HolderProvider ...) read it. */
		public final CraftsmenComponentImpl component = this;

		/** The craftsmen API endpoints of the current environment (`.baseUrl`), as the prime dashboard request reads them. */
		public CraftsmenPlugin.Endpoints getServiceProvider() {
			// craftsmenDataManagerProvider is cached by DoubleCheck. The first call here builds
			// the RepositoryBundle and, through DataManagerFactory, all seven of its inputs,
			// including the database; later calls reuse that bundle and only call getEndpoints
			// again. Calling this before the constructor has finished finds the field still null.
			return craftsmenDataManagerProvider.get().getEndpoints();
		}
		/**
		 * Each injector factory provider field holds nothing but this component. Its get creates a
		 * new injector factory on every call, so screens share no injector or factory object, only
		 * the component behind them.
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
		/**
		 * The broadcast receiver's chain differs from the screen chains. Its injector assigns the
		 * receiver's messengerRepository from the DoubleCheck-cached messengerRepositoryProvider,
		 * not a view model factory, so every injected receiver gets the same repository instance.
		 */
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
		 * The only provider field here that is not passed through DoubleCheck.provider before being stored.
		 */
		public final ApplicationContextFactory contextProvider;
		/**
		 * Assigned in the constructor as a DoubleCheck around CraftsmenDatabaseFactory, so the
		 * database is built on the first get. Every DAO factory reads its DAO through this
		 * provider, so all DAOs come from that one database object.
		 */
		public final Provider<CraftsmenDatabase> craftsmenDatabaseProvider;
		/**
		 * Holds the LocalEnforcementSettings object made by ServiceFactories. DataManagerFactory
		 * receives it under the parameter name featureToggles, the name to search for when
		 * following it into the bundle.
		 */
		public final Provider<LocalEnforcementSettings> apiClientProvider;
		/**
		 * One LazyDependencies per component. DataManagerFactory receives the same object as
		 * navActions, getNavigation() returns it, and fragments() and the provider field get their
		 * link handler from it through getRepository.
		 */
		public final Provider<LazyDependencies> networkMonitorProvider;
		/** The profile overview link ({@link #fragments()}), as ServiceFactory3 reads it to build the certificates page's parent. */
		public final Provider<CraftsmenLinkHandler> provider;
		/**
		 * Shared CachedApiClient. The data manager receives it as profileService, and
		 * QblCertificatesUploadViewModelFactory receives it too, so both see one client per
		 * component.
		 */
		public final Provider<CachedApiClient> uploadManagerProvider;
		/**
		 * Shared AppPreferences2. The session manager, the data manager and
		 * ProfileSettingsViewModelFactory are all given this provider, so they see the same
		 * preferences object.
		 */
		public final Provider<AppPreferences2> userSessionProvider;
		/**
		 * EnvironmentConfigProvider built from the AppPreferences2 above and a
		 * RemoteConfigFileProvider that the constructor holds only as a local. The data manager
		 * receives it as remoteConfigService.
		 */
		public final Provider<EnvironmentConfigProvider> sessionManagerProvider;
		/**
		 * InboxDataStoreProvider made from the application context. The data manager and
		 * InboxRequestsRepositoryFactory are both given this provider, so they share one instance.
		 */
		public final Provider<InboxDataStoreProvider> craftsmenPreferencesProvider;
		/**
		 * The RepositoryBundle that getServiceProvider reads. repositoryBundleProvider is assigned
		 * this same provider object, so both names give the identical bundle.
		 */
		public final Provider<RepositoryBundle> craftsmenDataManagerProvider;
		/**
		 * The shared database's bottom navigation DAO; InboxRepositoryFactory combines it with the
		 * badge configuration DAO.
		 */
		public final Provider<BottomNavigationStateDao> inboxDaoProvider;
		/**
		 * The BottomNavigationRepository. bottomNavigationRepositoryProvider is this same
		 * provider, and the inbox requests and customer view model factories receive it as well,
		 * so those view models and the bottom navigation hold one repository object.
		 */
		public final Provider<BottomNavigationRepository> inboxRepositoryProvider;
		/**
		 * The view model factory fields are plain objects, not DoubleCheck providers. Each get on
		 * one of them constructs a new view model, while the repositories they read are mostly
		 * DoubleCheck-cached and so shared between the view models of one component.
		 */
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
		/**
		 * A DoubleCheck around AnalyticsTrackerFactory, whose get already returns the static
		 * AnalyticsTracker.INSTANCE. So every component hands out that same tracker.
		 */
		public final Provider<AnalyticsTracker> analyticsTrackerProvider;
		/**
		 * The social media screen's repository cache. SocialMediaViewModelFactory casts what this
		 * returns to a raw RepositoryCache.
		 */
		public final Provider<RepositoryCache<CraftsmenConfigRepository>> socialMediaRepositoryProvider;
		/**
		 * Typed Object because ProfileDaoFactory returns the database's quote itemization DAO as
		 * Object. ProfileRepositoryFactory casts it to SessionGateway in its own get, so a type
		 * mismatch shows up as a ClassCastException only when that repository is built, not here.
		 */
		public final Provider<Object> profileDaoProvider;
		public final SocialMediaViewModelFactory socialMediaViewModelFactory;
		public final ReviewRequestViewModelFactory reviewRequestViewModelFactory;
		public final ReviewOverviewViewModelFactory reviewOverviewViewModelFactory;
		/**
		 * A CombinedFactory made with its one-argument constructor, which leaves inboxArchivedDao
		 * null, so its get takes the ReviewRequestViewModel branch.
		 */
		public final CombinedFactory requestReviewsViewModelFactory;
		public final WidgetViewModelFactory widgetViewModelFactory;
		public final CertificatesViewModelFactory certificatesViewModelFactory;
		public final CertificatesUploadViewModelFactory certificatesUploadViewModelFactory;
		public final DocumentsViewModelFactory documentsViewModelFactory;
		/**
		 * Cached MessengerRepository given to the reply broadcast receiver and to
		 * MessengerOverviewViewModelFactory. The messenger chat, appointment details and
		 * mark-as-hired chains each build their own MessengerRepository through separate
		 * factories, so they do not share this one.
		 */
		public final Provider<MessengerRepository> messengerRepositoryProvider;
		/**
		 * Cached CraftsmenRepository5 shared by the messenger overview factory, the profile
		 * settings factory and each refresher that getRefresher returns.
		 */
		public final Provider<CraftsmenRepository5> pushNotificationManagerProvider;
		public final MessengerOverviewViewModelFactory messengerOverviewViewModelFactory;
		public final QuoteBeforeLiveBlockerViewModelFactory quoteBeforeLiveBlockerViewModelFactory;
		public final ProfileSettingsViewModelFactory profileSettingsViewModelFactory;
		public final InsightsViewModelFactory insightsViewModelFactory;
		public final HappinessGuaranteeViewModelFactory happinessGuaranteeViewModelFactory;
		/**
		 * VariantViewModelFactory with kind 0. The same class is used with kind 1 for
		 * smartReviewViewModelFactory, and the kind alone picks the view model it builds.
		 */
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
		/**
		 * Cached requests-inbox DAO. InboxRequestsRepositoryFactory combines it with
		 * pairDaoProvider, a locally held sort DAO and the preferences provider.
		 */
		public final Provider<ChatDataSource> inboxRequestDaoProvider;
		/**
		 * The inbox chips DAO as an ItemStore. It is passed to both the requests and the customer
		 * inbox repositories, so both read the same DAO object.
		 */
		public final Provider<ItemStore> pairDaoProvider;
		public final InboxRequestsViewModelFactory inboxRequestsViewModelFactory;
		public final Provider<InboxCustomerRepository> inboxCustomerRepositoryProvider;
		/**
		 * Shared CraftsmenServiceFactory. The customer and archived inbox view model factories
		 * both take this provider, under the parameter name archivePairsRepository.
		 */
		public final Provider<CraftsmenServiceFactory> inboxMapperProvider;
		/**
		 * Shared CraftsmenService, received by the customer and archived inbox view model
		 * factories under the name markReadUnreadRepository.
		 */
		public final Provider<CraftsmenService> inboxActionHandlerProvider;
		public final InboxCustomerViewModelFactory inboxCustomerViewModelFactory;
		public final InboxArchivedViewModelFactory inboxArchivedViewModelFactory;
		public final InboxQuotedViewModelFactory inboxQuotedViewModelFactory;
		public final EnquiryDetailsViewModelFactory enquiryDetailsViewModelFactory;
		public final MarkAsHiredViewModelFactory markAsHiredViewModelFactory;
		public final EditQuoteViewModelFactory editQuoteViewModelFactory;
		/**
		 * Read once by CraftsmenPlugin.prepare(), which hands the repository to the bottom navigation and
		 * the bundle to the plugin's service lookups.
		 */
		public final Provider<BottomNavigationRepository> bottomNavigationRepositoryProvider;
		/**
		 * Assigned the very same provider object as craftsmenDataManagerProvider, so it builds
		 * nothing of its own.
		 */
		public final Provider<RepositoryBundle> repositoryBundleProvider;

		/** Opens a url through the core navigation (the plugin's linkHandler), as the reject sheet routes its redirect. */
		public final de.talrato.profis.partner.pluginapi.C24Plugin.LinkOpener getRouter() {
			// Looked up on every call, so the component sees the plugin's current linkHandler
			// rather than one captured when the component was built.
			return CraftsmenPlugin.Companion.requireInstance().linkHandler;
		}

		/** The plugin's link opener ({@link #getRouter()}) as the field the Java callers read; looked up on each open. */
		public final de.talrato.profis.partner.pluginapi.C24Plugin.LinkOpener linkHandler = url -> getRouter().open(url);

		/** The app's authentication service, whose token the craftsmen API calls carry (BearerTokenInterceptor). */
		public final SessionProvider2 getTokenProvider() {
			// Not cached. Each call asks CorePluginServices.getInstance() again and returns the
			// authentication service it holds at that moment.
			return CorePluginServices.getInstance().getAuthenticationService();
		}

		/**
		 * The profile overview link (the nav actions' repository), which builds the parent screen that an external link
		 * to one of the profile's pages opens beneath it (ProfileRequestReviewsRoute, ProfileFaqDestination).
		 */
		public final CraftsmenLinkHandler fragments() {
			// networkMonitorProvider.get() yields the one cached LazyDependencies, but
			// getRepository runs on every call. So whether repeated calls return the same link
			// handler depends on that method.
			return networkMonitorProvider.get().getRepository();
		}

		/**
		 * Another name for fragments(); it adds no caching or checks.
		 */
		public final CraftsmenLinkHandler fragmentFactory() {
			return fragments();
		}

		/** {@link #fragments()} under the name SocialMediaLinkHandler reads it by (the root put beneath an external link). */
		public final CraftsmenLinkHandler navigationProvider() {
			return fragments();
		}

		/** The nav actions (RepositoryBundle's navActionRepository), as HappinessGuaranteeTermsRoute reads them. */
		public final LazyDependencies getNavigation() {
			// Returns the DoubleCheck-cached LazyDependencies itself: the instance
			// DataManagerFactory passes into the RepositoryBundle, and the one fragments() reads
			// its link handler from.
			return networkMonitorProvider.get();
		}

		/** The bottom navigation's repository (ProfileTemplatesRoute reads its fragment). */
		public final BottomNavigationRepository getBottomNavigationRepository() {
			// Same provider as inboxRepositoryProvider, so the repository returned here is the one
			// the inbox requests and customer view models hold.
			return bottomNavigationRepositoryProvider.get();
		}

		/**
		 * Created during field initialization with this. FeatureToggles only stores the reference,
		 * so its preferences() works only once the constructor has assigned contextProvider.
		 */
		private final FeatureToggles featureToggleUtil = new FeatureToggles(this);

		/** The feature toggle store (LocalEnforcementSettings keeps "isPrimeDatabaseEnabled" in it). */
		public final FeatureToggles getFeatureToggleUtil() {
			return featureToggleUtil;
		}

		/**
		 * One MessengerState per component, returned unchanged by getMessengerState, so every
		 * collector sees the same flow.
		 */
		private final MessengerState messengerState = new MessengerState();

		/** Reloads the profile settings entries (the settings page's onResume). */
		public final CraftsmenSettingsRefresher getRefresher() {
			// Each call builds a new refresher. The lambda defers
			// pushNotificationManagerProvider.get() until the refresher asks for it, and
			// DoubleCheck then hands all refreshers the same CraftsmenRepository5.
			return new CraftsmenSettingsRefresher(() -> pushNotificationManagerProvider.get());
		}

		/** The messenger's refresh requests, as the craftsmen MessengerFragment's sync collects them. */
		public final MessengerState getMessengerState() {
			return messengerState;
		}

		/**
		 * One refresh repository per component, created with the component.
		 * getInboxCustomerRefreshRepository returns this same object, so every caller holds the
		 * one instance.
		 */
		private final CustomerInboxRefreshRepository inboxCustomerRefreshRepository = new CustomerInboxRefreshRepository();

		/** The customer inbox page's reload requests, as InboxCustomerWebViewFragment reloads on them. */
		public final CustomerInboxRefreshRepository getInboxCustomerRefreshRepository() {
			return inboxCustomerRefreshRepository;
		}

		/** The plugin's refresh triggers, on which the quoted inbox reloads (InboxQuotedRefresh). */
		public final CraftsmenUserInteractions getUserInteractions() {
			// Unlike getMessengerState and getInboxCustomerRefreshRepository, this constructs a
			// new CraftsmenUserInteractions on each call instead of returning a held instance.
			return new CraftsmenUserInteractions();
		}

		/** The remote settings' quote and upload limits (VAT rate, price and down payment minimums, upload sizes). */
		public final CraftsmenRemoteSettings settings() {
			// Calls CraftsmenRemoteSettings.current() on every call and caches nothing, so callers
			// get whatever current() returns at that moment. getSettings, configuration and
			// getConfiguration all delegate here.
			return CraftsmenRemoteSettings.current();
		}

		/**
		 * Alias of settings(), so callers using this name reach the same value.
		 */
		public final CraftsmenRemoteSettings getSettings() {
			return settings();
		}

		public final CraftsmenRemoteSettings configuration() {
			return settings();
		}

		public final CraftsmenRemoteSettings getConfiguration() {
			return settings();
		}

		/** The craftsmen plug-in's feature toggle preferences. */
		public static final class FeatureToggles {
			/**
			 * Back-reference read only lazily in preferences(). That is why passing this from a
			 * field initializer does not fail.
			 */
			private final CraftsmenComponentImpl component;

			FeatureToggles(CraftsmenComponentImpl component) {
				this.component = component;
			}

			/** The store "craftsmen_feature_toggles" of the application's context. */
			public final android.content.SharedPreferences preferences() {
				// The store is opened through contextProvider, which returns the Application, so
				// it is not tied to a screen's lifetime. Android returns one SharedPreferences
				// instance per name within a process, so repeated calls give the same object, and
				// MODE_PRIVATE limits the file to this app.
				return component.contextProvider.get().getSharedPreferences("craftsmen_feature_toggles", android.content.Context.MODE_PRIVATE);
			}
		}

		/** Whether the open messenger should refresh; starts false (no refresh asked for). */
		public static final class MessengerState {
			/**
			 * A StateFlow starting at false. StateFlow drops a new value equal to the current one,
			 * so setting true twice in a row produces one emission, and a collector that starts
			 * later still receives the current value at once.
			 */
			private final kotlinx.coroutines.flow.MutableStateFlow<Boolean> refresh = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

			/** True: refresh the messenger. */
			public final kotlinx.coroutines.flow.Flow<Boolean> refreshRequests() {
				// Returned as the read-only Flow type, so callers of this getter cannot set the
				// value through it.
				return refresh;
			}
		}

		/**
		 * Each statement passes providers assigned on earlier statements. Moving a line above the
		 * one that creates its input leaves a null field in the new factory, or a compile error
		 * for the locals. Nothing here calls get, so no database, network or session object exists
		 * until a screen, receiver or getter first asks for one.
		 */
		public CraftsmenComponentImpl(ApplicationModule applicationModule, DatabaseModule databaseModule,
				PreferencesModule preferencesModule, RepositoryModule repositoryModule, CraftsmenModule craftsmenModule,
				Application application) {
			// InstanceFactory.create rejects a null Application with a NullPointerException, so a
			// missing application fails here at construction rather than on first use.
			Provider<Application> applicationInstance = InstanceFactory.create(application);
			// Left without DoubleCheck because its get only returns the Application passed in,
			// which is already one fixed object.
			contextProvider = new ApplicationContextFactory(applicationModule, applicationInstance);
			// DoubleCheck matters here because CraftsmenDatabaseFactory.get runs
			// databaseBuilder(...).build() every time it is called. The wrapper makes that happen
			// once per component.
			craftsmenDatabaseProvider = DoubleCheck.provider(new CraftsmenDatabaseFactory(databaseModule, contextProvider));
			apiClientProvider = DoubleCheck.provider(new ApiClientFactory());
			networkMonitorProvider = DoubleCheck.provider(new NetworkMonitorFactory());
			// A lambda, not DoubleCheck. Each get asks the cached LazyDependencies for its
			// repository again.
			provider = () -> networkMonitorProvider.get().getRepository();
			uploadManagerProvider = DoubleCheck.provider(new UploadManagerFactory(craftsmenModule));
			userSessionProvider = DoubleCheck.provider(new UserSessionFactory());
			// Providers used only to build other providers stay local and are declared with the
			// raw type Provider. A mismatched provider passed from one of them produces only an
			// unchecked warning, not a compile error, so check argument types by hand when
			// rewiring these lines.
			Provider sessionStorageProvider = DoubleCheck.provider(new SessionStorageFactory());
			// Needs userSessionProvider, assigned above, and the local sessionStorageProvider. The
			// order, preferences first and remote config storage second, matches
			// SessionManagerFactory's constructor.
			sessionManagerProvider = DoubleCheck.provider(new SessionManagerFactory(craftsmenModule, userSessionProvider, sessionStorageProvider));
			craftsmenPreferencesProvider = DoubleCheck.provider(new PreferencesFactory(preferencesModule, contextProvider));
			// The first get on this provider calls get on all seven inputs, so it builds the
			// database, the session objects and the preferences provider if they do not exist yet.
			craftsmenDataManagerProvider = DoubleCheck.provider(new DataManagerFactory(craftsmenModule, craftsmenDatabaseProvider,
					apiClientProvider, networkMonitorProvider, uploadManagerProvider, sessionManagerProvider,
					userSessionProvider, craftsmenPreferencesProvider));
			inboxDaoProvider = DoubleCheck.provider(new InboxDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Badge configuration DAO, held only as a local because InboxRepositoryFactory is its
			// only reader.
			Provider inboxPairDaoProvider = DoubleCheck.provider(new InboxPairDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Combines the bottom navigation DAO and the badge configuration DAO; both come from
			// the shared database.
			inboxRepositoryProvider = DoubleCheck.provider(new InboxRepositoryFactory(repositoryModule, inboxDaoProvider, inboxPairDaoProvider));
			Provider rejectPairRepositoryProvider = DoubleCheck.provider(new RejectPairRepositoryFactory());
			// The view model factories from here on are plain objects, not passed through DoubleCheck.provider.
			// createViewModelFactory stores these same objects in the map on every call.
			rejectPairViewModelFactory = new RejectPairViewModelFactory(rejectPairRepositoryProvider);
			// FAQ repository cache. Like the other repository providers below it, it is
			// DoubleCheck-cached, so every FAQ view model the factory creates gets the same cache
			// object.
			Provider faqRepositoryProvider = DoubleCheck.provider(new FaqRepositoryFactory());
			faqViewModelFactory = new FaqViewModelFactory(faqRepositoryProvider);
			Provider videoRepositoryProvider = DoubleCheck.provider(new VideoRepositoryFactory());
			videoOverviewViewModelFactory = new VideoOverviewViewModelFactory(videoRepositoryProvider);
			// Same videoRepositoryProvider as the line above, so the video overview and
			// include-new-video view models share one repository cache.
			includeNewVideoViewModelFactory = new IncludeNewVideoViewModelFactory(videoRepositoryProvider);
			Provider qblCertificatesRepositoryProvider = DoubleCheck.provider(new QblCertificatesRepositoryFactory());
			qblCertificatesViewModelFactory = new QblCertificatesViewModelFactory(qblCertificatesRepositoryProvider);
			Provider qblCertificatesUploadRepositoryProvider = DoubleCheck.provider(new QblCertificatesUploadRepositoryFactory());
			// Besides its repository, this factory receives the shared upload manager.
			qblCertificatesUploadViewModelFactory = new QblCertificatesUploadViewModelFactory(qblCertificatesUploadRepositoryProvider, uploadManagerProvider);
			Provider quoteDetailsRepositoryProvider = DoubleCheck.provider(new QuoteDetailsRepositoryFactory());
			quoteDetailsViewModelFactory = new QuoteDetailsViewModelFactory(quoteDetailsRepositoryProvider);
			Provider messengerChatRepositoryProvider = DoubleCheck.provider(new MessengerChatRepositoryFactory());
			messengerViewModelFactory = new MessengerViewModelFactory(messengerChatRepositoryProvider);
			Provider mainInfoRepositoryProvider = DoubleCheck.provider(new MainInfoRepositoryFactory());
			mainInfoViewModelFactory = new MainInfoViewModelFactory(mainInfoRepositoryProvider);
			Provider quoteItemizationRepositoryProvider = DoubleCheck.provider(new QuoteItemizationRepositoryFactory());
			quoteItemizationViewModelFactory = new QuoteItemizationViewModelFactory(quoteItemizationRepositoryProvider);
			Provider imageGalleryRepositoryProvider = DoubleCheck.provider(new ImageGalleryRepositoryFactory());
			imageGalleryViewModelFactory = new ImageGalleryViewModelFactory(imageGalleryRepositoryProvider);
			// Assigned before the social media, review overview, certificates, documents and
			// enquiry details factories that take it.
			analyticsTrackerProvider = DoubleCheck.provider(new AnalyticsTrackerFactory(craftsmenModule));
			Provider socialMediaDaoProvider = DoubleCheck.provider(new SocialMediaDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// The social media repository factory is given the upload DAO provider, and its cached
			// result is also exposed through a field.
			socialMediaRepositoryProvider = DoubleCheck.provider(new SocialMediaRepositoryFactory(repositoryModule, socialMediaDaoProvider));
			profileDaoProvider = DoubleCheck.provider(new ProfileDaoFactory(databaseModule, craftsmenDatabaseProvider));
			Provider profileLinkDaoProvider = DoubleCheck.provider(new ProfileLinkDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Built from the profile DAO field and the local profile link DAO.
			// SocialMediaViewModelFactory receives it as quoteDraftRepository.
			Provider profileRepositoryProvider = DoubleCheck.provider(new ProfileRepositoryFactory(repositoryModule, profileDaoProvider, profileLinkDaoProvider));
			socialMediaViewModelFactory = new SocialMediaViewModelFactory(analyticsTrackerProvider, socialMediaRepositoryProvider, profileRepositoryProvider);
			Provider reviewRequestRepositoryProvider = DoubleCheck.provider(new ReviewRequestRepositoryFactory());
			reviewRequestViewModelFactory = new ReviewRequestViewModelFactory(reviewRequestRepositoryProvider);
			Provider reviewOverviewRepositoryProvider = DoubleCheck.provider(new ReviewOverviewRepositoryFactory());
			reviewOverviewViewModelFactory = new ReviewOverviewViewModelFactory(reviewOverviewRepositoryProvider, analyticsTrackerProvider);
			Provider requestReviewsRepositoryProvider = DoubleCheck.provider(new RequestReviewsRepositoryFactory());
			// The one-argument CombinedFactory, which selects the review request branch. The same
			// class with two arguments builds the archived inbox repository further down.
			requestReviewsViewModelFactory = new CombinedFactory(requestReviewsRepositoryProvider);
			Provider widgetRepositoryProvider = DoubleCheck.provider(new WidgetRepositoryFactory());
			widgetViewModelFactory = new WidgetViewModelFactory(widgetRepositoryProvider);
			Provider certificatesRepositoryProvider = DoubleCheck.provider(new CertificatesRepositoryFactory());
			certificatesViewModelFactory = new CertificatesViewModelFactory(certificatesRepositoryProvider, analyticsTrackerProvider, 1);
			Provider certificatesUploadRepositoryProvider = DoubleCheck.provider(new CertificatesUploadRepositoryFactory());
			certificatesUploadViewModelFactory = new CertificatesUploadViewModelFactory(certificatesUploadRepositoryProvider);
			Provider documentsRepositoryProvider = DoubleCheck.provider(new DocumentsRepositoryFactory());
			documentsViewModelFactory = new DocumentsViewModelFactory(documentsRepositoryProvider, analyticsTrackerProvider);
			messengerRepositoryProvider = DoubleCheck.provider(new MessengerRepositoryFactory());
			// Created once and given to the two factories on the following lines, so the messenger
			// overview and profile settings view models share it.
			pushNotificationManagerProvider = DoubleCheck.provider(new PushNotificationManagerFactory());
			messengerOverviewViewModelFactory = new MessengerOverviewViewModelFactory(messengerRepositoryProvider, pushNotificationManagerProvider);
			// Takes no inputs; each get returns a new QuoteOfferBlockerViewModel.
			quoteBeforeLiveBlockerViewModelFactory = new QuoteBeforeLiveBlockerViewModelFactory();
			profileSettingsViewModelFactory = new ProfileSettingsViewModelFactory(pushNotificationManagerProvider, userSessionProvider);
			Provider insightsRepositoryProvider = DoubleCheck.provider(new InsightsRepositoryFactory());
			insightsViewModelFactory = new InsightsViewModelFactory(insightsRepositoryProvider);
			Provider happinessGuaranteeRepositoryProvider = DoubleCheck.provider(new HappinessGuaranteeRepositoryFactory());
			happinessGuaranteeViewModelFactory = new HappinessGuaranteeViewModelFactory(happinessGuaranteeRepositoryProvider);
			Provider happinessGuaranteeTermsRepositoryProvider = DoubleCheck.provider(new HappinessGuaranteeTermsRepositoryFactory(repositoryModule, 0));
			// kind 0 makes VariantViewModelFactory.get build HappinessGuaranteeTermsViewModel from
			// this repository.
			happinessGuaranteeTermsViewModelFactory = new VariantViewModelFactory(happinessGuaranteeTermsRepositoryProvider, 0);
			Provider qblMainInfoRepositoryProvider = DoubleCheck.provider(new QblMainInfoRepositoryFactory());
			qblMainInfoViewModelFactory = new QblMainInfoViewModelFactory(qblMainInfoRepositoryProvider);
			Provider smartReviewRepositoryProvider = DoubleCheck.provider(new SmartReviewRepositoryFactory());
			// kind 1 makes VariantViewModelFactory.get skip its kind == 0 branch and build
			// SearchViewModel from the smart review DetailsFetcher.
			smartReviewViewModelFactory = new VariantViewModelFactory(smartReviewRepositoryProvider, 1);
			Provider quotingBaseFeeDetailsRepositoryProvider = DoubleCheck.provider(new QuotingBaseFeeDetailsRepositoryFactory());
			quotingBaseFeeDetailsViewModelFactory = new QuotingBaseFeeDetailsViewModelFactory(quotingBaseFeeDetailsRepositoryProvider);
			Provider overviewDaoProvider = DoubleCheck.provider(new OverviewDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Wraps the overview DAO in a PrimeDashboardRepository; OverviewRepositoryFactory
			// casts that DAO to ContentSourceFactory in its get.
			Provider overviewRepositoryProvider = DoubleCheck.provider(new OverviewRepositoryFactory(repositoryModule, overviewDaoProvider));
			overviewViewModelFactory = new OverviewViewModelFactory(overviewRepositoryProvider);
			Provider quoteTemplateEditRepositoryProvider = DoubleCheck.provider(new QuoteTemplateEditRepositoryFactory());
			quoteTemplateEditViewModelFactory = new QuoteTemplateEditViewModelFactory(quoteTemplateEditRepositoryProvider);
			Provider createReviewAnswerRepositoryProvider = DoubleCheck.provider(new CreateReviewAnswerRepositoryFactory());
			createReviewAnswerViewModelFactory = new CreateReviewAnswerViewModelFactory(createReviewAnswerRepositoryProvider);
			Provider quoteTemplateOverviewRepositoryProvider = DoubleCheck.provider(new QuoteTemplateOverviewRepositoryFactory());
			quoteTemplateOverviewViewModelFactory = new QuoteTemplateOverviewViewModelFactory(quoteTemplateOverviewRepositoryProvider);
			Provider primeDashboardRepositoryProvider = DoubleCheck.provider(new PrimeDashboardRepositoryFactory());
			primeDashboardViewModelFactory = new PrimeDashboardViewModelFactory(primeDashboardRepositoryProvider);
			Provider appointmentAcceptRepositoryProvider = DoubleCheck.provider(new AppointmentAcceptRepositoryFactory());
			appointmentAcceptViewModelFactory = new AppointmentAcceptViewModelFactory(appointmentAcceptRepositoryProvider);
			Provider appointmentCancelRepositoryProvider = DoubleCheck.provider(new AppointmentCancelRepositoryFactory());
			appointmentCancelViewModelFactory = new AppointmentCancelViewModelFactory(appointmentCancelRepositoryProvider);
			Provider appointmentCreateRepositoryProvider = DoubleCheck.provider(new AppointmentCreateRepositoryFactory());
			appointmentCreateViewModelFactory = new AppointmentCreateViewModelFactory(appointmentCreateRepositoryProvider);
			Provider appointmentDetailsRepositoryProvider = DoubleCheck.provider(new AppointmentDetailsRepositoryFactory());
			appointmentDetailsViewModelFactory = new AppointmentDetailsViewModelFactory(appointmentDetailsRepositoryProvider);
			Provider appointmentRejectRepositoryProvider = DoubleCheck.provider(new AppointmentRejectRepositoryFactory());
			appointmentRejectViewModelFactory = new AppointmentRejectViewModelFactory(appointmentRejectRepositoryProvider);
			inboxRequestDaoProvider = DoubleCheck.provider(new InboxRequestDaoFactory(databaseModule, craftsmenDatabaseProvider));
			pairDaoProvider = DoubleCheck.provider(new PairDaoFactory(databaseModule, craftsmenDatabaseProvider));
			Provider inboxRequestDetailsDaoProvider = DoubleCheck.provider(new InboxRequestDetailsDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// The requests inbox repository combines three DAOs from the shared database with the
			// data store provider that the data manager also holds.
			Provider inboxRequestsRepositoryProvider = DoubleCheck.provider(new InboxRequestsRepositoryFactory(repositoryModule, inboxRequestDaoProvider,
					pairDaoProvider, inboxRequestDetailsDaoProvider, craftsmenPreferencesProvider));
			inboxRequestsViewModelFactory = new InboxRequestsViewModelFactory(inboxRequestsRepositoryProvider, inboxRepositoryProvider);
			Provider inboxCustomerDaoProvider = DoubleCheck.provider(new InboxCustomerDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Uses the same pairDaoProvider as the requests repository above, plus its own
			// customer DAO.
			inboxCustomerRepositoryProvider = DoubleCheck.provider(new InboxCustomerRepositoryFactory(repositoryModule, pairDaoProvider, inboxCustomerDaoProvider));
			inboxMapperProvider = DoubleCheck.provider(new InboxMapperFactory());
			inboxActionHandlerProvider = DoubleCheck.provider(new InboxActionHandlerFactory());
			// The customer inbox view model takes four inputs, including the bottom navigation
			// repository, in the order the factory's get passes them on.
			inboxCustomerViewModelFactory = new InboxCustomerViewModelFactory(inboxCustomerRepositoryProvider, inboxMapperProvider,
					inboxActionHandlerProvider, inboxRepositoryProvider);
			Provider inboxArchivedDaoProvider = DoubleCheck.provider(new InboxArchivedDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// CombinedFactory in its two-argument form. The non-null DAO provider makes its get
			// return the archived inbox repository, and DoubleCheck keeps that result.
			Provider inboxArchivedRepositoryProvider = DoubleCheck.provider(new CombinedFactory(repositoryModule, inboxArchivedDaoProvider));
			// The archived view model shares inboxMapperProvider and inboxActionHandlerProvider
			// with the customer view model.
			inboxArchivedViewModelFactory = new InboxArchivedViewModelFactory(inboxArchivedRepositoryProvider, inboxMapperProvider, inboxActionHandlerProvider);
			Provider inboxQuotedDaoProvider = DoubleCheck.provider(new InboxQuotedDaoFactory(databaseModule, craftsmenDatabaseProvider));
			Provider inboxQuotedRepositoryProvider = DoubleCheck.provider(new InboxQuotedRepositoryFactory(repositoryModule, inboxQuotedDaoProvider));
			inboxQuotedViewModelFactory = new InboxQuotedViewModelFactory(inboxQuotedRepositoryProvider);
			Provider enquiryDetailsRepositoryProvider = DoubleCheck.provider(new EnquiryDetailsRepositoryFactory());
			enquiryDetailsViewModelFactory = new EnquiryDetailsViewModelFactory(enquiryDetailsRepositoryProvider, analyticsTrackerProvider);
			Provider markAsHiredRepositoryProvider = DoubleCheck.provider(new MarkAsHiredRepositoryFactory());
			markAsHiredViewModelFactory = new MarkAsHiredViewModelFactory(markAsHiredRepositoryProvider);
			Provider quoteDaoProvider = DoubleCheck.provider(new QuoteDaoFactory(databaseModule, craftsmenDatabaseProvider));
			// Quote repository over the database's current modified quote DAO.
			// EditQuoteViewModelFactory reads it on each get.
			Provider quoteRepositoryProvider = DoubleCheck.provider(new QuoteRepositoryFactory(repositoryModule, quoteDaoProvider));
			editQuoteViewModelFactory = new EditQuoteViewModelFactory(quoteRepositoryProvider, 2);
			// CraftsmenPlugin.prepare() reads these two: the inbox repository is the bottom navigation
			// repository, and the data manager is the plugin's service bundle.
			bottomNavigationRepositoryProvider = inboxRepositoryProvider;
			// Both public names are aliases of providers assigned earlier. No new objects are
			// created, and they yield the same instances as inboxRepositoryProvider and
			// craftsmenDataManagerProvider.
			repositoryBundleProvider = craftsmenDataManagerProvider;
		}

		/**
		 * Each call builds a new map through createViewModelProviders and wraps it. The map's
		 * values are the component's long-lived factory objects, so two CraftsmenViewModelFactory
		 * instances differ only as wrappers.
		 */
		public static CraftsmenViewModelFactory createViewModelFactory(CraftsmenComponentImpl component) {
			return new CraftsmenViewModelFactory(createViewModelProviders(component));
		}

		/** The same map under the core's ViewModelFactory, the type some screens declare. */
		public static ViewModelFactory createCoreViewModelFactory(CraftsmenComponentImpl component) {
			// Uses the same map-building code as createViewModelFactory, so both wrapper types
			// resolve the same classes to the same factories.
			return new ViewModelFactory(createViewModelProviders(component));
		}

		/** Maps each view model class the screens ask for to the factory that builds it. */
		static Map createViewModelProviders(CraftsmenComponentImpl component) {
			// getClass() on a null component throws NullPointerException before any entry is put.
			component.getClass();
			// Maps each view model class to the provider that creates it.
			MapBuilder<Class<?>, Object> builder = MapBuilder.newMapBuilder(46);
			// The 46 passed to newMapBuilder equals the number of put calls from here through the edit quote
			// entry, one per view model class. Adding or removing an entry means changing that
			// number to match. Each class appears exactly once.
			builder.put(RejectPairViewModel.class, component.rejectPairViewModelFactory);
			// Each value is a component field or, for the service overview entry, a shared static
			// instance. None is created here, so building the map costs only the puts.
			builder.put(ProfileDataViewModel.class, component.faqViewModelFactory);
			builder.put(CraftsmenVideoViewModel.class, component.videoOverviewViewModelFactory);
			builder.put(VideoAddViewModel.class, component.includeNewVideoViewModelFactory);
			builder.put(PairViewModel.class, component.qblCertificatesViewModelFactory);
			builder.put(UploadViewModel.class, component.qblCertificatesUploadViewModelFactory);
			builder.put(QuoteViewModel.class, component.quoteDetailsViewModelFactory);
			builder.put(ConversationViewModel4.class, component.messengerViewModelFactory);
			builder.put(RefreshViewModel2.class, component.mainInfoViewModelFactory);
			builder.put(QuoteItemizationViewModel.class, component.quoteItemizationViewModelFactory);
			builder.put(ImageGalleryViewModel.class, component.imageGalleryViewModelFactory);
			builder.put(ProfileEditViewModel.class, component.socialMediaViewModelFactory);
			builder.put(ReviewRequestViewModel.class, component.reviewRequestViewModelFactory);
			builder.put(ReviewOverviewViewModel2.class, component.reviewOverviewViewModelFactory);
			builder.put(ReviewRequestViewModel.class, component.requestReviewsViewModelFactory);
			builder.put(RefreshViewModel.class, component.widgetViewModelFactory);
			builder.put(CertificateViewModel.class, component.certificatesViewModelFactory);
			builder.put(CertificatesUploadViewModel.class, component.certificatesUploadViewModelFactory);
			builder.put(StateViewModel.class, component.documentsViewModelFactory);
			builder.put(MessengerOverviewViewModel.class, component.messengerOverviewViewModelFactory);
			builder.put(QuoteOfferBlockerViewModel.class, component.quoteBeforeLiveBlockerViewModelFactory);
			builder.put(TimeRangeViewModel.class, component.profileSettingsViewModelFactory);
			builder.put(ProfileViewModel.class, component.insightsViewModelFactory);
			builder.put(HappinessGuaranteeViewModel.class, component.happinessGuaranteeViewModelFactory);
			builder.put(HappinessGuaranteeTermsViewModel.class, component.happinessGuaranteeTermsViewModelFactory);
			// Not a component field. InstanceHolder.INSTANCE is created once, on first access to
			// InstanceHolder, so all components share this one factory.
			builder.put(ServiceOverviewViewModel.class, ServiceOverviewViewModelFactory.InstanceHolder.INSTANCE);
			builder.put(PairQuoteViewModel.class, component.qblMainInfoViewModelFactory);
			builder.put(SearchViewModel.class, component.smartReviewViewModelFactory);
			builder.put(PairingViewModel3.class, component.quotingBaseFeeDetailsViewModelFactory);
			builder.put(ReviewOverviewViewModel.class, component.overviewViewModelFactory);
			builder.put(ProfileSearchViewModel.class, component.quoteTemplateEditViewModelFactory);
			builder.put(AnswerViewModel.class, component.createReviewAnswerViewModelFactory);
			builder.put(QuoteTemplateOverviewViewModel.class, component.quoteTemplateOverviewViewModelFactory);
			builder.put(DashboardViewModel.class, component.primeDashboardViewModelFactory);
			builder.put(ViewingProposalViewModel.class, component.appointmentAcceptViewModelFactory);
			builder.put(EventsViewModel.class, component.appointmentCancelViewModelFactory);
			builder.put(AppointmentViewModel.class, component.appointmentCreateViewModelFactory);
			builder.put(ChatViewModel.class, component.appointmentDetailsViewModelFactory);
			builder.put(SearchViewModel2.class, component.appointmentRejectViewModelFactory);
			builder.put(InboxViewModel.class, component.inboxRequestsViewModelFactory);
			builder.put(InboxCustomerViewModel.class, component.inboxCustomerViewModelFactory);
			builder.put(InboxArchivedViewModel.class, component.inboxArchivedViewModelFactory);
			builder.put(InboxPagingViewModel.class, component.inboxQuotedViewModelFactory);
			builder.put(DocumentViewModel.class, component.enquiryDetailsViewModelFactory);
			builder.put(ConversationViewModel.class, component.markAsHiredViewModelFactory);
			builder.put(EditQuoteViewModel.class, component.editQuoteViewModelFactory);
			// The built map is new on each call; its values are the factories held by component,
			// plus the shared service overview factory.
			Map<Class<?>, Object> viewModelProviders = builder.build();
			return viewModelProviders;
		}
	}

	// The graph's modules: they hold no state, and the factories keep none of them.
	public static final class ApplicationModule {
	}

	/**
	 * Like the other modules it has no members. Factories accept it in their constructors and drop
	 * it.
	 */
	public static final class DatabaseModule {
	}

	public static final class PreferencesModule {
	}

	public static final class RepositoryModule {
	}

	public static final class CraftsmenModule {
	}

	/**
	 * Turns the Application provider into a Context provider; the module argument is not stored.
	 */
	static final class ApplicationContextFactory implements dagger.internal.Factory<Context> {
		private final Provider<Application> application;

		ApplicationContextFactory(ApplicationModule module, Provider<Application> application) {
			this.application = application;
		}

		@Override
		public Context get() {
			// Returns the Application itself, so the context given to the database and preferences
			// factories is the application context.
			return application.get();
		}
	}

	/**
	 * Reads contextProvider, which the constructor assigns on the statement before it creates this
	 * factory.
	 */
	static final class CraftsmenDatabaseFactory implements dagger.internal.Factory<CraftsmenDatabase> {
		private final ApplicationContextFactory context;

		CraftsmenDatabaseFactory(DatabaseModule module, ApplicationContextFactory context) {
			this.context = context;
		}

		@Override
		public CraftsmenDatabase get() {
			// Builds a new database object on each call; only the DoubleCheck wrapper in the
			// constructor limits this to one per component. The class literal tells the builder
			// which database class to build.
			return DatabaseBuilderFactory.databaseBuilder(context.get(), CraftsmenDatabase.class, "profis-craftsmen.db").build();
		}
	}

	static final class ApiClientFactory implements dagger.internal.Factory<LocalEnforcementSettings> {
		@Override
		public LocalEnforcementSettings get() {
			// Delegates creation to ServiceFactories; the DoubleCheck wrapper in the component
			// calls this once.
			return ServiceFactories.INSTANCE.createLocalEnforcementSettings();
		}
	}

	static final class NetworkMonitorFactory implements dagger.internal.Factory<LazyDependencies> {
		@Override
		public LazyDependencies get() {
			// A plain constructor call. The one instance per component comes from the DoubleCheck
			// wrapper, and fragments(), getNavigation() and the data manager all read that
			// instance.
			return new LazyDependencies();
		}
	}

	static final class UploadManagerFactory implements dagger.internal.Factory<CachedApiClient> {

		/**
		 * The module argument is accepted and dropped.
		 */
		UploadManagerFactory(CraftsmenModule module) {
		}

		@Override
		public CachedApiClient get() {
			return new CachedApiClient();
		}
	}

	static final class UserSessionFactory implements dagger.internal.Factory<AppPreferences2> {
		@Override
		public AppPreferences2 get() {
			// Delegates to ServiceFactories; the result is what userSessionProvider caches and
			// shares.
			return ServiceFactories.INSTANCE.createAppPreferences();
		}
	}

	static final class SessionStorageFactory implements dagger.internal.Factory<RemoteConfigFileProvider> {
		@Override
		public RemoteConfigFileProvider get() {
			// Its result reaches only SessionManagerFactory, through the constructor's local
			// sessionStorageProvider.
			return ServiceFactories.INSTANCE.createRemoteConfigFileProvider();
		}
	}

	static final class SessionManagerFactory implements dagger.internal.Factory<EnvironmentConfigProvider> {
		private final Provider<AppPreferences2> sharedPreferences;
		private final Provider<RemoteConfigFileProvider> remoteConfigStorage;

		SessionManagerFactory(CraftsmenModule module, Provider<AppPreferences2> sharedPreferences, Provider<RemoteConfigFileProvider> remoteConfigStorage) {
			this.sharedPreferences = sharedPreferences;
			this.remoteConfigStorage = remoteConfigStorage;
		}

		@Override
		public EnvironmentConfigProvider get() {
			// Asks both inputs on each get. Both are DoubleCheck-cached, so a second direct get
			// here would reuse them while still building a new EnvironmentConfigProvider.
			return new EnvironmentConfigProvider(sharedPreferences.get(), remoteConfigStorage.get());
		}
	}

	static final class PreferencesFactory implements dagger.internal.Factory<InboxDataStoreProvider> {
		private final ApplicationContextFactory context;

		PreferencesFactory(PreferencesModule module, ApplicationContextFactory context) {
			this.context = context;
		}

		@Override
		public InboxDataStoreProvider get() {
			// Builds the InboxDataStoreProvider from the application context that contextProvider
			// returns.
			return new InboxDataStoreProvider(context.get());
		}
	}

	/**
	 * Field names follow the bundle's roles, not the component's field names: featureToggles is
	 * apiClientProvider, navActions is networkMonitorProvider, profileService is
	 * uploadManagerProvider, remoteConfigService is sessionManagerProvider, sharedPreferences is
	 * userSessionProvider and dataStoreFactory is craftsmenPreferencesProvider.
	 */
	static final class DataManagerFactory implements dagger.internal.Factory<RepositoryBundle> {
		private final Provider<CraftsmenDatabase> database;
		private final Provider<LocalEnforcementSettings> featureToggles;
		private final Provider<LazyDependencies> navActions;
		private final Provider<CachedApiClient> profileService;
		private final Provider<EnvironmentConfigProvider> remoteConfigService;
		private final Provider<AppPreferences2> sharedPreferences;
		private final Provider<InboxDataStoreProvider> dataStoreFactory;

		DataManagerFactory(CraftsmenModule module, Provider<CraftsmenDatabase> database, Provider<LocalEnforcementSettings> featureToggles, Provider<LazyDependencies> navActions, Provider<CachedApiClient> profileService, Provider<EnvironmentConfigProvider> remoteConfigService, Provider<AppPreferences2> sharedPreferences, Provider<InboxDataStoreProvider> dataStoreFactory) {
			this.database = database;
			this.featureToggles = featureToggles;
			this.navActions = navActions;
			this.profileService = profileService;
			this.remoteConfigService = remoteConfigService;
			this.sharedPreferences = sharedPreferences;
			this.dataStoreFactory = dataStoreFactory;
		}

		@Override
		public RepositoryBundle get() {
			// Calls get on all seven inputs, left to right, before constructing the bundle. A
			// failure in any of them, such as building the database, propagates out of this get,
			// and DoubleCheck caches nothing for that attempt.
			return new RepositoryBundle(database.get(), featureToggles.get(), navActions.get(), profileService.get(), remoteConfigService.get(), sharedPreferences.get(), dataStoreFactory.get());
		}
	}

	static final class InboxDaoFactory implements dagger.internal.Factory<BottomNavigationStateDao> {
		private final Provider<CraftsmenDatabase> database;

		InboxDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public BottomNavigationStateDao get() {
			// Reads through the cached database, so every DAO factory in this graph shares that
			// database object.
			return database.get().bottomNavigationDao();
		}
	}

	/** The badge configuration gateway, through the program's own DatabaseProvider. */
	static final class InboxPairDaoFactory implements dagger.internal.Factory<BadgeConfigDao> {
		/**
		 * Holds a DatabaseProvider rather than the database provider itself; get delegates to it.
		 */
		private final DatabaseProvider gateway;

		InboxPairDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			// The method reference defers database.get() until the gateway calls it, so
			// constructing this factory does not build the database.
			this.gateway = new DatabaseProvider(null, database::get);
		}

		@Override
		public BadgeConfigDao get() {
			return gateway.get();
		}
	}

	static final class InboxRequestDaoFactory implements dagger.internal.Factory<ChatDataSource> {
		private final Provider<CraftsmenDatabase> database;

		InboxRequestDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public ChatDataSource get() {
			// The cast runs on each get. If the DAO's runtime class is not a ChatDataSource, this
			// throws ClassCastException when the requests inbox repository is first built, not
			// when the component is constructed.
			return (ChatDataSource) database.get().getRequestsInboxDao();
		}
	}

	static final class PairDaoFactory implements dagger.internal.Factory<ItemStore> {
		private final Provider<CraftsmenDatabase> database;

		PairDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public ItemStore get() {
			// Cast to ItemStore at get time, so a mismatch fails on first use of either inbox
			// repository that takes pairDaoProvider.
			return (ItemStore) database.get().inboxChipsDao();
		}
	}

	static final class InboxRequestDetailsDaoFactory implements dagger.internal.Factory<ConversationApi> {
		private final Provider<CraftsmenDatabase> database;

		InboxRequestDetailsDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public ConversationApi get() {
			// The inbox sort DAO, cast to ConversationApi; InboxRequestsRepositoryFactory receives
			// it as inboxSortDao.
			return (ConversationApi) database.get().getInboxSortDao();
		}
	}

	static final class InboxCustomerDaoFactory implements dagger.internal.Factory<AttachmentRepository> {
		private final Provider<CraftsmenDatabase> database;

		InboxCustomerDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public AttachmentRepository get() {
			// Cast to AttachmentRepository; InboxCustomerRepositoryFactory receives it as
			// inboxCustomerDao.
			return (AttachmentRepository) database.get().getCustomerInboxDao();
		}
	}

	static final class InboxArchivedDaoFactory implements dagger.internal.Factory<ReviewLoader> {
		private final Provider<CraftsmenDatabase> database;

		InboxArchivedDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public ReviewLoader get() {
			// Cast to ReviewLoader, the type CombinedFactory's archive branch expects.
			return (ReviewLoader) database.get().getArchivedInboxDao();
		}
	}

	static final class InboxQuotedDaoFactory implements dagger.internal.Factory<InboxQuotedDao> {
		private final Provider<CraftsmenDatabase> database;

		InboxQuotedDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public InboxQuotedDao get() {
			// Cast to InboxQuotedDao for InboxQuotedRepositoryFactory.
			return (InboxQuotedDao) database.get().getQuotedInboxDao();
		}
	}

	static final class QuoteDaoFactory implements dagger.internal.Factory<Object> {
		private final Provider<CraftsmenDatabase> database;

		QuoteDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public Object get() {
			// Returned as Object; the narrowing cast to BottomNavigationDao happens in
			// QuoteRepositoryFactory.get.
			return database.get().getCurrentModifiedQuoteDao();
		}
	}

	static final class InboxRepositoryFactory implements dagger.internal.Factory<BottomNavigationRepository> {
		private final Provider<BottomNavigationStateDao> bottomNavigationDao;
		private final Provider<BadgeConfigDao> badgeCountDao;

		InboxRepositoryFactory(RepositoryModule module, Provider<BottomNavigationStateDao> bottomNavigationDao, Provider<BadgeConfigDao> badgeCountDao) {
			this.bottomNavigationDao = bottomNavigationDao;
			this.badgeCountDao = badgeCountDao;
		}

		@Override
		public BottomNavigationRepository get() {
			// Reads both DAOs, bottom navigation DAO first and badge configuration DAO second,
			// then lets ServiceFactories build the repository.
			return ServiceFactories.INSTANCE.createBottomNavigationRepository(bottomNavigationDao.get(), badgeCountDao.get());
		}
	}

	static final class InboxRequestsRepositoryFactory implements dagger.internal.Factory<InboxRequestsRepository> {
		private final Provider<ChatDataSource> inboxRequestDao;
		private final Provider<ItemStore> inboxFilterDao;
		private final Provider<ConversationApi> inboxSortDao;
		private final Provider<InboxDataStoreProvider> dataStoreFactory;

		InboxRequestsRepositoryFactory(RepositoryModule module, Provider<ChatDataSource> inboxRequestDao, Provider<ItemStore> inboxFilterDao, Provider<ConversationApi> inboxSortDao, Provider<InboxDataStoreProvider> dataStoreFactory) {
			this.inboxRequestDao = inboxRequestDao;
			this.inboxFilterDao = inboxFilterDao;
			this.inboxSortDao = inboxSortDao;
			this.dataStoreFactory = dataStoreFactory;
		}

		@Override
		public InboxRequestsRepository get() {
			// Passes four inputs in the order requests DAO, filter DAO, sort DAO, data store
			// provider.
			return ServiceFactories.INSTANCE.createInboxRequestsRepository(inboxRequestDao.get(), inboxFilterDao.get(), inboxSortDao.get(), dataStoreFactory.get());
		}
	}

	static final class InboxCustomerRepositoryFactory implements dagger.internal.Factory<InboxCustomerRepository> {
		private final Provider<ItemStore> inboxFilterDao;
		private final Provider<AttachmentRepository> inboxCustomerDao;

		InboxCustomerRepositoryFactory(RepositoryModule module, Provider<ItemStore> inboxFilterDao, Provider<AttachmentRepository> inboxCustomerDao) {
			this.inboxFilterDao = inboxFilterDao;
			this.inboxCustomerDao = inboxCustomerDao;
		}

		@Override
		public InboxCustomerRepository get() {
			// Filter DAO first, customer DAO second.
			return ServiceFactories.INSTANCE.createInboxCustomerRepository(inboxFilterDao.get(), inboxCustomerDao.get());
		}
	}

	static final class InboxQuotedRepositoryFactory implements dagger.internal.Factory<InboxQuotedRepository> {
		private final Provider<InboxQuotedDao> inboxQuotedDao;

		InboxQuotedRepositoryFactory(RepositoryModule module, Provider<InboxQuotedDao> inboxQuotedDao) {
			this.inboxQuotedDao = inboxQuotedDao;
		}

		@Override
		public InboxQuotedRepository get() {
			// Built from the quoted inbox DAO only.
			return ServiceFactories.INSTANCE.createInboxQuotedRepository(inboxQuotedDao.get());
		}
	}

	static final class QuoteRepositoryFactory implements dagger.internal.Factory<RequestFactory3> {
		private final Provider<Object> currentModifiedQuoteDao;

		QuoteRepositoryFactory(RepositoryModule module, Provider<Object> currentModifiedQuoteDao) {
			this.currentModifiedQuoteDao = currentModifiedQuoteDao;
		}

		@Override
		public RequestFactory3 get() {
			// The cast to BottomNavigationDao runs on each get, so the quote DAO's type is checked
			// only when EditQuoteViewModel's repository is first built.
			return new RequestFactory3((BottomNavigationDao) currentModifiedQuoteDao.get());
		}
	}

	static final class InboxMapperFactory implements dagger.internal.Factory<CraftsmenServiceFactory> {
		@Override
		public CraftsmenServiceFactory get() {
			// Delegates to ServiceFactories; the component caches the result, which the customer
			// and archived inbox view models share.
			return ServiceFactories.INSTANCE.createServiceFactory();
		}
	}

	static final class InboxActionHandlerFactory implements dagger.internal.Factory<CraftsmenService> {
		@Override
		public CraftsmenService get() {
			// Delegates to ServiceFactories; the cached result reaches the customer and archived
			// inbox view models as markReadUnreadRepository.
			return ServiceFactories.INSTANCE.createCraftsmenService();
		}
	}

	static final class AnalyticsTrackerFactory implements dagger.internal.Factory<AnalyticsTracker> {

		AnalyticsTrackerFactory(CraftsmenModule module) {
		}

		@Override
		public AnalyticsTracker get() {
			// Returns the shared static instance, so caching it in DoubleCheck does not change
			// what callers get.
			return AnalyticsTracker.INSTANCE;
		}
	}

	static final class RejectPairRepositoryFactory implements dagger.internal.Factory<RejectRepository> {
		@Override
		public RejectRepository get() {
			// Delegates to ServiceFactories; RejectPairViewModelFactory casts the result back to
			// RejectRepository.
			return ServiceFactories.INSTANCE.createRejectRepository();
		}
	}

	static final class FaqRepositoryFactory implements dagger.internal.Factory<RepositoryCache<CraftsmenStateHolder>> {
		@Override
		public RepositoryCache<CraftsmenStateHolder> get() {
			// Each get makes a new RepositoryCache around the CraftsmenStateHolder constructor.
			// DoubleCheck keeps the first one, so FAQ view models share it.
			return new RepositoryCache<>(CraftsmenStateHolder::new);
		}
	}

	static final class VideoRepositoryFactory implements dagger.internal.Factory<RepositoryCache<ListViewModel>> {
		@Override
		public RepositoryCache<ListViewModel> get() {
			// The one cache both video view model factories receive.
			return new RepositoryCache<>(ListViewModel::new);
		}
	}

	/** The documents screen's per-user repositories (StateViewModel takes the cache, as the FAQ and video screens do). */
	static final class DocumentsRepositoryFactory implements dagger.internal.Factory<RepositoryCache<DocumentRepository>> {
		@Override
		public RepositoryCache<DocumentRepository> get() {
			// A new cache per get. The component wraps this factory in DoubleCheck, so documents
			// view models share one.
			return new RepositoryCache<>(DocumentRepository::new);
		}
	}

	static final class QblCertificatesRepositoryFactory implements dagger.internal.Factory<MapHolder> {
		@Override
		public MapHolder get() {
			// A new MapHolder per get, cached once by the component for the QBL certificates view
			// model factory.
			return new MapHolder();
		}
	}

	static final class MessengerChatRepositoryFactory implements dagger.internal.Factory<MessengerRepository> {
		@Override
		public MessengerRepository get() {
			// A new MessengerRepository on each get. This factory backs only the messenger chat
			// view model, apart from messengerRepositoryProvider.
			return new MessengerRepository();
		}
	}

	static final class MainInfoRepositoryFactory implements dagger.internal.Factory<CraftsmenRequestFactory> {
		@Override
		public CraftsmenRequestFactory get() {
			// Calls the same ServiceFactories method as WidgetRepositoryFactory, but the two
			// factories sit in separate DoubleCheck providers, so each caches its own result.
			return ServiceFactories.INSTANCE.createCraftsmenRequestFactory();
		}
	}

	static final class WidgetRepositoryFactory implements dagger.internal.Factory<CraftsmenRequestFactory> {
		@Override
		public CraftsmenRequestFactory get() {
			// Cached apart from MainInfoRepositoryFactory's result by its own DoubleCheck.
			return ServiceFactories.INSTANCE.createCraftsmenRequestFactory();
		}
	}

	static final class ImageGalleryRepositoryFactory implements dagger.internal.Factory<RepositoryCache<CraftsmenRepository3>> {
		@Override
		public RepositoryCache<CraftsmenRepository3> get() {
			// A new cache around the CraftsmenRepository3 constructor, kept once by DoubleCheck.
			return new RepositoryCache<>(CraftsmenRepository3::new);
		}
	}

	static final class ReviewRequestRepositoryFactory implements dagger.internal.Factory<CraftsmenApi> {
		@Override
		public CraftsmenApi get() {
			// Calls the same ServiceFactories method as RequestReviewsRepositoryFactory; each of
			// the two is cached by its own DoubleCheck.
			return ServiceFactories.INSTANCE.createCraftsmenApi();
		}
	}

	static final class RequestReviewsRepositoryFactory implements dagger.internal.Factory<CraftsmenApi> {
		@Override
		public CraftsmenApi get() {
			// Feeds the one-argument CombinedFactory, whose get casts the result to CraftsmenApi.
			return ServiceFactories.INSTANCE.createCraftsmenApi();
		}
	}

	static final class ReviewOverviewRepositoryFactory implements dagger.internal.Factory<RepositoryCache<CraftsmenApiClient>> {
		@Override
		public RepositoryCache<CraftsmenApiClient> get() {
			// A new cache around the CraftsmenApiClient constructor for the review overview view
			// model.
			return new RepositoryCache<>(CraftsmenApiClient::new);
		}
	}

	static final class MessengerRepositoryFactory implements dagger.internal.Factory<MessengerRepository> {
		@Override
		public MessengerRepository get() {
			// This is the factory behind messengerRepositoryProvider, shared by the reply receiver
			// and the messenger overview.
			return new MessengerRepository();
		}
	}

	static final class PushNotificationManagerFactory implements dagger.internal.Factory<CraftsmenRepository5> {
		@Override
		public CraftsmenRepository5 get() {
			// Source of the CraftsmenRepository5 that pushNotificationManagerProvider caches.
			return new CraftsmenRepository5();
		}
	}

	static final class InsightsRepositoryFactory implements dagger.internal.Factory<ProfileRepository> {
		@Override
		public ProfileRepository get() {
			// Delegates to ServiceFactories; the insights view model factory casts the cached
			// result to ProfileRepository.
			return ServiceFactories.INSTANCE.createProfileRepository();
		}
	}

	static final class HappinessGuaranteeRepositoryFactory implements dagger.internal.Factory<BackgroundRunner> {
		@Override
		public BackgroundRunner get() {
			// Cached once and cast to BackgroundRunner by HappinessGuaranteeViewModelFactory.
			return ServiceFactories.INSTANCE.createBackgroundRunner();
		}
	}

	static final class SmartReviewRepositoryFactory implements dagger.internal.Factory<DetailsFetcher> {
		@Override
		public DetailsFetcher get() {
			// The DetailsFetcher that VariantViewModelFactory's kind 1 branch casts and wraps.
			return ServiceFactories.INSTANCE.createDetailsFetcher();
		}
	}

	static final class CreateReviewAnswerRepositoryFactory implements dagger.internal.Factory<ActionRunner6> {
		@Override
		public ActionRunner6 get() {
			// Cast to ActionRunner6 by CreateReviewAnswerViewModelFactory.
			return ServiceFactories.INSTANCE.createActionRunner();
		}
	}

	static final class AppointmentAcceptRepositoryFactory implements dagger.internal.Factory<CraftsmenNetworkModule> {
		@Override
		public CraftsmenNetworkModule get() {
			// Cast to CraftsmenNetworkModule by AppointmentAcceptViewModelFactory.
			return ServiceFactories.INSTANCE.createNetworkModule();
		}
	}

	static final class AppointmentCancelRepositoryFactory implements dagger.internal.Factory<SuspendFileRunner> {
		@Override
		public SuspendFileRunner get() {
			// Cast to SuspendFileRunner by AppointmentCancelViewModelFactory.
			return ServiceFactories.INSTANCE.createSuspendFileRunner();
		}
	}

	static final class AppointmentCreateRepositoryFactory implements dagger.internal.Factory<EventChannelHolder> {
		@Override
		public EventChannelHolder get() {
			// A plain constructor call; the create-appointment view model reads the cached
			// instance.
			return new EventChannelHolder();
		}
	}

	static final class AppointmentDetailsRepositoryFactory implements dagger.internal.Factory<MessengerRepository> {
		@Override
		public MessengerRepository get() {
			// The appointment details chain's own MessengerRepository, separate from the
			// messenger, receiver and mark-as-hired repositories.
			return new MessengerRepository();
		}
	}

	static final class AppointmentRejectRepositoryFactory implements dagger.internal.Factory<BackgroundTaskRunner> {
		@Override
		public BackgroundTaskRunner get() {
			// Cast to BackgroundTaskRunner by AppointmentRejectViewModelFactory.
			return ServiceFactories.INSTANCE.createBackgroundTaskRunner();
		}
	}

	static final class HappinessGuaranteeTermsRepositoryFactory implements dagger.internal.Factory<Object> {
		private final int kind;

		HappinessGuaranteeTermsRepositoryFactory(RepositoryModule module, int kind) {
			this.kind = kind;
		}

		@Override
		public Object get() {
			// Returned as Object; VariantViewModelFactory casts it to HappinessRepository in its
			// kind 0 branch.
			return ServiceFactories.INSTANCE.createHappinessRepository();
		}
	}

	static final class RejectPairViewModelFactory implements dagger.internal.Factory<Object> {
		/**
		 * Raw Provider; get casts its value to RejectRepository, the type
		 * RejectPairRepositoryFactory returns.
		 */
		private final Provider repository;

		RejectPairViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			return new RejectPairViewModel((RejectRepository) repository.get());
		}
	}

	static final class FaqViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		FaqViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Unchecked cast to the generic cache. Generics are erased at runtime, so only the
			// RepositoryCache class itself is checked here.
			return new ProfileDataViewModel((RepositoryCache<CraftsmenStateHolder>) repository.get());
		}
	}

	/**
	 * The documents screen's StateViewModel (DocumentsFragment). The analytics tracker the component hands in is not
	 * read: the view model's second slot is the authenticated download service factory, as in CertificatesViewModelFactory.
	 */
	static final class DocumentsViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		DocumentsViewModelFactory(Provider repository, Provider<AnalyticsTracker> analyticsTracker) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// A new ApiServiceFactory is made per view model, so documents view models do not
			// share one.
			return new StateViewModel((RepositoryCache<DocumentRepository>) repository.get(), new ApiServiceFactory());
		}
	}

	/** The enquiry details screen's repository: DocumentRepository loads the details (loadDetails), as it loads the documents list. */
	static final class EnquiryDetailsRepositoryFactory implements dagger.internal.Factory<DocumentRepository> {
		@Override
		public DocumentRepository get() {
			// A new DocumentRepository per get; the component's DoubleCheck keeps one for the
			// enquiry details view models.
			return new DocumentRepository();
		}
	}

	/**
	 * The enquiry details screen's DocumentViewModel (EnquiryDetailsFragment). The analytics tracker the component hands in
	 * is not read: the view model's second slot is the authenticated download service factory, as in DocumentsViewModelFactory.
	 */
	static final class EnquiryDetailsViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		EnquiryDetailsViewModelFactory(Provider repository, Provider<AnalyticsTracker> analyticsTracker) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// The cached DocumentRepository plus a new ApiServiceFactory per view model.
			return new DocumentViewModel((DocumentRepository) repository.get(), new ApiServiceFactory());
		}
	}

	static final class VideoOverviewViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		VideoOverviewViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Cast to the raw RepositoryCache; it is the same cache object
			// IncludeNewVideoViewModelFactory uses.
			return new CraftsmenVideoViewModel((RepositoryCache) repository.get());
		}
	}

	static final class IncludeNewVideoViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		IncludeNewVideoViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Reads the video cache shared with the overview factory.
			return new VideoAddViewModel((RepositoryCache<ListViewModel>) repository.get());
		}
	}

	static final class MessengerViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		MessengerViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Calls createMarkAsHiredApiFactory on each get, so each messenger view model receives
			// whatever that call returns at that moment, next to the cached chat repository.
			return new ConversationViewModel4((MessengerRepository) repository.get(), ServiceFactories.INSTANCE.createMarkAsHiredApiFactory());
		}
	}

	static final class MainInfoViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		MainInfoViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Each view model gets a newly constructed CraftsmenRepository, so unlike most view
			// models here it holds a repository of its own.
			return new RefreshViewModel2(new CraftsmenRepository());
		}
	}

	static final class WidgetViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		WidgetViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Cast to CraftsmenRequestFactory, the cached result of WidgetRepositoryFactory.
			return new RefreshViewModel((CraftsmenRequestFactory) repository.get());
		}
	}

	static final class ImageGalleryViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		ImageGalleryViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Reads the cached image gallery cache, shared by every gallery view model of one
			// component.
			return new ImageGalleryViewModel((RepositoryCache<CraftsmenRepository3>) repository.get());
		}
	}

	static final class ReviewRequestViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		ReviewRequestViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Cast to CraftsmenApi from ReviewRequestRepositoryFactory's cached result.
			return new ReviewRequestViewModel((CraftsmenApi) repository.get());
		}
	}

	static final class ReviewOverviewViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;
		private final Provider<AnalyticsTracker> analyticsTracker;

		ReviewOverviewViewModelFactory(Provider repository, Provider<AnalyticsTracker> analyticsTracker) {
			this.repository = repository;
			this.analyticsTracker = analyticsTracker;
		}

		@Override
		public Object get() {
			// Built from the cached review overview cache.
			return new ReviewOverviewViewModel2((RepositoryCache<CraftsmenApiClient>) repository.get());
		}
	}

	static final class ProfileSettingsViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider navigationMenu;
		private final Provider<AppPreferences2> sharedPreferences;

		ProfileSettingsViewModelFactory(Provider navigationMenu, Provider<AppPreferences2> sharedPreferences) {
			this.navigationMenu = navigationMenu;
			this.sharedPreferences = sharedPreferences;
		}

		@Override
		public Object get() {
			// Built from the shared CraftsmenRepository5, the same object the messenger overview
			// view models and getRefresher's refreshers reach.
			return new TimeRangeViewModel((CraftsmenRepository5) navigationMenu.get());
		}
	}

	static final class InsightsViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		InsightsViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Cast to ProfileRepository, the type InsightsRepositoryFactory returns.
			return new ProfileViewModel((ProfileRepository) repository.get());
		}
	}

	static final class HappinessGuaranteeViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		HappinessGuaranteeViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Cast to BackgroundRunner from the cached happiness guarantee repository.
			return new HappinessGuaranteeViewModel((BackgroundRunner) repository.get());
		}
	}

	static final class CreateReviewAnswerViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		CreateReviewAnswerViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Cast to ActionRunner6 from the cached review answer repository.
			return new AnswerViewModel((ActionRunner6) repository.get());
		}
	}

	static final class AppointmentAcceptViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		AppointmentAcceptViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Each accept-appointment view model wraps the cached CraftsmenNetworkModule.
			return new ViewingProposalViewModel((CraftsmenNetworkModule) repository.get());
		}
	}

	static final class AppointmentCancelViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		AppointmentCancelViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Each cancel-appointment view model wraps the cached SuspendFileRunner.
			return new EventsViewModel((SuspendFileRunner) repository.get());
		}
	}

	static final class AppointmentCreateViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		AppointmentCreateViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Each create-appointment view model wraps the cached EventChannelHolder.
			return new AppointmentViewModel((EventChannelHolder) repository.get());
		}
	}

	static final class AppointmentDetailsViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		AppointmentDetailsViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Wraps the appointment details chain's own MessengerRepository.
			return new ChatViewModel((MessengerRepository) repository.get());
		}
	}

	static final class AppointmentRejectViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		AppointmentRejectViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Each reject-appointment view model wraps the cached BackgroundTaskRunner.
			return new SearchViewModel2((BackgroundTaskRunner) repository.get());
		}
	}

	static final class InboxRequestsViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;
		private final Provider<BottomNavigationRepository> bottomNavigationRepository;

		InboxRequestsViewModelFactory(Provider repository, Provider<BottomNavigationRepository> bottomNavigationRepository) {
			this.repository = repository;
			this.bottomNavigationRepository = bottomNavigationRepository;
		}

		@Override
		public Object get() {
			// The second argument is the same BottomNavigationRepository the bottom navigation
			// holds, so the view model and the navigation share one object.
			return new InboxViewModel((InboxRequestsRepository) repository.get(), bottomNavigationRepository.get());
		}
	}

	static final class InboxCustomerViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;
		private final Provider<CraftsmenServiceFactory> archivePairsRepository;
		private final Provider<CraftsmenService> markReadUnreadRepository;
		private final Provider<BottomNavigationRepository> bottomNavigationRepository;

		InboxCustomerViewModelFactory(Provider repository, Provider<CraftsmenServiceFactory> archivePairsRepository, Provider<CraftsmenService> markReadUnreadRepository, Provider<BottomNavigationRepository> bottomNavigationRepository) {
			this.repository = repository;
			this.archivePairsRepository = archivePairsRepository;
			this.markReadUnreadRepository = markReadUnreadRepository;
			this.bottomNavigationRepository = bottomNavigationRepository;
		}

		@Override
		public Object get() {
			// Four values in order: customer repository, service factory, service, bottom
			// navigation repository.
			return new InboxCustomerViewModel((InboxCustomerRepository) repository.get(), archivePairsRepository.get(), markReadUnreadRepository.get(), bottomNavigationRepository.get());
		}
	}

	static final class InboxArchivedViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;
		private final Provider<CraftsmenServiceFactory> archivePairsRepository;
		private final Provider<CraftsmenService> markReadUnreadRepository;

		InboxArchivedViewModelFactory(Provider repository, Provider<CraftsmenServiceFactory> archivePairsRepository, Provider<CraftsmenService> markReadUnreadRepository) {
			this.repository = repository;
			this.archivePairsRepository = archivePairsRepository;
			this.markReadUnreadRepository = markReadUnreadRepository;
		}

		@Override
		public Object get() {
			// The repository provider is the DoubleCheck over a two-argument CombinedFactory; its
			// Object result is cast here to InboxArchiveRepository.
			return new InboxArchivedViewModel((InboxArchiveRepository) repository.get(), archivePairsRepository.get(), markReadUnreadRepository.get());
		}
	}

	static final class InboxQuotedViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		InboxQuotedViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Cast to InboxQuotedRepository from the cached quoted inbox repository.
			return new InboxPagingViewModel((InboxQuotedRepository) repository.get());
		}
	}

	static final class EditQuoteViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;
		private final int kind;

		EditQuoteViewModelFactory(Provider repository, int kind) {
			this.repository = repository;
			this.kind = kind;
		}

		@Override
		public Object get() {
			// Cast to RequestFactory3, the type QuoteRepositoryFactory returns.
			return new EditQuoteViewModel((RequestFactory3) repository.get());
		}
	}

	static final class SocialMediaDaoFactory implements dagger.internal.Factory<Object> {
		private final Provider<CraftsmenDatabase> database;

		SocialMediaDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public Object get() {
			// Returns the upload DAO as Object for SocialMediaRepositoryFactory.
			return database.get().getUploadDao();
		}
	}

	static final class ProfileDaoFactory implements dagger.internal.Factory<Object> {
		private final Provider<CraftsmenDatabase> database;

		ProfileDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public Object get() {
			// The quote itemization DAO, typed Object; ProfileRepositoryFactory casts it to
			// SessionGateway.
			return database.get().getQuoteItemizationDao();
		}
	}

	static final class ProfileLinkDaoFactory implements dagger.internal.Factory<Object> {
		private final Provider<CraftsmenDatabase> database;

		ProfileLinkDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public Object get() {
			// Returned as Object and cast to QuotePrefillingDao by ProfileRepositoryFactory.
			return database.get().getQuotePrefillingDao();
		}
	}

	static final class OverviewDaoFactory implements dagger.internal.Factory<Object> {
		private final Provider<CraftsmenDatabase> database;

		OverviewDaoFactory(DatabaseModule module, Provider<CraftsmenDatabase> database) {
			this.database = database;
		}

		@Override
		public Object get() {
			// The prime dashboard DAO as Object; OverviewRepositoryFactory casts it to
			// ContentSourceFactory.
			return database.get().primeDashboardDao();
		}
	}

	static final class SocialMediaRepositoryFactory implements dagger.internal.Factory<RepositoryCache<CraftsmenConfigRepository>> {
		private final Provider uploadDao;

		SocialMediaRepositoryFactory(RepositoryModule module, Provider uploadDao) {
			this.uploadDao = uploadDao;
		}

		@Override
		public RepositoryCache<CraftsmenConfigRepository> get() {
			// Builds a cache around the CraftsmenConfigRepository constructor, cached once per
			// component.
			return new RepositoryCache<>(CraftsmenConfigRepository::new);
		}
	}

	static final class ProfileRepositoryFactory implements dagger.internal.Factory<Object> {
		private final Provider quoteDraftDao;
		private final Provider quotePrefillingDao;

		ProfileRepositoryFactory(RepositoryModule module, Provider quoteDraftDao, Provider quotePrefillingDao) {
			this.quoteDraftDao = quoteDraftDao;
			this.quotePrefillingDao = quotePrefillingDao;
		}

		@Override
		public Object get() {
			// Both casts run at get time, so a DAO of another type fails here with
			// ClassCastException.
			return ServiceFactories.INSTANCE.createQuoteDraftRepository((SessionGateway) quoteDraftDao.get(), (QuotePrefillingDao) quotePrefillingDao.get());
		}
	}

	static final class OverviewRepositoryFactory implements dagger.internal.Factory<PrimeDashboardRepository> {
		private final Provider primeDashboardDao;

		OverviewRepositoryFactory(RepositoryModule module, Provider primeDashboardDao) {
			this.primeDashboardDao = primeDashboardDao;
		}

		@Override
		public PrimeDashboardRepository get() {
			// The cast to ContentSourceFactory runs on each get of this factory.
			return new PrimeDashboardRepository((ContentSourceFactory) primeDashboardDao.get());
		}
	}

	static final class SocialMediaViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider<AnalyticsTracker> analyticsTracker;
		private final Provider socialMediaRepository;
		private final Provider quoteDraftRepository;

		SocialMediaViewModelFactory(Provider<AnalyticsTracker> analyticsTracker, Provider socialMediaRepository, Provider quoteDraftRepository) {
			this.analyticsTracker = analyticsTracker;
			this.socialMediaRepository = socialMediaRepository;
			this.quoteDraftRepository = quoteDraftRepository;
		}

		@Override
		public Object get() {
			// Cast to the raw RepositoryCache from the social media repository provider.
			return new ProfileEditViewModel((RepositoryCache) socialMediaRepository.get());
		}
	}

	static final class OverviewViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider primeDashboardRepository;

		OverviewViewModelFactory(Provider primeDashboardRepository) {
			this.primeDashboardRepository = primeDashboardRepository;
		}

		@Override
		public Object get() {
			// Each view model gets a new RepositoryCache around the CraftsmenViewModel
			// constructor, so these caches are not shared between view models.
			return new ReviewOverviewViewModel(new RepositoryCache<>(CraftsmenViewModel::new));
		}
	}

	/** The quote-before-live blocker's view model holds its own state and takes nothing. */
	static final class QuoteBeforeLiveBlockerViewModelFactory implements dagger.internal.Factory<Object> {
		@Override
		public Object get() {
			return new QuoteOfferBlockerViewModel();
		}
	}

	static final class QuotingBaseFeeDetailsRepositoryFactory implements dagger.internal.Factory<PairingRepositoryFactory> {
		@Override
		public PairingRepositoryFactory get() {
			// A new PairingRepositoryFactory per get, cached once by the component.
			return new PairingRepositoryFactory();
		}
	}

	static final class QuotingBaseFeeDetailsViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		QuotingBaseFeeDetailsViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// The base fee details sheet's view model (QuotingBaseFeeDetailsBottomSheet); its fetch builds its own client.
			return new PairingViewModel3(new PairingRepository(""));
		}
	}

	static final class MarkAsHiredRepositoryFactory implements dagger.internal.Factory<MessengerRepository> {
		@Override
		public MessengerRepository get() {
			// The mark-as-hired chain's own MessengerRepository.
			return new MessengerRepository();
		}
	}

	static final class MarkAsHiredViewModelFactory implements dagger.internal.Factory<Object> {
		private final Provider repository;

		MarkAsHiredViewModelFactory(Provider repository) {
			this.repository = repository;
		}

		@Override
		public Object get() {
			// Builds a LessonsPreferenceStore from CraftsmenPlugin.Companion.getPluginSettings()
			// on each get, so each view model gets the plugin settings current at its creation.
			return new ConversationViewModel((MessengerRepository) repository.get(), new LessonsPreferenceStore(CraftsmenPlugin.Companion.getPluginSettings()));
		}
	}

	/**
	 * One class in two roles (as the graph uses it): with a repository provider it builds the request
	 * reviews screen's view model; with the module and the archived inbox DAO it builds the archived
	 * inbox repository.
	 */
	static final class CombinedFactory implements dagger.internal.Factory<Object> {
		/**
		 * The constructor that ran decides the branch. The two-argument form sets inboxArchivedDao
		 * and clears repository, so get returns createInboxArchiveRepository(dao). The
		 * one-argument form leaves inboxArchivedDao null, so get builds ReviewRequestViewModel. A
		 * two-argument call with a null DAO provider would fall into the review branch with a null
		 * repository and throw NullPointerException.
		 */
		private final Provider repository;
		private final Provider<ReviewLoader> inboxArchivedDao;

		CombinedFactory(Provider repository) {
			this.repository = repository;
			this.inboxArchivedDao = null;
		}

		CombinedFactory(RepositoryModule module, Provider<ReviewLoader> inboxArchivedDao) {
			this.repository = null;
			this.inboxArchivedDao = inboxArchivedDao;
		}

		@Override
		public Object get() {
			if (inboxArchivedDao != null) {
				return ServiceFactories.INSTANCE.createInboxArchiveRepository(inboxArchivedDao.get());
			}
			return new ReviewRequestViewModel((CraftsmenApi) repository.get());
		}
	}

	/** The happiness guarantee terms (kind 0) and smart review (kind 1) view models. */
	static final class VariantViewModelFactory implements dagger.internal.Factory<Object> {
		/**
		 * For example, kind 0 yields HappinessGuaranteeTermsViewModel, and kind 1, or any other
		 * non-zero kind, yields SearchViewModel. Each branch casts the repository to its own type.
		 */
		private final Provider repository;
		private final int kind;

		VariantViewModelFactory(Provider repository, int kind) {
			this.repository = repository;
			this.kind = kind;
		}

		@Override
		public Object get() {
			if (kind == 0) {
				return new HappinessGuaranteeTermsViewModel((HappinessRepository) repository.get());
			}
			return new SearchViewModel((DetailsFetcher) repository.get());
		}
	}

	/** The service overview's view model factory, one for all components. */
	static final class ServiceOverviewViewModelFactory implements dagger.internal.Factory<Object> {
		/**
		 * The JVM initializes InstanceHolder once, on first access, even when several threads
		 * reach it at the same time.
		 */
		@Override
		public Object get() {
			// Each get makes a new view model with a new cache, so nothing is shared between
			// service overview view models.
			return new ServiceOverviewViewModel(new RepositoryCache<>(CraftsmenServiceInfoViewModel::new));
		}

		static final class InstanceHolder {
			static final ServiceOverviewViewModelFactory INSTANCE = new ServiceOverviewViewModelFactory();
		}
	}

	/**
	 * Unlike the screen injectors, this one assigns a DoubleCheck-cached repository, so injecting
	 * several receivers gives all of them the same MessengerRepository.
	 */
	public static final class MessengerReplyBroadcastReceiverInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public MessengerReplyBroadcastReceiverInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		/**
		 * The cast throws ClassCastException if the instance is not a
		 * MessengerReplyBroadcastReceiver, and a null instance throws NullPointerException on the
		 * field write.
		 */
		@Override
		public final void inject(Object instance) {
			((MessengerReplyBroadcastReceiver) instance).messengerRepository = component.messengerRepositoryProvider.get();
		}
	}

	/**
	 * Pattern for every screen injector that follows. The injector holds only the component, and
	 * each call to inject assigns a fresh result of createViewModelFactory. Nothing is cached in the
	 * injector, so injecting the same fragment twice replaces its viewModelFactory with a second,
	 * separate instance.
	 */
	public static final class EditQuoteFragmentInjector implements AndroidInjector<Object> {
		/**
		 * Bound to one component; the fragment's viewModelFactory receives the plain
		 * CraftsmenViewModelFactory, whose EditQuoteViewModel entry builds from the quote
		 * repository.
		 */
		public final CraftsmenComponentImpl component;

		public EditQuoteFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((EditQuoteFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes into the field daggerFactory. The map's MessengerOverviewViewModel entry uses the
	 * shared messenger repository and the shared CraftsmenRepository5.
	 */
	public static final class MessengerOverviewFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public MessengerOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((MessengerOverviewFragment) instance).daggerFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * The map's DocumentViewModel entry builds from the cached DocumentRepository and a new
	 * ApiServiceFactory.
	 */
	public static final class EnquiryDetailsFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public EnquiryDetailsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((EnquiryDetailsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * The map's InboxPagingViewModel entry builds from the quoted inbox repository over the quoted
	 * inbox DAO.
	 */
	public static final class InboxQuotedFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public InboxQuotedFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((InboxQuotedFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * The map's InboxArchivedViewModel entry builds from the archive repository produced by the
	 * two-argument CombinedFactory.
	 */
	public static final class InboxArchivedFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public InboxArchivedFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((InboxArchivedFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * The map's InboxCustomerViewModel entry uses the shared bottom navigation repository.
	 */
	public static final class InboxCustomerFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public InboxCustomerFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((InboxCustomerFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * The map's InboxViewModel entry pairs the requests repository with the shared bottom
	 * navigation repository.
	 */
	public static final class InboxRequestsFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public InboxRequestsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((InboxRequestsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes into the field craftsmenViewModelFactory.
	 */
	public static final class AppointmentRejectBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentRejectBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((AppointmentRejectBottomSheet) instance).craftsmenViewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field settings.
	 */
	public static final class AppointmentDetailsBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentDetailsBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((AppointmentDetailsBottomSheet) instance).settings = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field settings, as the details sheet's injector does.
	 */
	public static final class AppointmentCreateBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentCreateBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((AppointmentCreateBottomSheet) instance).settings = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Uses createCoreViewModelFactory and writes into the field config; the map is the same one
	 * the plain factory wraps.
	 */
	public static final class AppointmentAcceptBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentAcceptBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((AppointmentAcceptBottomSheet) instance).config = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * Core wrapper, written into config like the accept sheet's injector.
	 */
	public static final class AppointmentCancelBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentCancelBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((AppointmentCancelBottomSheet) instance).config = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * Core wrapper. The map's ServiceOverviewViewModel entry is the shared static factory, not a
	 * component field.
	 */
	public static final class ServiceOverviewFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public ServiceOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((ServiceOverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field injectedService.
	 */
	public static final class CreateReviewAnswerBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public CreateReviewAnswerBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((CreateReviewAnswerBottomSheet) instance).injectedService = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Core wrapper written into the field tracker.
	 */
	public static final class ReviewRequestBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public ReviewRequestBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((ReviewRequestBottomSheet) instance).tracker = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field pageHolder.
	 */
	public static final class PrimeDashboardFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public PrimeDashboardFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((PrimeDashboardFragment) instance).pageHolder = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field composeFactory.
	 */
	public static final class ProfileSettingsFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public ProfileSettingsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((ProfileSettingsFragment) instance).composeFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Core wrapper. The map's SearchViewModel entry is the kind 1 VariantViewModelFactory.
	 */
	public static final class SmartReviewBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public SmartReviewBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((SmartReviewBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * The map's UploadViewModel entry receives the shared upload manager.
	 */
	public static final class QblCertificatesUploadBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QblCertificatesUploadBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QblCertificatesUploadBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field repository.
	 */
	public static final class QblCertificatesFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QblCertificatesFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QblCertificatesFragment) instance).repository = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field featureFactory.
	 */
	public static final class QblMainInfoFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QblMainInfoFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QblMainInfoFragment) instance).featureFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Core wrapper written into viewModelFactory.
	 */
	public static final class QuoteDetailsBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteDetailsBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QuoteDetailsBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * Core wrapper written into viewModelFactory.
	 */
	public static final class QuotingBaseFeeDetailsBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QuotingBaseFeeDetailsBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QuotingBaseFeeDetailsBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * The map's QuoteOfferBlockerViewModel entry takes no inputs.
	 */
	public static final class QuoteBeforeLiveBlockerBottomSheetFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteBeforeLiveBlockerBottomSheetFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QuoteBeforeLiveBlockerBottomSheetFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory, written into viewModelFactory.
	 */
	public static final class QuoteItemizationFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteItemizationFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QuoteItemizationFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's HappinessGuaranteeViewModel entry reads the cached
	 * BackgroundRunner.
	 */
	public static final class HappinessGuaranteeBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((HappinessGuaranteeBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's ProfileViewModel entry reads the cached ProfileRepository.
	 */
	public static final class InsightsFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public InsightsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((InsightsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field factory.
	 */
	public static final class MarkAsHiredBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public MarkAsHiredBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((MarkAsHiredBottomSheet) instance).factory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Core wrapper written into the field tracker, as the review request sheet's injector does.
	 */
	public static final class RejectPairBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public RejectPairBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((RejectPairBottomSheet) instance).tracker = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's ConversationViewModel4 entry uses the chat repository of
	 * MessengerChatRepositoryFactory.
	 */
	public static final class MessengerFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public MessengerFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((MessengerFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field factory.
	 */
	public static final class DocumentsFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public DocumentsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((DocumentsFragment) instance).factory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory written into viewModelFactory.
	 */
	public static final class CertificatesUploadBottomSheetInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public CertificatesUploadBottomSheetInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((CertificatesUploadBottomSheet) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field themeState.
	 */
	public static final class CertificatesFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public CertificatesFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((CertificatesFragment) instance).themeState = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field dependencies.
	 */
	public static final class ImageGalleryFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public ImageGalleryFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((ImageGalleryFragment) instance).dependencies = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's RefreshViewModel entry reads the widget's cached request factory.
	 */
	public static final class WidgetFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public WidgetFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((WidgetFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field dependencies, as the gallery injector does.
	 */
	public static final class MainInfoFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public MainInfoFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((MainInfoFragment) instance).dependencies = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field composeFactory.
	 */
	public static final class ReviewOverviewFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public ReviewOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((ReviewOverviewFragment) instance).composeFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's ReviewOverviewViewModel entry builds a new cache per view model.
	 */
	public static final class OverviewFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public OverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((OverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field factory. The map's ReviewRequestViewModel key is put
	 * twice, and the later put leaves requestReviewsViewModelFactory as that key's value.
	 */
	public static final class RequestReviewsFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public RequestReviewsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((RequestReviewsFragment) instance).factory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's HappinessGuaranteeTermsViewModel entry is the kind 0
	 * VariantViewModelFactory.
	 */
	public static final class HappinessGuaranteeTermsFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeTermsFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((HappinessGuaranteeTermsFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Core wrapper written into viewModelFactory.
	 */
	public static final class QuoteTemplateEditFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateEditFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QuoteTemplateEditFragment) instance).viewModelFactory = CraftsmenComponentImpl.createCoreViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field factory.
	 */
	public static final class QuoteTemplateOverviewFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((QuoteTemplateOverviewFragment) instance).factory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's VideoAddViewModel entry shares the video cache with the overview.
	 */
	public static final class IncludeNewVideoFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public IncludeNewVideoFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((IncludeNewVideoFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's CraftsmenVideoViewModel entry shares the same video cache.
	 */
	public static final class VideoOverviewFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public VideoOverviewFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((VideoOverviewFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Writes the plain factory into the field factory of FAQFragment.
	 */
	public static final class FaqFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public FaqFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((FAQFragment) instance).factory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Plain factory; the map's ProfileEditViewModel entry reads the social media repository cache.
	 */
	public static final class SocialMediaFragmentInjector implements AndroidInjector<Object> {
		public final CraftsmenComponentImpl component;

		public SocialMediaFragmentInjector(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final void inject(Object instance) {
			((SocialMediaFragment) instance).viewModelFactory = CraftsmenComponentImpl.createViewModelFactory(component);
		}
	}

	/**
	 * Pattern for every injector factory that follows. Method create checks the instance's type through
	 * the cast and rejects null through getClass. It then returns a new injector bound only to the
	 * component. The instance is not kept and must be passed again to the returned injector's inject.
	 */
	public static final class MessengerReplyBroadcastReceiverInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public MessengerReplyBroadcastReceiverInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((MessengerReplyBroadcastReceiver) instance).getClass();
			// The receiver is checked and then dropped; the returned injector reads only the
			// component's cached messenger repository.
			return new MessengerReplyBroadcastReceiverInjector(component);
		}
	}

	public static final class EditQuoteFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public EditQuoteFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((EditQuoteFragment) instance).getClass();
			// Each call returns a new injector. That injector builds its own view model factory
			// map only when its inject is called, not here.
			return new EditQuoteFragmentInjector(component);
		}
	}

	public static final class MessengerOverviewFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public MessengerOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((MessengerOverviewFragment) instance).getClass();
			// A wrong instance type fails here at create, before any injector exists.
			return new MessengerOverviewFragmentInjector(component);
		}
	}

	public static final class EnquiryDetailsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public EnquiryDetailsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((EnquiryDetailsFragment) instance).getClass();
			// The injector returned writes the enquiry details screen's viewModelFactory when
			// inject runs.
			return new EnquiryDetailsFragmentInjector(component);
		}
	}

	public static final class InboxQuotedFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public InboxQuotedFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((InboxQuotedFragment) instance).getClass();
			// Nothing about the fragment is recorded; the same injector could inject any
			// InboxQuotedFragment.
			return new InboxQuotedFragmentInjector(component);
		}
	}

	public static final class InboxArchivedFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public InboxArchivedFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((InboxArchivedFragment) instance).getClass();
			// Returns an injector whose inject builds a new view model map.
			return new InboxArchivedFragmentInjector(component);
		}
	}

	public static final class InboxCustomerFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public InboxCustomerFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((InboxCustomerFragment) instance).getClass();
			// The check here and the cast in inject test the same type.
			return new InboxCustomerFragmentInjector(component);
		}
	}

	public static final class InboxRequestsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public InboxRequestsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((InboxRequestsFragment) instance).getClass();
			// The returned injector holds only the component.
			return new InboxRequestsFragmentInjector(component);
		}
	}

	public static final class AppointmentRejectBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentRejectBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((AppointmentRejectBottomSheet) instance).getClass();
			// Its injector writes craftsmenViewModelFactory.
			return new AppointmentRejectBottomSheetInjector(component);
		}
	}

	public static final class AppointmentDetailsBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentDetailsBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((AppointmentDetailsBottomSheet) instance).getClass();
			// Its injector writes the sheet's settings field.
			return new AppointmentDetailsBottomSheetInjector(component);
		}
	}

	public static final class AppointmentCreateBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentCreateBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((AppointmentCreateBottomSheet) instance).getClass();
			// Its injector writes the sheet's settings field.
			return new AppointmentCreateBottomSheetInjector(component);
		}
	}

	public static final class AppointmentAcceptBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentAcceptBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((AppointmentAcceptBottomSheet) instance).getClass();
			// Its injector uses the core ViewModelFactory wrapper.
			return new AppointmentAcceptBottomSheetInjector(component);
		}
	}

	public static final class AppointmentCancelBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public AppointmentCancelBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((AppointmentCancelBottomSheet) instance).getClass();
			// Its injector uses the core ViewModelFactory wrapper.
			return new AppointmentCancelBottomSheetInjector(component);
		}
	}

	public static final class ServiceOverviewFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public ServiceOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((ServiceOverviewFragment) instance).getClass();
			// Its injector uses the core ViewModelFactory wrapper.
			return new ServiceOverviewFragmentInjector(component);
		}
	}

	public static final class CreateReviewAnswerBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public CreateReviewAnswerBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((CreateReviewAnswerBottomSheet) instance).getClass();
			// Its injector writes injectedService.
			return new CreateReviewAnswerBottomSheetInjector(component);
		}
	}

	public static final class ReviewRequestBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public ReviewRequestBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((ReviewRequestBottomSheet) instance).getClass();
			// Its injector writes tracker with the core wrapper.
			return new ReviewRequestBottomSheetInjector(component);
		}
	}

	public static final class PrimeDashboardFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public PrimeDashboardFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((PrimeDashboardFragment) instance).getClass();
			// Its injector writes pageHolder.
			return new PrimeDashboardFragmentInjector(component);
		}
	}

	public static final class ProfileSettingsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public ProfileSettingsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((ProfileSettingsFragment) instance).getClass();
			// Its injector writes composeFactory.
			return new ProfileSettingsFragmentInjector(component);
		}
	}

	public static final class SmartReviewBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public SmartReviewBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((SmartReviewBottomSheet) instance).getClass();
			// Its injector uses the core wrapper.
			return new SmartReviewBottomSheetInjector(component);
		}
	}

	public static final class QblCertificatesUploadBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QblCertificatesUploadBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QblCertificatesUploadBottomSheet) instance).getClass();
			// Its injector writes viewModelFactory.
			return new QblCertificatesUploadBottomSheetInjector(component);
		}
	}

	public static final class QblCertificatesFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QblCertificatesFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QblCertificatesFragment) instance).getClass();
			// Its injector writes the fragment's repository field.
			return new QblCertificatesFragmentInjector(component);
		}
	}

	public static final class QblMainInfoFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QblMainInfoFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QblMainInfoFragment) instance).getClass();
			// Its injector writes featureFactory.
			return new QblMainInfoFragmentInjector(component);
		}
	}

	public static final class QuoteDetailsBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteDetailsBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QuoteDetailsBottomSheet) instance).getClass();
			// Its injector uses the core wrapper.
			return new QuoteDetailsBottomSheetInjector(component);
		}
	}

	public static final class QuotingBaseFeeDetailsBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QuotingBaseFeeDetailsBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QuotingBaseFeeDetailsBottomSheet) instance).getClass();
			// Its injector uses the core wrapper.
			return new QuotingBaseFeeDetailsBottomSheetInjector(component);
		}
	}

	public static final class QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QuoteBeforeLiveBlockerBottomSheetFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new QuoteBeforeLiveBlockerBottomSheetFragmentInjector(component);
		}
	}

	public static final class QuoteItemizationFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteItemizationFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QuoteItemizationFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new QuoteItemizationFragmentInjector(component);
		}
	}

	public static final class HappinessGuaranteeBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((HappinessGuaranteeBottomSheet) instance).getClass();
			// Its injector writes viewModelFactory.
			return new HappinessGuaranteeBottomSheetInjector(component);
		}
	}

	public static final class InsightsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public InsightsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((InsightsFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new InsightsFragmentInjector(component);
		}
	}

	public static final class MarkAsHiredBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public MarkAsHiredBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((MarkAsHiredBottomSheet) instance).getClass();
			// Its injector writes the sheet's factory field.
			return new MarkAsHiredBottomSheetInjector(component);
		}
	}

	public static final class RejectPairBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public RejectPairBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((RejectPairBottomSheet) instance).getClass();
			// Its injector writes tracker with the core wrapper.
			return new RejectPairBottomSheetInjector(component);
		}
	}

	public static final class MessengerFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public MessengerFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((MessengerFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new MessengerFragmentInjector(component);
		}
	}

	public static final class DocumentsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public DocumentsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((DocumentsFragment) instance).getClass();
			// Its injector writes the fragment's factory field.
			return new DocumentsFragmentInjector(component);
		}
	}

	public static final class CertificatesUploadBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public CertificatesUploadBottomSheetInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((CertificatesUploadBottomSheet) instance).getClass();
			// Its injector writes viewModelFactory.
			return new CertificatesUploadBottomSheetInjector(component);
		}
	}

	public static final class CertificatesFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public CertificatesFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((CertificatesFragment) instance).getClass();
			// Its injector writes themeState.
			return new CertificatesFragmentInjector(component);
		}
	}

	public static final class ImageGalleryFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public ImageGalleryFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((ImageGalleryFragment) instance).getClass();
			// Its injector writes dependencies.
			return new ImageGalleryFragmentInjector(component);
		}
	}

	public static final class WidgetFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public WidgetFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((WidgetFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new WidgetFragmentInjector(component);
		}
	}

	public static final class MainInfoFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public MainInfoFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((MainInfoFragment) instance).getClass();
			// Its injector writes dependencies.
			return new MainInfoFragmentInjector(component);
		}
	}

	public static final class ReviewOverviewFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public ReviewOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((ReviewOverviewFragment) instance).getClass();
			// Its injector writes composeFactory.
			return new ReviewOverviewFragmentInjector(component);
		}
	}

	public static final class OverviewFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public OverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((OverviewFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new OverviewFragmentInjector(component);
		}
	}

	public static final class RequestReviewsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public RequestReviewsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((RequestReviewsFragment) instance).getClass();
			// Its injector writes the fragment's factory field.
			return new RequestReviewsFragmentInjector(component);
		}
	}

	public static final class HappinessGuaranteeTermsFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeTermsFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((HappinessGuaranteeTermsFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new HappinessGuaranteeTermsFragmentInjector(component);
		}
	}

	public static final class QuoteTemplateEditFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateEditFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QuoteTemplateEditFragment) instance).getClass();
			// Its injector uses the core wrapper.
			return new QuoteTemplateEditFragmentInjector(component);
		}
	}

	public static final class QuoteTemplateOverviewFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((QuoteTemplateOverviewFragment) instance).getClass();
			// Its injector writes the fragment's factory field.
			return new QuoteTemplateOverviewFragmentInjector(component);
		}
	}

	public static final class IncludeNewVideoFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public IncludeNewVideoFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((IncludeNewVideoFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new IncludeNewVideoFragmentInjector(component);
		}
	}

	public static final class VideoOverviewFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public VideoOverviewFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((VideoOverviewFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new VideoOverviewFragmentInjector(component);
		}
	}

	public static final class FaqFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public FaqFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((FAQFragment) instance).getClass();
			// Its injector writes the factory field of FAQFragment.
			return new FaqFragmentInjector(component);
		}
	}

	public static final class SocialMediaFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
		public final CraftsmenComponentImpl component;

		public SocialMediaFragmentInjectorFactory(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public final AndroidInjector<Object> create(Object instance) {
			((SocialMediaFragment) instance).getClass();
			// Its injector writes viewModelFactory.
			return new SocialMediaFragmentInjector(component);
		}
	}

	/**
	 * The providers of the injector factories that CraftsmenPlugin puts into its dispatching
	 * injector: each get() hands out a new factory bound to the component.
	 */
	public static final class AppointmentAcceptBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		/**
		 * Set from a field initializer with a component whose constructor has not run yet; get
		 * reads nothing but this reference, so it works only because it is called later.
		 */
		public final CraftsmenComponentImpl component;

		public AppointmentAcceptBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// Two gets give two distinct factories bound to the same component.
			return new AppointmentAcceptBottomSheetInjectorFactory(component);
		}
	}

	public static final class AppointmentCancelBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public AppointmentCancelBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new AppointmentCancelBottomSheetInjectorFactory(component);
		}
	}

	public static final class AppointmentCreateBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public AppointmentCreateBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new AppointmentCreateBottomSheetInjectorFactory(component);
		}
	}

	public static final class AppointmentDetailsBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public AppointmentDetailsBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new AppointmentDetailsBottomSheetInjectorFactory(component);
		}
	}

	public static final class AppointmentRejectBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public AppointmentRejectBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new AppointmentRejectBottomSheetInjectorFactory(component);
		}
	}

	public static final class CertificatesFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public CertificatesFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get, held by certificatesFragmentInjectorFactoryProvider.
			return new CertificatesFragmentInjectorFactory(component);
		}
	}

	public static final class CertificatesUploadBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public CertificatesUploadBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new CertificatesUploadBottomSheetInjectorFactory(component);
		}
	}

	public static final class CreateReviewAnswerBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public CreateReviewAnswerBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new CreateReviewAnswerBottomSheetInjectorFactory(component);
		}
	}

	public static final class DocumentsFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public DocumentsFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new DocumentsFragmentInjectorFactory(component);
		}
	}

	public static final class EditQuoteFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public EditQuoteFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get; the factory's create then returns a new injector as well.
			return new EditQuoteFragmentInjectorFactory(component);
		}
	}

	public static final class EnquiryDetailsFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public EnquiryDetailsFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new EnquiryDetailsFragmentInjectorFactory(component);
		}
	}

	public static final class FaqFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public FaqFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new FaqFragmentInjectorFactory(component);
		}
	}

	public static final class HappinessGuaranteeBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new HappinessGuaranteeBottomSheetInjectorFactory(component);
		}
	}

	public static final class HappinessGuaranteeTermsFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public HappinessGuaranteeTermsFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new HappinessGuaranteeTermsFragmentInjectorFactory(component);
		}
	}

	public static final class ImageGalleryFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public ImageGalleryFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new ImageGalleryFragmentInjectorFactory(component);
		}
	}

	public static final class InboxArchivedFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public InboxArchivedFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new InboxArchivedFragmentInjectorFactory(component);
		}
	}

	public static final class InboxCustomerFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public InboxCustomerFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new InboxCustomerFragmentInjectorFactory(component);
		}
	}

	public static final class InboxQuotedFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public InboxQuotedFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new InboxQuotedFragmentInjectorFactory(component);
		}
	}

	public static final class InboxRequestsFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public InboxRequestsFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new InboxRequestsFragmentInjectorFactory(component);
		}
	}

	public static final class IncludeNewVideoFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public IncludeNewVideoFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new IncludeNewVideoFragmentInjectorFactory(component);
		}
	}

	public static final class InsightsFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public InsightsFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new InsightsFragmentInjectorFactory(component);
		}
	}

	public static final class MainInfoFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public MainInfoFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new MainInfoFragmentInjectorFactory(component);
		}
	}

	public static final class MarkAsHiredBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public MarkAsHiredBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new MarkAsHiredBottomSheetInjectorFactory(component);
		}
	}

	public static final class MessengerFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public MessengerFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new MessengerFragmentInjectorFactory(component);
		}
	}

	public static final class MessengerOverviewFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public MessengerOverviewFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new MessengerOverviewFragmentInjectorFactory(component);
		}
	}

	public static final class MessengerReplyBroadcastReceiverInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public MessengerReplyBroadcastReceiverInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// The one provider in this group whose chain ends in a repository assignment rather
			// than a view model factory.
			return new MessengerReplyBroadcastReceiverInjectorFactory(component);
		}
	}

	public static final class OverviewFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public OverviewFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new OverviewFragmentInjectorFactory(component);
		}
	}

	public static final class PrimeDashboardFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public PrimeDashboardFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new PrimeDashboardFragmentInjectorFactory(component);
		}
	}

	public static final class ProfileSettingsFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public ProfileSettingsFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new ProfileSettingsFragmentInjectorFactory(component);
		}
	}

	public static final class QblCertificatesFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QblCertificatesFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QblCertificatesFragmentInjectorFactory(component);
		}
	}

	public static final class QblCertificatesUploadBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QblCertificatesUploadBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QblCertificatesUploadBottomSheetInjectorFactory(component);
		}
	}

	public static final class QblMainInfoFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QblMainInfoFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QblMainInfoFragmentInjectorFactory(component);
		}
	}

	public static final class QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QuoteBeforeLiveBlockerBottomSheetFragmentInjectorFactory(component);
		}
	}

	public static final class QuoteDetailsBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QuoteDetailsBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QuoteDetailsBottomSheetInjectorFactory(component);
		}
	}

	public static final class QuoteItemizationFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QuoteItemizationFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QuoteItemizationFragmentInjectorFactory(component);
		}
	}

	public static final class QuoteTemplateEditFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateEditFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QuoteTemplateEditFragmentInjectorFactory(component);
		}
	}

	public static final class QuoteTemplateOverviewFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QuoteTemplateOverviewFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QuoteTemplateOverviewFragmentInjectorFactory(component);
		}
	}

	public static final class QuotingBaseFeeDetailsBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public QuotingBaseFeeDetailsBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new QuotingBaseFeeDetailsBottomSheetInjectorFactory(component);
		}
	}

	public static final class RejectPairBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public RejectPairBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new RejectPairBottomSheetInjectorFactory(component);
		}
	}

	public static final class RequestReviewsFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public RequestReviewsFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new RequestReviewsFragmentInjectorFactory(component);
		}
	}

	public static final class ReviewOverviewFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public ReviewOverviewFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new ReviewOverviewFragmentInjectorFactory(component);
		}
	}

	public static final class ReviewRequestBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public ReviewRequestBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new ReviewRequestBottomSheetInjectorFactory(component);
		}
	}

	public static final class ServiceOverviewFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public ServiceOverviewFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new ServiceOverviewFragmentInjectorFactory(component);
		}
	}

	public static final class SmartReviewBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public SmartReviewBottomSheetInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new SmartReviewBottomSheetInjectorFactory(component);
		}
	}

	public static final class SocialMediaFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public SocialMediaFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new SocialMediaFragmentInjectorFactory(component);
		}
	}

	public static final class VideoOverviewFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public VideoOverviewFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get.
			return new VideoOverviewFragmentInjectorFactory(component);
		}
	}

	public static final class WidgetFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
		public final CraftsmenComponentImpl component;

		public WidgetFragmentInjectorFactoryProvider(CraftsmenComponentImpl component) {
			this.component = component;
		}

		@Override
		public AndroidInjector.Factory<?> get() {
			// A new factory per get, held by widgetFragmentInjectorFactoryProvider like every
			// provider field of the component.
			return new WidgetFragmentInjectorFactory(component);
		}
	}
}
