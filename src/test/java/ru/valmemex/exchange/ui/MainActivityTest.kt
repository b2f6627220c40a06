/*
 * Runs MainActivity under Robolectric against a MockWebServer whose URL the test sets as
 * exchange.api.url, and reads each row back as an "amount | rate" string. launch queues one JSON
 * reply with USD as base and EUR 0.9, RUB 80, GBP 0.8. Work off the main thread is waited for by
 * polling: await pumps the main looper and sleeps until a value matches or ten seconds pass.
 * Swipes and drags call the list's ItemTouchHelper callback directly, and currencies are chosen by
 * filtering the dialog's search box down to one code.
 */
package ru.valmemex.exchange.ui

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.SearchView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.valmemex.exchange.ExchangeApp
import ru.valmemex.exchange.R
import ru.valmemex.exchange.repository.Settings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Set before any activity starts; the request path checked later expects this /api/
        // prefix.
        System.setProperty("exchange.api.url", server.url("/api/").toString())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun startShowsDefaultSelectionConverted() {
        val activity = launch()
        // USD is base with 1,000, so EUR at 0.9 gives 900 and RUB at 80 gives 80,000.
        assertEquals(listOf("1,000 | USD", "900 | 1 USD = 0.90 EUR", "80,000 | 1 USD = 80.00 RUB"), rows(activity))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.progress).visibility)
        assertEquals("/api/latest.json?app_id=YOUR_APP_ID", server.takeRequest().path)
    }

    @Test
    fun startWithFailingServerAndNothingCachedShowsErrorToast() {
        // One 500 reply with nothing cached; the toast shows the status line.
        server.enqueue(MockResponse().setResponseCode(500))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("500 Server Error") { ShadowToast.getTextOfLatestToast() }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.progress).visibility)
        // A currency chosen while the server still fails reports the error again.
        server.enqueue(MockResponse().setResponseCode(500))
        ShadowToast.reset()
        activity.requireViewById<Button>(R.id.newAmountBtn).performClick()
        tapCurrency(activity, "GBP")
        await("500 Server Error") { ShadowToast.getTextOfLatestToast() }
    }

    @Test
    fun keypadEditsSelectedAmountAndConvertsOthers() {
        val activity = launch()
        press(activity, R.id.calcBtn2, R.id.calcBtn000, R.id.calcBtnDot, R.id.calcBtn5)
        // 2000.5 at 0.9 is 1,800.45 and at 80 is 160,040.
        assertEquals(listOf("2,000.5 | USD", "1,800.45 | 1 USD = 0.90 EUR", "160,040 | 1 USD = 80.00 RUB"), rows(activity))
        press(activity, R.id.calcBtnSign, R.id.calcBtnBack)
        // Sign makes -2,000.5, Back drops the 5 and keeps the separator, and the other rows
        // convert -2000.
        assertEquals(listOf("-2,000. | USD", "-1,800 | 1 USD = 0.90 EUR", "-160,000 | 1 USD = 80.00 RUB"), rows(activity))
        press(activity, R.id.calcBtnClear)
        assertEquals(listOf("0 | USD", "0 | 1 USD = 0.90 EUR", "0 | 1 USD = 80.00 RUB"), rows(activity))
    }

    @Test
    fun keypadCalculatesOnSelectedAmount() {
        val activity = launch()
        // Clear first so 5 starts from 0; Add stays pending until Exec gives 5 + 3 = 8, which
        // converts to 7.2 and 640.
        press(activity, R.id.calcBtnClear, R.id.calcBtn5, R.id.calcBtnAdd, R.id.calcBtn3, R.id.calcBtnExec)
        assertEquals(listOf("8 | USD", "7.2 | 1 USD = 0.90 EUR", "640 | 1 USD = 80.00 RUB"), rows(activity))
    }

    @Test
    fun tappingAmountMakesItsRowTheBase() {
        val activity = launch()
        tapRow(activity, 1)
        assertEquals(true, holder(activity, 1).itemView.isSelected)
        assertEquals(false, holder(activity, 0).itemView.isSelected)
        press(activity, R.id.calcBtn5)
        // Typing 5 replaces the EUR amount: USD is 5 / 0.9 = 5.56 and RUB 5 * 80 / 0.9 = 444.44,
        // with rates given per EUR.
        assertEquals(listOf("5.56 | 1 EUR = 1.11 USD", "5 | EUR", "444.44 | 1 EUR = 88.89 RUB"), rows(activity))
    }

    @Test
    fun tappingFlagReplacesRowCurrency() {
        val activity = launch()
        // The flag of row 2, RUB, opens the currency dialog for that row.
        holder(activity, 2).binding.flag.performClick()
        tapCurrency(activity, "GBP")
        // GBP at 0.8 takes RUB's place, and the saved selection is polled until it follows.
        await(listOf("1,000 | USD", "900 | 1 USD = 0.90 EUR", "800 | 1 USD = 0.80 GBP")) { rows(activity) }
        await(listOf("USD", "EUR", "GBP")) { savedCodes() }
    }

    @Test
    fun newAmountButtonAppendsCurrency() {
        val activity = launch()
        activity.requireViewById<Button>(R.id.newAmountBtn).performClick()
        tapCurrency(activity, "GBP")
        await("800 | 1 USD = 0.80 GBP") { rows(activity).getOrNull(3) }
        await(listOf("USD", "EUR", "RUB", "GBP")) { savedCodes() }
    }

    @Test
    fun searchFiltersDialogByCodePrefixOrNameIgnoringCase() {
        val activity = launch()
        activity.requireViewById<Button>(R.id.newAmountBtn).performClick()
        val dialog = openedDialog(activity)
        val searchView = dialog.requireViewById<SearchView>(R.id.searchView)
        val search = { query: String, expected: List<String> ->
            searchView.setQuery(query, false)
            await(expected) { dialogCodes(dialog) }
        }
        // DKK matches dk while SD matches nothing though USD contains it, so codes match by prefix
        // only; KRON matches three currencies ignoring case.
        search("dk", listOf("DKK"))
        search("SD", emptyList())
        search("KRON", listOf("SEK", "NOK", "DKK"))
        // The expected list already shows, so polling would pass at once; a fixed wait lets any
        // late filtering land before the check.
        searchView.setQuery("", false)
        Thread.sleep(200)
        idle()
        assertEquals(listOf("SEK", "NOK", "DKK"), dialogCodes(dialog))
    }

    @Test
    fun swipingRowRemovesItAndMovesSelection() {
        val activity = launch()
        // The selected middle row goes: the row that took its place becomes the base.
        tapRow(activity, 1)
        swipe(activity, 1)
        // Amounts stay the same and RUB is now base; 1 / 80 = 0.0125 shows as 0.013.
        assertEquals(listOf("1,000 | 1 RUB = 0.013 USD", "80,000 | RUB"), rows(activity))
        await(listOf("USD", "RUB")) { savedCodes() }
        // The selected last row goes: the new last row becomes the base.
        swipe(activity, 1)
        assertEquals(listOf("1,000 | USD"), rows(activity))
    }

    @Test
    fun draggingRowSwapsRows() {
        val activity = launch()
        val list = activity.requireViewById<RecyclerView>(R.id.list)
        // Moving row 0 onto row 1 swaps USD and EUR and leaves their amounts unchanged.
        callback(activity).onMove(list, holder(activity, 0), holder(activity, 1))
        idle()
        assertEquals(listOf("900 | 1 USD = 0.90 EUR", "1,000 | USD", "80,000 | 1 USD = 80.00 RUB"), rows(activity))
    }

    @Test
    fun savedSelectionShowsInNewActivity() {
        swipe(launch(), 0)
        await(listOf("EUR", "RUB")) { savedCodes() }
        // No reply is queued for the second launch; with EUR as base, 1,000 * 80 / 0.9 gives
        // 88,888.89 RUB.
        assertEquals(listOf("1,000 | EUR", "88,888.89 | 1 EUR = 88.89 RUB"), rows(launch(serve = false)))
    }

    @Test
    fun fetchedRatesStayUsableWhenServerFails() {
        launch()
        // A new process: Koin and the repositories start again over the same HTTP cache.
        stopKoin()
        (RuntimeEnvironment.getApplication() as ExchangeApp).onCreate()
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(listOf("1,000 | USD", "900 | 1 USD = 0.90 EUR", "80,000 | 1 USD = 80.00 RUB"), rows(launch(serve = false)))
        // Two requests show the relaunch did ask the server, and its 500 was answered from the
        // first reply.
        assertEquals(2, server.requestCount)
    }

    /**
     * With serve false no reply is queued, so the rows must come from rates fetched before;
     * returns once the list has rows.
     */
    private fun launch(serve: Boolean = true): MainActivity {
        if (serve) server.enqueue(MockResponse().setBody("""{"timestamp": 1, "base": "USD", "rates": {"USD": 1, "EUR": 0.9, "RUB": 80, "GBP": 0.8}}"""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await(true) { rows(activity).isNotEmpty() }
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * The last assert reports the final value when the deadline passes without a match.
     */
    private fun <T> await(expected: T, actual: () -> T) {
        val deadline = System.currentTimeMillis() + 10_000
        while (actual() != expected && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(expected, actual())
    }

    private fun press(activity: MainActivity, vararg ids: Int) {
        ids.forEach { activity.requireViewById<View>(it).performClick() }
        idle()
    }

    private fun holder(activity: MainActivity, position: Int) =
        activity.requireViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(position) as MoneyAmountsAdapter.ViewHolder

    private fun rows(activity: MainActivity): List<String> {
        val list = activity.requireViewById<RecyclerView>(R.id.list)
        // Rows without a bound view holder are skipped by mapNotNull.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            (list.findViewHolderForAdapterPosition(position) as MoneyAmountsAdapter.ViewHolder?)?.binding?.let {
                "${it.amount.text} | ${it.rate.text}"
            }
        }
    }

    private fun callback(activity: MainActivity): ItemTouchHelper.Callback {
        // The ItemTouchHelper is the list's first item decoration; its private mCallback is read
        // by reflection.
        val helper = activity.requireViewById<RecyclerView>(R.id.list).getItemDecorationAt(0) as ItemTouchHelper
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    private fun tapRow(activity: MainActivity, position: Int) {
        holder(activity, position).itemView.performClick()
        idle()
    }

    private fun swipe(activity: MainActivity, position: Int) {
        callback(activity).onSwiped(holder(activity, position), ItemTouchHelper.START)
        idle()
    }

    private fun openedDialog(activity: MainActivity): View {
        idle()
        // single fails unless exactly one CurrenciesDialog is open.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CurrenciesDialog>().single()
        await(true) { fragment.view?.findViewById<RecyclerView>(R.id.list)?.adapter != null }
        return fragment.requireView()
    }

    private fun dialogCodes(dialog: View): List<String> {
        val list = dialog.requireViewById<RecyclerView>(R.id.list)
        return (0 until list.adapter!!.itemCount).mapNotNull { position ->
            (list.findViewHolderForAdapterPosition(position) as CurrencyListAdapter.ViewHolder?)?.binding?.code?.text?.toString()
        }
    }

    private fun tapCurrency(activity: MainActivity, code: String) {
        val dialog = openedDialog(activity)
        dialog.requireViewById<SearchView>(R.id.searchView).setQuery(code, false)
        await(listOf(code)) { dialogCodes(dialog) }
        // The search leaves only the wanted code, so position 0 is that currency.
        dialog.requireViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    /**
     * A new Settings over the same application reads the persisted selection.
     */
    private fun savedCodes() = Settings(RuntimeEnvironment.getApplication()).getSelectedCurrencies()
}
