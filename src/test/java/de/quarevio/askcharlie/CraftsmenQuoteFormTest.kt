package de.quarevio.askcharlie

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.allViews
import java.time.Duration
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.R

// Sending a conversation's quote from the quote form, from the program's start: a logged-in partner opens a craftsmen
// conversation as MessengerTest opens it and picks the quote's edit from the conversation's menu, whose link (quote_edit of
// the craftsmen plugin in the app data's link table, with the conversation's id) opens the native quote form
// (EditQuoteFragment). The form loads the conversation's active quote from the backend stand-in and shows its kind
// selected, its price (its item groups' prices summed, each group's its items' total) and, under "Your items", each group
// with its price field and items. The partner sets the prices to net, marks himself a small business, types a 0 after the
// travel group's price twice (38,00 € becomes 3.800,00 €) and taps the submit button, which names the new price. The
// stand-in gets the quote as the partner set it (net, small business, the loaded kind and price rule, the new price and
// its item groups) and the app confirms the sent quote in a message.
class CraftsmenQuoteFormTest : MessengerStartTest() {

    @Test
    fun aPartnerSendsAConversationsQuoteAsHeSetItInTheQuoteForm() {
        val (activity, roots) = openTheQuoteForm(backend)
        // Net prices, a small business (the checkbox beside its label).
        awaitApp { tap(roots, "Net") }
        val smallBusiness = { nodes(roots).firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        requireNotNull(checkNotNull(smallBusiness()).config[SemanticsActions.OnClick].action).invoke()
        awaitApp { smallBusiness()?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        // The items: each group's title and price, its items' names; a 0 typed after the travel group's price, twice.
        awaitApp { tap(roots, activity.getString(R.string.animated_items_title)) }
        awaitApp { texts(roots).containsAll(listOf("Fliesenarbeiten", "600,00", "Wandfliesen", "Anfahrt", "38,00")) }
        val priceFields = { nodes(roots).filter { SemanticsActions.SetText in it.config } }
        awaitApp { priceFields().size == 3 }
        requireNotNull(priceFields()[1].config[SemanticsActions.SetText].action).invoke(AnnotatedString("0"))
        awaitApp { "380,00" in texts(roots) }
        requireNotNull(priceFields()[1].config[SemanticsActions.SetText].action).invoke(AnnotatedString("0"))
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.button_submit_quote, "4.400,00 \u20ac")) }

        // The stand-in gets the quote as the partner set it; the app confirms it.
        awaitApp { backend.sentActiveQuotes.isNotEmpty() }
        ViewRootForTest.onViewCreatedCallback = null
        val (conversation, quote) = backend.sentActiveQuotes.single()
        assertEquals(MessengerTest.CONVERSATION, conversation)
        assertEquals(
            listOf("true", "true", "cost_estimate", "flat", "440000"),
            listOf("is_netto", "is_small_business", "quote_type", "price_rule", "amount_in_cents").map { (quote.getValue(it) as JsonPrimitive).content },
        )
        val groups = quote.getValue("quote_item_groups").jsonObject.getValue("item_groups").jsonArray.map { it.jsonObject }
        assertEquals(
            listOf(Triple("Fliesenarbeiten", "60000", listOf("Wandfliesen")), Triple("Anfahrt", "380000", listOf("Anfahrt"))),
            groups.map { group ->
                Triple(group.getValue("title").jsonPrimitive.content, group.getValue("total_amount_in_cents").jsonPrimitive.content,
                    group.getValue("items").jsonArray.map { it.jsonObject.getValue("title").jsonPrimitive.content })
            },
        )
        val confirmation = activity.getString(R.string.success_send_quote_alert)
        val confirmed = { activity.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == confirmation } }
        ProgramStart.idleWhile(sleep = 0) { !confirmed() }
        assertTrue(confirmed())
    }
}

