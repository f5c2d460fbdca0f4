/*
 * Fetches one enquiry's details from the backend and maps the loosely typed response into an
 * EnquiryDetails model. load builds a Retrofit configuration from the plugin's current environment
 * base URL and two header interceptors, gets an EnquiryDetailsApi from the plugin settings' API
 * factory, and requests the details for crmId. It then converts every nullable response field.
 * Missing numbers become -1, missing strings and enums get empty or default values, missing lists
 * become empty, and nested entries that lack a required field are dropped instead of failing the
 * whole load.
 */
package unnamed

import android.graphics.Color
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor
import retrofit2.Converter
import unnamed.PluginAuthInterceptor as HeaderInterceptor2
import unnamed.PluginHeaderInterceptor as HeaderInterceptor

internal class CraftsmenProfileLoader(
    private val repository: CraftsmenRepository,
    private val crmId: String
) {
    suspend fun load(): EnquiryDetails {

        val pluginAccessor = CraftsmenPlugin

        // The base URL is read on every call, so each load follows whichever environment the
        // service provider reports at that moment.
        val baseUrl = pluginAccessor.getServiceProvider().environment.baseUrl()

        // Both interceptors are created with 0, and the converter factory list is filled by
        // CollectionAdder.collect starting from an empty list.
        val retrofitConfig = RetrofitConfiguration(
            baseUrl,
            null,
            listOf<Interceptor>(
                HeaderInterceptor(0),
                HeaderInterceptor2(0)
            ),
            null,
            buildList<Converter.Factory> { CollectionAdder.collect(this, emptyList()) },
            246
        )

        val api = pluginAccessor.getPluginSettings().apiFactory.getOrCreate(
            EnquiryDetailsApi::class.java,
            retrofitConfig
        )

        // Any exception from this suspend call propagates out of load, since nothing here catches
        // it.
        val response = api.getDetails(crmId)

        return EnquiryDetails(
            amountInCent = response.amountInCent ?: -1,
            questionAnswers = response.details?.mapNotNull {
                // Question entries that lack either the answer or the question are skipped rather
                // than turned into a partial pair.
                val answer = it.answer ?: return@mapNotNull null
                val question = it.question ?: return@mapNotNull null
                QuestionAnswers(answer, question)
            } ?: emptyList(),

            directPairMessage = response.directPairMessage.orEmpty(),
            distance = response.distance ?: -1,
            files = response.files?.mapNotNull {

                // Each elvis return drops the whole file, so a file appears only when all five
                // fields are present and its mime type string converts to a non-null value.
                EnquiryFile(
                    backboneLocation = it.backboneLocation ?: return@mapNotNull null,
                    backboneUuid = it.backboneUuid ?: return@mapNotNull null,
                    fileName = it.fileName ?: return@mapNotNull null,
                    mimeType = it.mimeType?.let(String::toMimeType) ?: return@mapNotNull null,
                    thumbnailUrl = it.thumbnailUrl ?: return@mapNotNull null
                )
            } ?: emptyList(),

            firstName = response.firstName.orEmpty(),
            isDirectPair = response.isDirectPair == true,
            lastName = response.lastName.orEmpty(),

            geoShape = response.location?.let {

                // Every return@let jump, including those inside the polygon's point mapping,
                // leaves the outer let. So one point without lat or lng makes the entire geoShape
                // null, not just that point. Only the first postcode shape is used, and polygon is
                // null when postcodeShape is null or empty.
                QuoteMapData(
                    center = GeoPoint(
                        it.latitude ?: return@let null,
                        it.longitude ?: return@let null
                    ),
                    polygon = it.postcodeShape?.firstOrNull()?.map { locationShape ->
                        locationShape.map { point ->
                            GeoPoint(
                                point.lat ?: return@let null,
                                point.lng ?: return@let null
                            )
                        }
                    }
                )
            },

            city = response.location?.city,
            postCode = response.location?.postcode.orEmpty(),

            priceRule = response.priceRule?.let {
                // The name is upper-cased before lookup, so "flat" matches FLAT. A name with no
                // match makes valueOf throw, which yields null and falls back to FLAT, the same as
                // a missing rule.
                try {
                    ItemLayout.valueOf(it.uppercase())
                } catch (e: Exception) {
                    null
                }
            } ?: ItemLayout.FLAT,

            quoteType = (response.quoteType?.let {
                // This uses the same lookup against QuoteKind, with BINDING_OFFER as the fallback,
                // and the chosen constant's name fills both QuoteType arguments.
                try {
                    QuoteKind.valueOf(it.uppercase())
                } catch (e: Exception) {
                    null
                }
            } ?: QuoteKind.BINDING_OFFER).let { QuoteType(it.name, it.name) },

            salutation = response.salutation.orEmpty(),
            serviceName = response.serviceName.orEmpty(),

            insightsTextLink = response.insightsTextLink?.let {

                // A link is built only when both title and route are present; otherwise
                // insightsTextLink is null.
                TextLink(
                    title = it.title ?: return@let null,
                    route = it.route ?: return@let null
                )
            },

            isEnquiryDetailsItemized = response.enquiryItemGroupDetails != null,

            itemizedItemsHeadline = response.enquiryItemGroupDetails?.title?.let(SummaryMapper::toSummary),

            itemizedRequestedService = response.enquiryItemGroupDetails?.additionalServices?.let {

                ItemizedStringBox(
                    title = it.title?.let(SummaryMapper::toSummary),

                    infoStrings = it.items ?: emptyList()
                )
            },

            itemizedRequestedDate = response.enquiryItemGroupDetails?.includedServices?.let {

                ItemizedStringBox(
                    title = it.title?.let(SummaryMapper::toSummary),

                    infoStrings = it.items ?: emptyList()
                )
            },

            itemizedColoredList = response.enquiryItemGroupDetails?.itemized?.let {

                ItemizedColoredList(

                    title = it.title?.let(SummaryMapper::toSummary),

                    items = it.items?.mapNotNull {

                        // Colored items without a title are left out of the list.
                        val title = it.title ?: return@mapNotNull null

                        TimestampedValue(
                            value = ItemizedHeadline(
                                title = title,
                                bottomSheetTitle = it.info?.title,
                                bottomSheetContent = it.info?.body
                            ),
                            // unparsable or missing colors fall back to the default color
                            color = runCatching {
                                ColorConverter.fromArgb(Color.parseColor(requireNotNull(it.color)))
                            }.getOrElse { CraftsmenColors.colorBlack }
                        )
                    } ?: emptyList()
                )
            },

            itemizedSection = response.enquiryItemGroupDetails?.items?.map { section ->

                ItemizedSection(

                    title = section.title?.let(SummaryMapper::toSummary),

                    items = section.details?.map { innerGroup ->

                        ErrorReport(

                            header = innerGroup.title?.let(SummaryMapper::toSummary),

                            details = innerGroup.childSerializers ?: emptyList(),

                            items = innerGroup.items?.map { detail ->

                                DetailedFailure(

                                    parent = detail.title?.let(SummaryMapper::toSummary),

                                    details = detail.childSerializers ?: emptyList()
                                )
                            } ?: emptyList()
                        )

                    } ?: emptyList()
                )

            } ?: emptyList()
        )
    }
}
