/*
 * Tests the send flow end to end against the running server. sendScreen stores the funded account
 * together with a private key fetched from the server, opens home, waits for a nonzero balance,
 * and opens SendActivity once its gas prices have loaded. A scan is simulated by granting
 * permissions, tapping Send, and answering the scanner's startActivityForResult with a result
 * intent that holds the scanned text. Payments are observed through the pending list the app keeps
 * as JSON in PrefManager, which pending() reads back. After each test, Common's static socket is
 * closed and cleared, so the next test's application starts without it.
 */
package com.garbetra

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blikoon.qrcodescanner.QrCodeActivity
import com.garbetra.Models.SendEtheriumData
import com.garbetra.activities.CreateWalletActivity
import com.garbetra.activities.MainActivity
import com.garbetra.activities.PaymentActivity
import com.garbetra.activities.SendActivity
import com.garbetra.activities.SplashActivity
import com.garbetra.adapters.TransactionHistoryAdapter
import com.garbetra.utils.Common
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.karumi.dexter.DexterActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class SendTest {

    /**
     * Names the extra the scanned text is put under in the result intent that scan hands back.
     */
    private val scanResult = "com.blikoon.qrcodescanner.got_qr_scan_relult"

    /** Common's socket outlives a test's application: close it so the next test opens its own. */
    @After
    fun closeSocket() {
        // The field is reached through reflection. A socket that is already null is skipped by the
        // safe call, and setting the field to null afterwards leaves nothing for the next test.
        val field = Common::class.java.getDeclaredField("socket").apply { isAccessible = true }
        (field.get(Common) as com.github.nkzawa.socketio.client.Socket?)?.close()
        field.set(Common, null)
    }

    /**
     * Reads the pending sends stored as JSON. If nothing is stored, Gson gives null, which becomes
     * an empty list, so isEmpty and isNotEmpty can be polled from the very start.
     */
    private fun pending(): List<SendEtheriumData> =
        Gson().fromJson<List<SendEtheriumData>>(prefs().pendingList, object : TypeToken<List<SendEtheriumData>>() {}.type)
            ?: emptyList()

    /** Home of the funded wallet, then its Send screen. */
    private fun sendScreen(): Pair<MainActivity, SendActivity> {
        // The private key comes from restoring index 0 of the funded phrase on the server, so the
        // stored account carries a key for the send.
        storeAccounts(account(FUNDED_ADDRESS).apply { privateAddress = Server.restore(FUNDED_PHRASE, 0).second })
        val main = launch(MainActivity::class.java)
        // The balance text changes from 0 only after the server answers. Waiting for that keeps
        // the tap on Send from being refused, as it is for a zero balance in MainScreenTest.
        waitFor("the balance") { main.findViewById<TextView>(R.id.balanceTxt).text.toString() != "0" }
        main.findViewById<View>(R.id.sendLinear).performClick()
        val send = follow(main, SendActivity::class.java)
        // Gas prices load asynchronously into the view model, and the tests read the expected
        // tiers from that same value.
        waitFor("the gas prices") { send.viewModel.mutableLiveGasResponse.value != null }
        return main to send
    }

    /** The camera is a device: the scanner's answer is handed in as the host would. */
    private fun SendActivity.scan(text: String) {
        // With these permissions already granted, the tap on Send goes straight to the scanner
        // instead of the permission screen that answerCameraRequest handles.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        findViewById<View>(R.id.sendLinear).performClick()
        idleFor(100)
        val scanner = shadowOf(this).nextStartedActivityForResult
        // The scan must be started for a result, and it must target QrCodeActivity.
        assertEquals(QrCodeActivity::class.java.name, scanner.intent.component!!.className)
        shadowOf(this).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(scanResult, text))
        idleFor(100)
    }

    @Test
    fun scannedPaymentRequestIsPaidAndItsPendingEntryMovesToTheHistory() {
        val (main, send) = sendScreen()
        val to = randomAddress()
        // A payment request is JSON holding to_address and amount. This one asks for 0.01 to a
        // fresh address.
        send.scan("""{"to_address":"$to","amount":"0.01"}""")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(to, dialog.findViewById<TextView>(R.id.receiverPublicKeyTxt).text.toString())
        val gas = send.viewModel.mutableLiveGasResponse.value!!.data.prices
        // The dialog starts on the low gas tier. Opening the gas card and picking medium must
        // replace it with the medium amount.
        assertEquals(gas.low.amount, dialog.findViewById<TextView>(R.id.gasPerTxt).text.toString())
        dialog.findViewById<View>(R.id.gasCard).performClick()
        dialog.findViewById<View>(R.id.mediumLinear).performClick()
        assertEquals(gas.medium.amount, dialog.findViewById<TextView>(R.id.gasPerTxt).text.toString())

        dialog.findViewById<View>(R.id.payNowBtn).performClick()
        // Paying stores one pending entry, and its hash is kept to find the history row later.
        // Addresses are compared lowercased, so the case of the hex letters does not matter.
        waitFor("the pending entry") { pending().isNotEmpty() }
        val hash = pending().single().transactionHash
        assertEquals(to.lowercase(), pending().single().to.lowercase())
        // Five seconds of looper time run the app's delayed steps after the send, before the
        // pending tab is opened.
        idleFor(5000)

        main.findViewById<View>(R.id.pendingTxt).performClick()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ifPendingTransactionExistLinear).visibility)
        assertEquals(1, main.findViewById<RecyclerView>(R.id.pendingTransactionRv).adapter!!.itemCount)
        // When the server reports the transaction mined, the entry leaves the stored list. Ten
        // more seconds of looper time let the screen reach its empty state.
        waitFor("the mined answer") { pending().isEmpty() }
        idleFor(10000)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.notFoundLinear).visibility)

        main.findViewById<View>(R.id.sentTxt).performClick()
        val history = main.findViewById<RecyclerView>(R.id.transactionRv)
        waitFor("the history") {
            (history.adapter as TransactionHistoryAdapter?)?.historyList?.any { it.hash == hash } == true
        }
        // The row is found by hash because the funded account's history also holds transfers made
        // by other tests.
        val row = (history.adapter as TransactionHistoryAdapter).historyList.indexOfFirst { it.hash == hash }
        history.scrollToPosition(row)
        // Scrolling to the row and forcing a layout binds it, so findViewHolderForAdapterPosition
        // finds it.
        history.measure(0, 0); history.layout(0, 0, 1000, 1000)
        val amount = history.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.amountTxt)
        assertEquals("0.01", amount.text.toString())
        assertEquals(ContextCompat.getColor(main, R.color.purple_200), amount.currentTextColor)
    }

    /** Answers the permission screen that the scan's tap on Send opened, as the user would. */
    private fun SendActivity.answerCameraRequest(answer: Int, rationale: Boolean = false): List<String?> {
        // Here permissions are not granted first, so the tap starts DexterActivity instead of the
        // scanner.
        findViewById<View>(R.id.sendLinear).performClick()
        idleFor(100)
        // The rationale flag is set before Dexter's screen is built from the started intent.
        shadowOf(packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale)
        val dexter = launch(DexterActivity::class.java, shadowOf(this).nextStartedActivity)
        val asked = shadowOf(dexter).lastRequestedPermission
        // Every permission Dexter asked for is answered with the same answer, as if the user had
        // replied to the system dialog.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { answer })
        idleFor(100)
        // Collects the class name of every activity started after the answer, so callers can check
        // whether the scanner is among them.
        return generateSequence { shadowOf(this).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun scannerOpensOnlyOnceTheCameraIsGranted() {
        val (_, send) = sendScreen()
        // When the camera is denied, no scanner opens. A second tap asks again, this time with a
        // rationale, and a grant opens the scanner.
        assertFalse(QrCodeActivity::class.java.name in send.answerCameraRequest(PackageManager.PERMISSION_DENIED))
        assertTrue(QrCodeActivity::class.java.name in send.answerCameraRequest(PackageManager.PERMISSION_GRANTED, rationale = true))
    }

    @Test
    fun scanThatIsNotAPaymentRequestIsRefused() {
        val (_, send) = sendScreen()
        // Text that is not a payment request's JSON leads to an alert dialog instead of the
        // payment sheet.
        send.scan("just some text")
        assertEquals("Scan invalid/wrong QR code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun nextOpensPaymentWithItsKeypadAndTheServersGasTiers() {
        val (_, send) = sendScreen()
        val to = randomAddress()
        send.findViewById<TextView>(R.id.publicKeyEdt).text = to
        send.findViewById<View>(R.id.nextBtn).performClick()
        val payment = follow(send, PaymentActivity::class.java)
        // The typed receiver reaches PaymentActivity through its intent.
        assertEquals(to, payment.receiverPublicKey)
        assertEquals(View.VISIBLE, payment.findViewById<View>(R.id.cardKeyboard).visibility)
        // The keys pressed are 1, point, 5, 0 and then back. That builds 1.50, and erasing the
        // last digit leaves 1.5.
        for (key in listOf(R.id.id1, R.id.point, R.id.id5, R.id.id0, R.id.back)) {
            payment.findViewById<View>(key).performClick()
        }
        assertEquals("1.5", payment.findViewById<TextView>(R.id.ethEdt).text.toString())

        // Polls until the tier texts have been filled from the server's answer.
        waitFor("the gas prices") { payment.findViewById<TextView>(R.id.gasHighPerTxt).text.isNotEmpty() }
        val gas = payment.viewModel.mutableLiveGasResponse.value!!.data.prices
        // Each per-unit text must show its tier's amount. Picking high then puts that tier's eth
        // value in the total field.
        for ((per, tier) in listOf(R.id.gasLowPerTxt to gas.low, R.id.gasMediumPerTxt to gas.medium, R.id.gasHighPerTxt to gas.high)) {
            assertEquals(tier.amount, payment.findViewById<TextView>(per).text.toString())
        }
        payment.findViewById<View>(R.id.gasCard).performClick()
        payment.findViewById<View>(R.id.highLinear).performClick()
        assertEquals(gas.high.eth, payment.findViewById<TextView>(R.id.gasAmountTxt).text.toString())
    }

    @Test
    fun launchAsksAboutStoredPendingSendsAndAFailedOneIsShownRejectedWhileTheTabIsOpen() {
        storeAccounts(account(FUNDED_ADDRESS))
        // Builds a hash of 64 hex digits after 0x that no send in this test produced.
        val unknown = "0x" + "ab".repeat(32)
        // One pending entry, with its last field false, is written before the app starts, so that
        // launch finds it already stored.
        prefs().pendingList = Gson().toJson(listOf(SendEtheriumData(unknown, randomAddress(), "0.01", "Wed, 16 Dec 2026 11:25:20 GMT", false)))
        // Starting at the splash screen runs the launch path and then follows it into
        // MainActivity.
        val main = follow(launch(SplashActivity::class.java), MainActivity::class.java)
        // The failed answer is written back as a null status on the single stored entry.
        waitFor("the failed answer") { pending().single().localDbPendingStatus == null }

        main.findViewById<View>(R.id.pendingTxt).performClick()
        val list = main.findViewById<RecyclerView>(R.id.pendingTransactionRv)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // A row whose status is null shows its rejected label.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.rejectedTxt).visibility)
        // The test switches tabs while the pending list is showing and runs the clock for ten
        // seconds. It passes only if none of the delayed steps that follow throws.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        idleFor(10000)
    }

    @Test
    fun connectivityFlagFollowsTheDevice() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        // Keeps the current network info so the online state can be put back later.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(offline)
        val create = launch(CreateWalletActivity::class.java)
        // Creating the screen while offline sets Common's flag right away and shows the disconnect
        // Snackbar.
        assertFalse(Common.connectedToTheNEtwork)
        waitForSnackbar(create, "Internet Disconnected")

        shadowOf(connectivity).setActiveNetworkInfo(online)
        val again = launch(CreateWalletActivity::class.java)
        // Once online, the screen loads its 12 words from the server.
        waitFor("the phrase") { again.findViewById<RecyclerView>(R.id.mnemonics_rv).adapter!!.itemCount == 12 }
        shadowOf(connectivity).setActiveNetworkInfo(offline)
        // Changing the network info does not notify registered callbacks. onLost is therefore
        // called on each callback directly, which drives the app's listener.
        for (callback in shadowOf(connectivity).networkCallbacks) callback.onLost(connectivity.activeNetwork!!)
        assertFalse(Common.connectedToTheNEtwork)
        again.findViewById<View>(R.id.createTxt).performClick()
        waitForSnackbar(again, "Internet Disconnected")
        // The Create tap is refused with a Snackbar, and nothing is started.
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