// A discount on the quote form, from the same start as CraftsmenQuoteFormTest (a class of its own, as the program keeps
// process-wide singletons): the form's "Add discount" opens the edit-discount sheet; the partner picks a discount
// ("Rabatt") of 50 euros, taps "Update" (the form's button now reads "Edit discount") and sends the quote; the stand-in
// gets the quote's discount, its total without (638 euros) and with the discount (588 euros).
class CraftsmenQuoteFormDiscountTest : MessengerStartTest() {

    @Test
    fun aPartnerSendsTheQuoteWithTheDiscountHeSetInTheDiscountSheet() {
        val (activity, roots) = openTheQuoteForm(backend)
        val add = activity.getString(R.string.modalDiscountAdd)
        awaitApp { tap(roots, add) }
        awaitApp { tap(roots, "Rabatt") }
        awaitApp { typeInto(roots, add, 0, "5000") }
        awaitApp { tap(roots, activity.getString(R.string.genericUpdate)) }
        awaitApp { activity.getString(R.string.modalDiscountEdit) in texts(roots) }
        awaitApp { tap(roots, activity.getString(R.string.button_submit_quote, "638,00 \u20ac")) }

        val discount = sentQuote(backend).getValue("quote_discount").jsonObject
        assertEquals(
            listOf("63800", "58800"),
            listOf("total_amount_in_cents_without_discount", "total_amount_in_cents_with_discount").map { discount.getValue(it).jsonPrimitive.content },
        )
    }
}

// A down payment on the quote form, from the same start as CraftsmenQuoteFormTest (a class of its own, as the program
// keeps process-wide singletons): the partner switches on "Down payment required", picks euro over percent and enters
// 100 euros; the quote he sends carries the down payment as he set it.
class CraftsmenQuoteFormDownPaymentTest : MessengerStartTest() {

    @Test
    fun aPartnerSendsTheQuoteWithTheDownPaymentHeSetOnTheQuoteForm() {
        val (activity, roots) = openTheQuoteForm(backend)
        val required = activity.getString(R.string.down_payment_required)
        awaitApp { tap(roots, required) }
        awaitApp({ texts(roots).toString() }) { tap(roots, "\u20ac") }
        awaitApp({ texts(roots).toString() }) { activity.getString(R.string.down_payment_absolute) in texts(roots) }
        awaitApp({ texts(roots).toString() }) { typeInto(roots, required, 0, "10000") }
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.button_submit_quote, "638,00 \u20ac")) }

        val downPayment = sentQuote(backend).getValue("quote_down_payment").jsonObject
        assertEquals(
            listOf("true", "10000"),
            listOf("down_payment_necessary", "down_payment_amount_in_cents").map { downPayment.getValue(it).jsonPrimitive.content },
        )
    }
}

// Adding an item on the quote form, from the same start as CraftsmenQuoteFormTest (a class of its own, as the program
// keeps process-wide singletons): under "Your items" the tiling group's add row ("Get started") opens the item sheet; the
// partner enters a title and a price of 25,30 euros, confirms, the form lists the item, and the quote he sends carries it
// in the tiling group after the loaded item.
class CraftsmenQuoteFormItemTest : MessengerStartTest() {

