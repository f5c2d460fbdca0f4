/*
 * Turns a prime dashboard response into local state and exposes it as state flows, and maps stored
 * rows back to the same model. toPrimeDashboardLocal sets the sign-up state first. When there is
 * no sign-up offer, it parses each dashboard section on its own, publishes the combined dashboard,
 * stores it for the current user and then sets the banner. PrimeDashboardFlow reads the stored
 * rows back and turns each one into a PrimeDashboardLocal, or null.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PrimeDashboardRepository(
        private val database: ContentSourceFactory,
) : ResettableState<PrimeDashboardLocal> {

    /**
     * All three start as null. The dashboard changes only when a parse succeeds, the sign-up offer
     * changes on every call, and the banner changes only at the end of a full parse.
     */
    private val dashboardState = MutableStateFlow<PrimeDashboardLocal?>(value = null)
    private val bannerState = MutableStateFlow<BannerData?>(value = null)
    private val signUpState = MutableStateFlow<SignUpLocal?>(value = null)

    /**
     * Created once, on first access, with this repository.
     */
    val lazyFetcher by lazy { DashboardFactory(repository = this) }

    /** The banner of the last parsed dashboard, null when it has none. */
    val errorState: StateFlow<BannerData?> get() = bannerState

    /** The sign-up offer of the last response, null when it made none. */
    val headerState: StateFlow<SignUpLocal?> get() = signUpState

    suspend fun toPrimeDashboardLocal(primeDashboardResponse: PrimeDashboardResponse) {

        // An offer counts only when both the URL and the content are present. If either is
        // missing, signUp is null and parsing goes on to the dashboard.
        val signUp = primeDashboardResponse.signUp?.let { signUpRemote ->
            val url = signUpRemote.primeSignUpUrl ?: return@let null
            val contentForm = signUpRemote.content ?: return@let null
            SignUpLocal(url, contentForm)
        }

        signUpState.value = signUp

        // A sign-up offer ends the call here, so the dashboard, the banner and the stored row keep
        // their earlier values.
        if (signUp != null) return

        // Each section is parsed inside its own runCatching, so a missing or malformed section
        // becomes null without dropping the others. requireNotNull turns an absent section into a
        // caught failure.
        val statisticsLocal = runCatching {
            requireNotNull(primeDashboardResponse.statistics).toLocal()
        }.onFailure {
            if (BuildFlags.DEBUG) {
                Log2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse Statistic", it)
            }
        }.getOrNull()

        // A missing maxDiscountInPercent throws inside the block, so the whole activity discount
        // becomes null even when its description is present.
        val activityDiscountLocal = runCatching {
            val activityDiscount = requireNotNull(primeDashboardResponse.activityDiscount)
            ActivityDiscountModel(
                    description = activityDiscount.description,
                    discountInPercent = activityDiscount.discountInPercent.orZero(),
                    maxDiscountInPercent = requireNotNull(activityDiscount.maxDiscountInPercent).toFloat(),
            )
        }.onFailure {
            if (BuildFlags.DEBUG) {
                Log2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse ActivityDiscount", it)
            }
        }.getOrNull()
        val qualityDiscount = runCatching {
            val qualityDiscount = requireNotNull(primeDashboardResponse.qualityDiscount)
            QualityDiscountLocal(
                    description = qualityDiscount.description,
                    discountInPercent = qualityDiscount.discountInPercent.orZero(),
                    maxDiscountInPercent = requireNotNull(qualityDiscount.maxDiscountInPercent).toFloat(),
            )
        }.onFailure {
            if (BuildFlags.DEBUG) {
                Log2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse QualityDiscount", it)
            }
        }.getOrNull()
        // Only the section itself must be present. A null nextPaymentMonth becomes an empty
        // string, so a response that holds only openFees still produces a dashboard.
        val openFeesLocal = runCatching {
            val openFees = requireNotNull(primeDashboardResponse.openFees)
            OpenFeesLocal(
                    openFees = openFees.openFees.orZero(),
                    nextPaymentMonth = openFees.nextPaymentMonth ?: ""
            )
        }.onFailure {
            if (BuildFlags.DEBUG) {
                Log2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse OpenFees", it)
            }
        }.getOrNull()
        val profileRatingLocal = runCatching {
            val profileRating = requireNotNull(primeDashboardResponse.profileRating)
            profileRating.toLocal()
        }.onFailure {
            if (BuildFlags.DEBUG) {
                Log2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse ProfileRating", it)
            }
        }.getOrNull()

        // The call fails only when all five sections are null. For example, four failed sections
        // plus one parsed profileRating still pass this check. The error is thrown after
        // signUpState has been set to null, while dashboardState keeps its old value.
        if (listOf(
                        statisticsLocal,
                        activityDiscountLocal,
                        qualityDiscount,
                        openFeesLocal,
                        profileRatingLocal,
                ).all { it == null }
        ) error("Couldn't parse prime dashboard data!")


        // Missing URLs become empty strings, so the model's URL fields are never null.
        val dashboard = PrimeDashboardLocal(
                statistics = statisticsLocal,
                activityDiscount = activityDiscountLocal,
                qualityDiscount = qualityDiscount,
                openFees = openFeesLocal,
                profileRating = profileRatingLocal,
                confirmedContactUrl = primeDashboardResponse.confirmedContactUrl ?: "",
                confirmedContactStatisticsUrl = primeDashboardResponse.confirmedContactStatisticsUrl ?: "",
                qualityFactorUrl = primeDashboardResponse.qualityFactorUrl ?: "",
                qualityDiscountUrl = primeDashboardResponse.qualityDiscountUrl ?: "",
                feeCenterUrl = primeDashboardResponse.feeCenterUrl ?: "",
                primeFaqUrl = primeDashboardResponse.primeFaqUrl ?: "",
        )
        // The dashboard is published before it is stored. Observers see it even when no user id is
        // available.
        dashboardState.value = dashboard

        // write to database
        CraftsmenPlugin.requiredInstance.dependencies().userRepository.currentUser()?.id?.let { partnerId ->
            database.fetch(
                    PrimeDashboardLocalData(
                            userId = partnerId,
                            statisticsLocalDurationInDays = statisticsLocal?.durationInDays,
                            statisticsLocalPairCount = statisticsLocal?.pairCount,
                            statisticsLocalQuoteCount = statisticsLocal?.quoteCount,
                            statisticsLocalConfirmedContactCount = statisticsLocal?.confirmedContactCount,
                            statisticsLocalWonOrderCount = statisticsLocal?.wonOrderCount,
                            activityDiscountDescription = activityDiscountLocal?.description,
                            activityDiscountDiscountInPercent = activityDiscountLocal?.discountInPercent,
                            activityDiscountMaxDiscountInPercent = activityDiscountLocal?.maxDiscountInPercent,
                            qualityDiscountDescription = qualityDiscount?.description,
                            qualityDiscountDiscountInPercent = qualityDiscount?.discountInPercent,
                            qualityDiscountMaxDiscountInPercent = qualityDiscount?.maxDiscountInPercent,
                            openFeesFees = openFeesLocal?.openFees,
                            openFeesNextPaymentMonth = openFeesLocal?.nextPaymentMonth,
                            profileRatingLabel = profileRatingLocal?.label,
                            profileRatingRatingText = profileRatingLocal?.ratingText,
                            profileRatingColor = profileRatingLocal?.color?.value?.toLong(),
                            profileRatingDescription = profileRatingLocal?.description,
                            confirmedContactUrl = dashboard.confirmedContactUrl,
                            confirmedContactStatisticsUrl = dashboard.confirmedContactStatisticsUrl,
                            qualityFactorUrl = dashboard.qualityFactorUrl,
                            qualityDiscountUrl = dashboard.qualityDiscountUrl,
                            feeCenterUrl = dashboard.feeCenterUrl,
                            primeFaqUrl = dashboard.primeFaqUrl,
                    ),
            )
        }

        // The banner is set last, so it changes only once the dashboard has been published and the
        // write step has run.
        bannerState.value = primeDashboardResponse.bannerRemote?.toBannerModel()
    }

    /**
     * Wraps a flow of stored rows and passes each one through MappingCollector. The downstream
     * collector therefore receives one PrimeDashboardLocal or null for each row.
     */
    class PrimeDashboardFlow(
            private val source: Flow3<PrimeDashboardLocalData?>,
            private val repository: PrimeDashboardRepository,
    ) : Flow3<PrimeDashboardLocal?> {

        override suspend fun collect(collector: FlowCollector2<PrimeDashboardLocal?>) {
            source.collect(
                    collector = MappingCollector(collector, repository),
            )
        }

        /**
         * Emits exactly one value for each upstream value: the mapped model, or null.
         */
        private class MappingCollector<T>(private val collector: FlowCollector2<PrimeDashboardLocal?>,
                                          repository: PrimeDashboardRepository) : FlowCollector2<T> {
            override suspend fun emit(value: T) {
                // The cast sits outside the try block, so upstream values must be
                // PrimeDashboardLocalData or null.
                val rl: PrimeDashboardLocalData? = value as PrimeDashboardLocalData?
                var result: PrimeDashboardLocal? = null
                try {
                    // A null row skips the parser and emits null. A parser failure is logged in
                    // debug builds only, and null is emitted so that collection keeps going.
                    result = rl?.let { PrimeDashboardParser.toPrimeDashboard(it) }
                } catch (t: Throwable) {
                    if (BuildFlags.DEBUG) {
                        Log2.logWarningWithThrowable(
                                "[craftsmen][PrimeDashboardRepository] Cannot map db values to local model, consider deactivating DB in prime",
                                t,
                        )
                    }
                }
                collector.emit(result)
            }
        }
    }

    /**
     * Exposes the parsed dashboard read-only. It stays null until the first successful parse.
     */
    override val state: StateFlow<PrimeDashboardLocal?>
        get() = dashboardState

}
