package de.talrato.profis.partner.plugin.craftsmen.features.insights

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor
import unnamed.Colors
import unnamed.CompetitorInsights
import unnamed.Insights
import unnamed.InsightsQuoteInfoRemote
import unnamed.OpenStatus
import unnamed.PluginAuthInterceptor
import unnamed.PluginHeaderInterceptor
import unnamed.ServiceConfig
import unnamed.addConverterFactories

/**
 * The craftsmen insights repository (InsightsFragment's [unnamed.ProfileViewModel]): loads a
 * conversation's insights and maps them to the rows the screen shows.
 */
class ProfileRepository {

    /**
     * The insights of conversation [id]. A response without the own profile is an
     * [IllegalArgumentException] (the view model logs it as "ownProfile was null").
     */
    suspend fun fetchCraftsmenOverview(id: String): Insights {
        val response = createInsightsService().fetchInsights(id)
        val ownProfile = requireNotNull(response.ownProfile) { "ownProfile was null" }
        return Insights(
            competitors = response.competitors.orEmpty().map { it.toInsight(own = false) },
            ownProfile = ownProfile.toInsight(own = true),
        )
    }

    /** Builds the service on each call, with the current environment's base URL (as the main-info service). */
    private fun createInsightsService(): InsightsApi {
        val baseUrl = CraftsmenPlugin.environment().endpoints.baseUrl()
        val serviceFactory = CraftsmenPlugin.network().serviceFactory
        val interceptors = listOf<Interceptor>(PluginHeaderInterceptor(0), PluginAuthInterceptor(0))
        val converterFactories = buildList { addConverterFactories(this, emptyList()) }
        return serviceFactory.create(
            InsightsApi::class.java,
            ServiceConfig(baseUrl = baseUrl, interceptors = interceptors, converterFactories = converterFactories),
        )
    }

    private fun InsightsQuoteInfoRemote.toInsight(own: Boolean): CompetitorInsights = CompetitorInsights(
        progress = rating ?: 0f,
        isFormatted = isFormatted ?: false,
        openStatus = if (isOpen == false) OpenStatus.CLOSED else OpenStatus.OPEN,
        label = profilePictureUrl.orEmpty(),
        count = reviewCount ?: 0,
        value = value ?: name.orEmpty(),
        rank = rank ?: 0,
        showIcon = showIcon ?: false,
        name = name.orEmpty(),
        color = if (own) Colors.colorBrandBlue else Colors.colorSky,
    )
}
