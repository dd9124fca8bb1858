/*
 * Checks what the screen sees when the server rejects a stored account's address. The home screen
 * shows the server's own message, stops refreshing and hides the HUD, and both the balance and
 * history LiveData end up holding null.
 */
package com.garbetra

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garbetra.activities.MainActivity
import com.garbetra.activities.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateWalletViewModelTest {

    @Test
    fun serversRefusalReachesTheScreenAsItsMessageWithTheHudDismissedAndNullPosted() {
        // The server refuses this address, so the balance and history requests both fail.
        storeAccounts(account("not-an-address-at-all"))
        val main = launch(MainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        waitForSnackbar(main, "Invalid address")
        waitFor("the refresh to stop") { !main.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing }
        assertFalse(home.progressBar.isShowing)

        val posted = ArrayList<Any?>()
        // observeForever delivers the current value at once, so each of these two lines adds
        // exactly one entry: the value the failed request left.
        home.viewModel.mutableLiveBalanceResponse.observeForever { posted.add(it) }
        home.viewModel.mutableLiveTransactionHistoryResponse.observeForever { posted.add(it) }
        assertEquals(2, posted.size)
        posted.forEach { assertNull(it) }
    }
}
