/*
 * Runs a Room query for message rows and turns each cursor row into a MessageLocal. When a Sentry
 * span is active, the work is wrapped in a child span named for the DAO. The result is copied into
 * a cursor, every column index is resolved by name up front, and then the rows are walked in
 * order. Text columns for preset actions, attachments, payment details, actions and rating URLs go
 * through the DAO's converters, and integer flags become booleans. The cursor is closed and the
 * span finished in a finally block, while the query itself is released only when this object is
 * finalized.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow
import java.util.concurrent.Callable

/**
 * Holds the DAO, whose database and converters are used for each call, and the query, which stays
 * unreleased until finalize.
 */
class MessageItemQuery(
    @JvmField val databaseHolder: MessageItemDaoImpl,
    @JvmField val query: RoomSqlQuery,
) : Callable<List<MessageLocal>> {
    override fun call(): List<MessageLocal> {
        // With no active span this yields null, so no child is started and every later span call
        // is skipped through the safe calls.
        val childSpan = SentryHub.currentSpan()
        val dbSpan = childSpan?.startChild(
            "db.sql.room", "de.talrato.profis.nativemessenger.datasources.database.daos.MessageItemDao"
        )
        // This runs before the try, so the finally block covers only the work done once the cursor
        // exists.
        val cursorResult =
            copyWindowedCursor(databaseHolder.__db, query, false)
        try {
            // Each lookup throws if the named column is absent from the result, so a mismatch
            // between query and mapping fails before any row is read or any object is built.
            val messageIdIndex = columnIndexOrThrow(cursorResult, "message_id")
            val conversationIdIndex = columnIndexOrThrow(cursorResult, "conversation_id")
            val cursorIndex = columnIndexOrThrow(cursorResult, "cursor")
            val bodyIndex = columnIndexOrThrow(cursorResult, "body")
            val presetActionsIndex = columnIndexOrThrow(cursorResult, "preset_action_models")
            val createdAtInMillisecondsIndex = columnIndexOrThrow(cursorResult, "created_at_in_milli")
            val createdAtIndex = columnIndexOrThrow(cursorResult, "created_at")
            val typeIndex = columnIndexOrThrow(cursorResult, "message_type")
            val senderIsSelfIndex = columnIndexOrThrow(cursorResult, "sender_is_self")
            val updatedAtIndex = columnIndexOrThrow(cursorResult, "updated_at")
            val viewedAtIndex = columnIndexOrThrow(cursorResult, "viewed_at")
            val hiddenAtIndex = columnIndexOrThrow(cursorResult, "hidden_at")
            val consumerNameIndex = columnIndexOrThrow(cursorResult, "consumer_name")
            val enquiryReferenceNumberIndex = columnIndexOrThrow(cursorResult, "enquiry_reference_number")
            val hotlineAvailabilityIndex = columnIndexOrThrow(cursorResult, "hotline_availability")
            val hotlineUrlIndex = columnIndexOrThrow(cursorResult, "hotline_url")
            val htmlFormattedTextIndex = columnIndexOrThrow(cursorResult, "html_formatted_text")
            val attachmentsIndex = columnIndexOrThrow(cursorResult, "attachments")
            val paymentDetailsIndex = columnIndexOrThrow(cursorResult, "payment_details")
            val amountInCentsIndex = columnIndexOrThrow(cursorResult, "amount_in_cents")
            val amountPrefixFormattedIndex = columnIndexOrThrow(cursorResult, "amount_prefix_formatted")
            val unitFormattedIndex = columnIndexOrThrow(cursorResult, "unit_formatted")
            val priceListUrlIndex = columnIndexOrThrow(cursorResult, "price_list_url")
            val isGenericMessageIndex = columnIndexOrThrow(cursorResult, "is_generic_message")
            val actionsIndex = columnIndexOrThrow(cursorResult, "actions")
            val actionsArrangementIndex = columnIndexOrThrow(cursorResult, "actions_arrangement")
            val actionsOrientationIndex = columnIndexOrThrow(cursorResult, "actions_orientation")
            val actionsShowDividersIndex = columnIndexOrThrow(cursorResult, "actions_show_dividers")
            val alignmentIndex = columnIndexOrThrow(cursorResult, "alignment")
            val backgroundColorIndex = columnIndexOrThrow(cursorResult, "background_color")
            val bodyContentIndex = columnIndexOrThrow(cursorResult, "body_content")
            val bodyPreviewIndex = columnIndexOrThrow(cursorResult, "body_preview")
            val headlineContentIndex = columnIndexOrThrow(cursorResult, "headline_content")
            val iconUrlIndex = columnIndexOrThrow(cursorResult, "icon_url")
            val ratingUrlsIndex = columnIndexOrThrow(cursorResult, "rating_urls")
            val serviceProviderNameIndex = columnIndexOrThrow(cursorResult, "service_provider_name")
            val isInvalidIndex = columnIndexOrThrow(cursorResult, "is_invalid")
            val idIndex = columnIndexOrThrow(cursorResult, "id")
            val isLastInAlignmentIndex = columnIndexOrThrow(cursorResult, "lookAndFeelIsLastInAlignment")
            // Sized to the row count so the list does not grow while rows are appended; a query
            // with zero rows returns this empty list.
            val resultList = ArrayList<MessageLocal>(cursorResult.count)
            // The cursor starts before the first row and moveToNext returns false after the last
            // one, so each row is visited exactly once and in cursor order.
            while (cursorResult.moveToNext()) {
                // Columns mapped to non-null fields are read directly. Nullable columns are
                // checked with isNull first, because getInt or getLong return a primitive and
                // cannot express NULL.
                val item1: MessageLocal = MessageLocal(
                    messageId = cursorResult.getString(messageIdIndex),
                    conversationId = cursorResult.getString(conversationIdIndex),
                    cursor = cursorResult.getString(cursorIndex),
                    body = if (cursorResult.isNull(bodyIndex)) {
                        null
                    } else {
                        cursorResult.getString(bodyIndex)
                    },
                    presetActions = databaseHolder.converters.toPresetActionModels(
                        if (cursorResult.isNull(presetActionsIndex)) {
                            null
                        } else {
                            cursorResult.getString(presetActionsIndex)
                        }
                    ),
                    createdAtInMilliSeconds = cursorResult.getLong(createdAtInMillisecondsIndex),
                    createdAtInISO8601 = cursorResult.getString(createdAtIndex),
                    messageType = cursorResult.getString(typeIndex),
                    senderIsSelf = cursorResult.getInt(senderIsSelfIndex) != 0,
                    updatedAt = cursorResult.getString(updatedAtIndex),
                    viewedAt = cursorResult.getString(viewedAtIndex),
                    hiddenAt = cursorResult.getString(hiddenAtIndex),
                    consumerName = if (cursorResult.isNull(consumerNameIndex)) {
                        null
                    } else {
                        cursorResult.getString(consumerNameIndex)
                    },
                    enquiryReferenceNumber = if (cursorResult.isNull(enquiryReferenceNumberIndex)) {
                        null
                    } else {
                        cursorResult.getString(enquiryReferenceNumberIndex)
                    },
                    hotlineAvailability = if (cursorResult.isNull(hotlineAvailabilityIndex)) {
                        null
                    } else {
                        cursorResult.getString(hotlineAvailabilityIndex)
                    },
                    hotlineUrl = if (cursorResult.isNull(hotlineUrlIndex)) {
                        null
                    } else {
                        cursorResult.getString(hotlineUrlIndex)
                    },
                    htmlFormattedText = if (cursorResult.isNull(htmlFormattedTextIndex)) {
                        null
                    } else {
                        cursorResult.getString(htmlFormattedTextIndex)
                    },
                    attachments = databaseHolder.converters.toAttachments(
                        if (cursorResult.isNull(attachmentsIndex)) {
                            null
                        } else {
                            cursorResult.getString(attachmentsIndex)
                        }
                    ),
                    paymentDetails = databaseHolder.converters.toPaymentDetails(
                        if (cursorResult.isNull(paymentDetailsIndex)) {
                            null
                        } else {
                            cursorResult.getString(paymentDetailsIndex)
                        }
                    ),
                    priceAmountInCents = if (cursorResult.isNull(amountInCentsIndex)) {
                        null
                    } else {
                        cursorResult.getInt(amountInCentsIndex)
                    },
                    priceAmountPrefixFormatted = if (cursorResult.isNull(amountPrefixFormattedIndex)) {
                        null
                    } else {
                        cursorResult.getString(amountPrefixFormattedIndex)
                    },
                    priceUnitFormatted = if (cursorResult.isNull(unitFormattedIndex)) {
                        null
                    } else {
                        cursorResult.getString(unitFormattedIndex)
                    },
                    priceListUrl = if (cursorResult.isNull(priceListUrlIndex)) {
                        null
                    } else {
                        cursorResult.getString(priceListUrlIndex)
                    },
                    isGenericMessage = cursorResult.getInt(isGenericMessageIndex) != 0,
                    lookAndFeelActions = databaseHolder.converters.toActions(
                        if (cursorResult.isNull(actionsIndex)) {
                            null
                        } else {
                            cursorResult.getString(actionsIndex)
                        }
                    ),
                    lookAndFeelActionsArrangement = if (cursorResult.isNull(actionsArrangementIndex)) {
                        null
                    } else {
                        cursorResult.getString(actionsArrangementIndex)
                    },
                    lookAndFeelActionsOrientation = if (cursorResult.isNull(actionsOrientationIndex)) {
                        null
                    } else {
                        cursorResult.getString(actionsOrientationIndex)
                    },
                    lookAndFeelActionsShowDividers = (if (cursorResult.isNull(actionsShowDividersIndex)) {
                        null
                    } else {
                        cursorResult.getInt(actionsShowDividersIndex)
                    })?.let { it != 0 },
                    lookAndFeelAlignment = if (cursorResult.isNull(alignmentIndex)) {
                        null
                    } else {
                        cursorResult.getString(alignmentIndex)
                    },
                    lookAndFeelBackgroundColor = if (cursorResult.isNull(backgroundColorIndex)) {
                        null
                    } else {
                        cursorResult.getString(backgroundColorIndex)
                    },
                    lookAndFeelBodyContent = if (cursorResult.isNull(bodyContentIndex)) {
                        null
                    } else {
                        cursorResult.getString(bodyContentIndex)
                    },
                    lookAndFeelBodyPreview = if (cursorResult.isNull(bodyPreviewIndex)) {
                        null
                    } else {
                        cursorResult.getString(bodyPreviewIndex)
                    },
                    lookAndFeelHeadlineContent = if (cursorResult.isNull(headlineContentIndex)) {
                        null
                    } else {
                        cursorResult.getString(headlineContentIndex)
                    },
                    lookAndFeelIconUrl = if (cursorResult.isNull(iconUrlIndex)) {
                        null
                    } else {
                        cursorResult.getString(iconUrlIndex)
                    },
                    ratingUrls = databaseHolder.converters.fromRatingUrlsJson(
                        if (cursorResult.isNull(ratingUrlsIndex)) {
                            null
                        } else {
                            cursorResult.getString(ratingUrlsIndex)
                        }
                    ),
                    serviceProviderName = if (cursorResult.isNull(serviceProviderNameIndex)) {
                        null
                    } else {
                        cursorResult.getString(serviceProviderNameIndex)
                    },
                    isInvalid = cursorResult.getInt(isInvalidIndex) != 0,
                )
                // uniqueKey and isFlagged are set after construction, from the id and
                // lookAndFeelIsLastInAlignment columns, so each row's object is finished only
                // after these two assignments.
                item1.uniqueKey = cursorResult.getString(idIndex)
                item1.isFlagged = cursorResult.getInt(isLastInAlignmentIndex) != 0
                resultList.add(item1)
            }
            return resultList
        } finally {
            // Runs both on a normal return and when a column lookup or a converter throws, so the
            // cursor is closed and the span finished in either case.
            cursorResult.close()
            dbSpan?.finish()
        }
    }

    /**
     * Release waits for finalization, so call can run several times against the same query object;
     * when finalize runs is left to the garbage collector.
     */
    fun finalize() {
        this.query.release()
    }
}
