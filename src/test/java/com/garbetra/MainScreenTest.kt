/*
 * Drives the main screen under Robolectric against the running server. Each test stores accounts
 * in preferences through the shared helpers, launches MainActivity, and checks what the home and
 * settings tabs show or start. Server answers arrive on other threads, so checks of fetched values
 * go through waitFor, which keeps running the main looper until its condition holds; plain taps
 * need only idleFor to run posted work. Started screens are taken up with follow, which asserts
 * the started class and builds it from its intent, so one test can walk from MainActivity through
 * the settings rows into their screens.
 */
package com.garbetra

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garbetra.activities.AboutUsActivity
import com.garbetra.activities.AcademyActivity
import com.garbetra.activities.AppearanceActivity
import com.garbetra.activities.ExperimentalActivity
import com.garbetra.activities.MainActivity
import com.garbetra.activities.ManageActivity
import com.garbetra.activities.RestoreWalletActivity
import com.garbetra.activities.TimeLockActivity
import com.garbetra.activities.ui.home.HomeFragment
import com.garbetra.activities.ui.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Gives the fragment currently in the container, which is the one the bottom navigation put
     * there for the selected tab.
     */
    private fun MainActivity.tab() = supportFragmentManager.findFragmentById(R.id.container)

    private fun MainActivity.select(item: Int) {
        // Setting selectedItemId runs the same selection handling as a tap. The 100 ms idle lets
        // the fragment transaction commit before tab() is read.
        findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        idleFor(100)
    }

    @Test
    fun bottomNavigationSwitchesBetweenHomeAndSettings() {
        val main = launch(MainActivity::class.java)
        // A fresh launch lands on the home tab.
        assertTrue(main.tab() is HomeFragment)
        main.select(R.id.navigation_settings)
        assertTrue(main.tab() is SettingsFragment)
        main.select(R.id.navigation_home)
        assertTrue(main.tab() is HomeFragment)
    }

    @Test
    fun homeWithoutWalletOffersCreateThatOpensManage() {
        val main = launch(MainActivity::class.java)
        // With no stored accounts, the account section stays GONE and the create button is what
        // home offers.
        assertEquals(View.GONE, main.findViewById<View>(R.id.constranthaveAccount).visibility)
        main.findViewById<View>(R.id.createBtnIfNoAccount).performClick()
        follow(main, ManageActivity::class.java)
    }

    @Test
    fun homeShowsShortAddressBalanceAndHistoryOfTheSelectedAccount() {
        // The funded account is stored first but unselected, so the screen has to show the
        // selected fresh address rather than the list's first entry.
        val address = randomAddress()
        // The funding goes straight to the server before launch, so the screen's first balance
        // read already sees 0.25.
        Server.fund(address, "0.25")
        storeAccounts(account(FUNDED_ADDRESS, selected = false), account(address))
        val main = launch(MainActivity::class.java)

        // The key is shown as the first six and last six characters around an ellipsis. A
        // randomAddress has 42 characters, so its tail always reads 345678, the end of its fixed
        // suffix.
        assertEquals(address.take(6) + "..." + address.takeLast(6), main.findViewById<TextView>(R.id.keyTxt).text.toString())
        val history = main.findViewById<RecyclerView>(R.id.transactionRv)
        // Balance and history come back as separate answers, so both are polled in one condition.
        // The single incoming transfer gives exactly one history row.
        waitFor("balance and history") {
            main.findViewById<TextView>(R.id.balanceTxt).text.toString() == "0.25" && history.adapter?.itemCount == 1
        }
        // Robolectric does not lay out the list on its own, so measure and layout are forced to
        // make the first row's view.
        history.measure(0, 0); history.layout(0, 0, 1000, 1000)
        val amount = history.getChildAt(0).findViewById<TextView>(R.id.amountTxt)
        assertEquals("0.25", amount.text.toString())
        // An incoming amount is drawn in md_red_600, while SendTest expects purple_200 for an
        // outgoing one.
        assertEquals(ContextCompat.getColor(main, R.color.md_red_600), amount.currentTextColor)

        // A second 0.25 transfer followed by onRefresh must show 0.25 + 0.25 = 0.5, so refresh has
        // to fetch again rather than keep the first answer.
        Server.fund(address, "0.25")
        (main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment).onRefresh()
        waitFor("the refreshed balance") { main.findViewById<TextView>(R.id.balanceTxt).text.toString() == "0.5" }
    }

    @Test
    fun sendIsRefusedWhileTheBalanceReadsZero() {
        // A random address has never been funded.
        storeAccounts(account(randomAddress()))
        val main = launch(MainActivity::class.java)
        // Waiting until the history adapter is set gives the server's answers time to arrive
        // before the zero balance is read.
        waitFor("history") { main.findViewById<RecyclerView>(R.id.transactionRv).adapter != null }
        assertEquals("0", main.findViewById<TextView>(R.id.balanceTxt).text.toString())
        main.findViewById<View>(R.id.sendLinear).performClick()
        waitForSnackbar(main, "insufficient  balance")
        // waitForSnackbar also lets the Snackbar time out. An empty queue of started activities
        // then shows that the tap opened nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun receiveShowsTheAddressAndAQrCodeOfIt() {
        val address = randomAddress()
        storeAccounts(account(address))
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.receiveLinear).performClick()
        // The receive sheet is a dialog. Idling lets it show, so that getLatestDialog returns it.
        idleFor(100)

        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(address, sheet.findViewById<TextView>(R.id.publicKeyTxt).text.toString())
        // The QR image is decoded back with ZXing: its ARGB pixels become luminance, which is
        // binarized and decoded, and the text must equal the address exactly.
        val bitmap = (sheet.findViewById<ImageView>(R.id.qrcode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(address, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    @Test
    fun settingsOpensEachScreenAndTheirBackIconsReturn() {
        val main = launch(MainActivity::class.java)
        main.select(R.id.navigation_settings)
        // Maps each settings row to the activity its tap must start. mapOf keeps declaration
        // order, so the rows are visited in this order.
        val screens = mapOf(
            R.id.about_const to AboutUsActivity::class.java,
            R.id.academy_const to AcademyActivity::class.java,
            R.id.appearance_const to AppearanceActivity::class.java,
            R.id.manage_wallet_const to ManageActivity::class.java,
            R.id.restore_wallet_const to RestoreWalletActivity::class.java,
            R.id.experimental_const to ExperimentalActivity::class.java,
        )
        for ((row, screen) in screens) {
            // Every row is tapped on the same MainActivity, and follow takes the one activity that
            // tap just started.
            main.findViewById<View>(row).performClick()
            val opened = follow(main, screen)
            // Experimental has a nested TimeLock screen. That screen's back icon is checked before
            // Experimental's own back icon.
            if (opened is ExperimentalActivity) {
                opened.findViewById<View>(R.id.timelock_const).performClick()
                val timeLock = follow(opened, TimeLockActivity::class.java)
                timeLock.findViewById<View>(R.id.back_iv).performClick()
                assertTrue(timeLock.isFinishing)
            }
            opened.findViewById<View>(R.id.back_iv).performClick()
            // The back icon must finish the screen, and the class name labels a failing assertion.
            assertTrue(screen.simpleName, opened.isFinishing)
        }
    }
}