    @Test
    fun aPartnerAddsAnItemToAGroupOfTheQuoteHeSends() {
        val (activity, roots) = openTheQuoteForm(backend)
        val confirm = activity.getString(R.string.confirm_label2)
        awaitApp { tap(roots, activity.getString(R.string.animated_items_title)) }
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.empty_state_button)) }
        awaitApp({ texts(roots).toString() }) { typeInto(roots, confirm, 0, "Fliesenkleber") }
        // The price field takes the typed digits one by one, as cents: 25,30 €.
        for (digit in "2530") {
            awaitApp({ texts(roots).toString() }) { typeInto(roots, confirm, 1, "$digit") }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        awaitApp({ texts(roots).toString() }) { "25,30" in texts(roots) }
        awaitApp({ texts(roots).toString() }) { tap(roots, confirm) }
        awaitApp({ texts(roots).toString() }) { "Fliesenkleber" in texts(roots) && confirm !in texts(roots) }
        val send = activity.getString(R.string.button_submit_quote, "")
        awaitApp({ texts(roots).toString() }) { texts(roots).firstOrNull { it.startsWith(send) }?.let { tap(roots, it) } == true }

        val tiling = sentQuote(backend).getValue("quote_item_groups").jsonObject.getValue("item_groups").jsonArray[0].jsonObject
        val items = tiling.getValue("items").jsonArray.map { it.jsonObject }
        assertEquals(listOf("Wandfliesen", "Fliesenkleber"), items.map { it.getValue("title").jsonPrimitive.content })
        assertEquals("2530", items.last().getValue("amount_in_cents").jsonPrimitive.content)
    }
}

// Dropping the changes on the quote form, from the same start as CraftsmenQuoteFormTest (a class of its own, as the
// program keeps process-wide singletons): the partner sets the loaded quote's gross prices to net and taps the form's
// "Cancel"; the form shows the quote as loaded again (gross), and nothing is sent.
class CraftsmenQuoteFormCancelTest : MessengerStartTest() {

    @Test
    fun cancelDropsThePartnersChangesOnTheQuoteForm() {
        val (activity, roots) = openTheQuoteForm(backend)
        fun selected(choice: String) = nodes(roots).any { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == choice } == true && node.config.getOrNull(SemanticsProperties.Selected) == true
        }
        assertTrue(selected("Gross"))
        awaitApp { tap(roots, "Net") }
        awaitApp { selected("Net") }
        awaitApp { tap(roots, activity.getString(R.string.cancel)) }
        awaitApp { selected("Gross") && !selected("Net") }
        ViewRootForTest.onViewCreatedCallback = null
        assertEquals(emptyList<Any>(), backend.sentActiveQuotes)
    }
}

/**
 * Logs in and opens the quote form of the conversation [MessengerTest.CONVERSATION] from its menu ("Angebot bearbeiten",
 * its quote_edit link), the stand-in serving a flat gross cost estimate of 638 euros as the conversation's active quote:
 * tiling (12 wall tiles at 50 euros) and travel (38 euros); waits until the form shows the loaded quote (its submit button,
 * which names the quote's price, shows once the quote is in the form). Returns the activity and the Compose roots as
 * [pickTheConversationsEntry] gives them.
 */
private fun openTheQuoteForm(backend: BackendStandIn): Pair<FragmentActivity, List<ViewRootForTest>> {
    backend.publishActiveQuote(MessengerTest.CONVERSATION, """{
        "priceUnit":"flat","quoteType":"cost_estimate","price":63800,"isNetPrice":false,
        "itemGroups":[{"id":"g-1","groupId":"Fliesenarbeiten","items":[{"id":1,"label":"Wandfliesen","price":5000,"quantity":12}]},
                      {"id":"g-2","groupId":"Anfahrt","items":[{"id":2,"label":"Anfahrt","price":3800}]}]
    }""")
    val (activity, roots) = pickTheConversationsEntry(
        backend, "Angebot bearbeiten" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/quote/edit",
    )
    val send = activity.getString(R.string.button_submit_quote, "638,00 \u20ac")
    awaitApp { nodes(roots).any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == send } == true } }
    assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/inbox/conversation/${MessengerTest.CONVERSATION}/active-quote" in backend.requests)
    return activity to roots
}

/** The quote the stand-in got once the form has sent it; the Compose roots are collected no more from here on. */
private fun sentQuote(backend: BackendStandIn): JsonObject {
    awaitApp({ backend.requests.toString() }) { backend.sentActiveQuotes.isNotEmpty() }
    ViewRootForTest.onViewCreatedCallback = null
    return backend.sentActiveQuotes.single().second
}
