/*
 * Holds the dashboard screen state and drives its loading. fetchPrimeDashboard and
 * refreshPrimeDashboard share fetchJob, so starting either cancels whichever load is still
 * running. startObservers launches three collectors in viewModelScope that copy repository data
 * into dashboardState, the error banner and signUpState. The repository is only obtained from the
 * injected provider on first access. Each call to startObservers launches three more collectors.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
// The component hands in its (DoubleCheck) provider of the repository, not unnamed.ObservableValue's MutableState.
import javax.inject.Provider as ObservableValue

class DashboardViewModel(
    private val repositoryFactory: ObservableValue<PrimeDashboardRepository>,
) : ViewModel() {
    /**
     * lazy calls the provider's get() at most once, on the first access from any coroutine, and
     * reuses that instance afterwards.
     */
    internal val repository by lazy {
        repositoryFactory.get()
    }

    /**
     * The single load or refresh in flight. Each new call cancels it and then replaces it.
     */
    private var fetchJob: Job? = null

    /**
     * The refresh action is handed in as a method reference, so a refresh started from the UI also
     * cancels a running fetch through fetchJob.
     */
    val dashboardState = ComposableSpec(
        onRefresh = ::refreshPrimeDashboard,
    )

    var signUpState: SignUpLocal? by StringDeleter(null)

    /**
     * Stack urls the dashboard is done with: PrimeDashboardFragment collects them and unregisters
     * each from the plugin's file store. Nothing is replayed to a late collector.
     */
    val navigationEvents = MutableSharedFlow<String>()

    fun fetchPrimeDashboard() {
        // Cancelling first keeps an older job from finishing late and clearing isLoading while the
        // newer load is still running. A cancelled job rethrows below and never touches the flag.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                dashboardState.isLoading.value = true
                // The repository is read before switching to Dispatchers.IO, so the lazy provider
                // call runs on the launching dispatcher.
                val dashboardRepository = repository
                withContext(Dispatchers.IO) {
                    CraftsmenRequestCoroutine(
                        owner = dashboardRepository,
                    ).invoke()
                }
                dashboardState.isLoading.value = false
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                dashboardState.isLoading.value = false
                // Uses the server-supplied title when the failure is an ApiErrorException with
                // non-null details and title. Otherwise it shows the generic craftsmen error
                // string.
                MessageDispatcher.showText(
                    text = (error as? ApiErrorException)?.details?.title
                        ?: getStringRes(R.string.craftsmen_generic_error),
                )
                // Only logs in debug builds, and only for errors that isRetryable rejects.
                if (!isRetryable(error) && BuildConfig.DEBUG) {
                    Logger.logWarningWithThrowable(
                        "[craftsmen][fetchPrimeDashboard] failed to fetch dashboard data",
                        error,
                    )
                }
            }
        }
    }

    private fun refreshPrimeDashboard() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Runs in the same fetchJob slot as fetchPrimeDashboard, so a refresh and a fetch
            // never overlap.
            CraftsmenRefreshCoroutine(viewModel = this@DashboardViewModel)
        }
    }

    fun startObservers() {
        viewModelScope.launch {
            // Every non-null emission overwrites every section of dashboardState, so nothing from
            // an earlier emission survives.
            repository.lazyFetcher.toSharedFlow().collectWith { data ->
                //null data is not written to the state, it only marks the initial loading
                data?.let { dashboardData ->
                    dashboardData.statistic.also { localStatistic ->
                        dashboardState.statisticState.durationInDays.value = localStatistic?.durationInDays ?: 0
                        dashboardState.statisticState.pairCount.value = localStatistic?.pairCount ?: 0
                        dashboardState.statisticState.quoteCount.value = localStatistic?.quoteCount ?: 0
                        dashboardState.statisticState.confirmedContactCount.value = localStatistic?.confirmedContactCount ?: 0
                        dashboardState.statisticState.wonOrderCount.value = localStatistic?.wonOrderCount ?: 0
                        // The URL comes from dashboardData, not from the statistic, so it is set
                        // even when the statistic is null.
                        dashboardState.statisticState.confirmedContactStatisticsUrl.value = dashboardData.confirmedContactStatisticsUrl
                    }
                    dashboardData.activityDiscount.also { localActivityDiscount ->
                        dashboardState.activityDiscountState.currentPercentage.value = localActivityDiscount?.currentPercentage ?: 0f
                        dashboardState.activityDiscountState.maxPercentage.value = localActivityDiscount?.maxPercentage?.toInt() ?: 0
                        dashboardState.activityDiscountState.description.value = localActivityDiscount?.description
                        dashboardState.activityDiscountState.contactUrl.value = dashboardData.confirmedContactUrl
                    }
                    dashboardData.qualityDiscount.also { localQualityDiscount ->
                        dashboardState.qualityDiscountState.currentPercentage.value = localQualityDiscount?.discountInPercent?.toFloat() ?: 0f
                        dashboardState.qualityDiscountState.maxPercentage.value = localQualityDiscount?.maxDiscountInPercent?.toInt() ?: 0
                        dashboardState.qualityDiscountState.description.value = localQualityDiscount?.description
                        dashboardState.qualityDiscountState.url.value = dashboardData.qualityDiscountUrl
                    }
                    dashboardState.openFeesState.also { feeState ->
                        dashboardData.openFees?.also { openFees ->
                            val format = DecimalFormat("#,##0.00")
                            format.decimalFormatSymbols = DecimalFormatSymbols(AppLocale.locale)
                            feeState.openFees.value = format.format(BigDecimal(openFees.openFees.toDouble() / 100))
                            feeState.nextPaymentMonth.value = openFees.nextPaymentMonth.orEmpty()
                        } ?: run {
                            // Blanking both fields on null clears values left over from a previous
                            // emission.
                            feeState.openFees.value = ""
                            feeState.nextPaymentMonth.value = ""
                        }
                        feeState.feeCenterUrl.value = dashboardData.feeCenterUrl
                    }
                    dashboardState.profileRatingState.also { profileRatingState ->
                        dashboardData.profileRating?.also { profileRating ->
                            profileRatingState.profileRatingLabel.value = profileRating.label.orEmpty()
                            profileRatingState.profileRatingText.value = profileRating.ratingText.orEmpty()
                            // The rating's colour is used as given. When there is no rating,
                            // CraftsmenColors.colorSurface is the fallback below.
                            profileRatingState.profileRatingColor.value = ColorHolder(
                                colorInt =
                                    profileRating.color,
                            )
                            profileRatingState.profileRatingDescription.value = profileRating.description.orEmpty()
                        } ?: run {
                            profileRatingState.profileRatingLabel.value = ""
                            profileRatingState.profileRatingText.value = ""
                            profileRatingState.profileRatingColor.value = ColorHolder(
                                colorInt =
                                    CraftsmenColors.colorSurface,
                            )
                            profileRatingState.profileRatingDescription.value = ""
                        }
                        // The quality-factor URL is set whether or not a rating exists.
                        profileRatingState.profileRatingUrl.value = dashboardData.qualityFactorUrl
                    }
                    // The FAQ URL is assigned as a plain property, not through .value like the
                    // other fields.
                    dashboardState.faqState.also { faqState ->
                        faqState.url = dashboardData.primeFaqUrl
                    }
                }
                // Runs for every emission. A null marks initial loading and leaves the last data
                // in place. Any non-null emission clears the flag.
                dashboardState.isInitialLoading.value = data == null
            }
        }

        viewModelScope.launch {
            repository.errorState.collectWith {
                // The banner mirrors errorState directly, including whatever value it emits to
                // clear an error.
                dashboardState.banner.value = it
            }
        }

        viewModelScope.launch {
            repository.headerState.collectWith {
                // In debug builds each header emission is logged before it replaces signUpState.
                if (BuildConfig.DEBUG) ErrorReporter.log("[craftsmen]", "SIGN UP: $it")
                signUpState = it
            }
        }
    }
}
