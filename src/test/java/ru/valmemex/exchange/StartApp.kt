package ru.valmemex.exchange

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.valmemex.exchange.databinding.ViewMoneyAmountBinding
import ru.valmemex.exchange.ui.MainActivity
import java.time.Duration

/**
 * The start: Android launches MainActivity with the manifest's ExchangeApp, and Robolectric stands
 * in for Android. Prints each row's amount and rate, and the toast if one shows. Left out of the
 * ordinary test run; README's start command runs it against the stub rates server.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.list)
        // The app gets 30 s to show rows or a toast, whichever comes first. After that the loop
        // gives up and prints whatever is there.
        val deadline = System.currentTimeMillis() + 30_000
        while (list.childCount == 0 && ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            // This runs main-looper tasks that are due. The sleep lets background work progress in
            // real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        for (i in 0 until list.childCount) {
            val row = ViewMoneyAmountBinding.bind(list.getChildAt(i))
            println("${row.amount.text}\t${row.rate.text}")
        }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        // The app started Koin globally; stopping it lets the next Robolectric application start
        // it again.
        stopKoin()
    }
}
