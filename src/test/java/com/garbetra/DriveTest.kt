/*
 * Covers the Google Drive backup. The helper's Task fails when Drive answers with an error. The
 * words screen copies the phrase and lets the user skip the backup. A backup written from the
 * Drive screen is read back by the restore screen when the same email signs in.
 */
package com.garbetra

import android.accounts.AccountManager
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garbetra.activities.GDriveActivity
import com.garbetra.activities.ManageActivity
import com.garbetra.activities.RestoreWalletActivity
import com.garbetra.utils.DriveServiceHelper
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.testing.http.MockHttpTransport
import com.google.api.client.testing.http.MockLowLevelHttpResponse
import com.google.api.services.drive.Drive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DriveTest {

    @Test
    fun helperHandsOnDrivesRefusal() {
        // Every request sent through this transport gets a 404 answer.
        val notThere = MockHttpTransport.Builder().setLowLevelHttpResponse(MockLowLevelHttpResponse().setStatusCode(404)).build()
        // readFile's first get receives the 404, and the resulting exception fails the Task.
        val task = DriveServiceHelper(Drive.Builder(notThere, GsonFactory(), null).build()).readFile("missing")
        // The Task finishes on the helper's own thread, so the test polls until it completes.
        waitFor("the Drive call") { task.isComplete }
        assertFalse(task.isSuccessful)
    }

    @Test
    fun driveScreenShowsTheWordsCopiesThemAndSkipStoresNoBackup() {
        storeAccounts(account(FUNDED_ADDRESS).apply { isSaveToGDrive = true })
        val drive = launch(GDriveActivity::class.java)
        val words = drive.findViewById<TextView>(R.id.specialwords)
        assertEquals(FUNDED_PHRASE, words.text.toString())
        words.performClick()
        val clipboard = drive.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(FUNDED_PHRASE, clipboard.primaryClip!!.getItemAt(0).text.toString())

        drive.findViewById<TextView>(R.id.skip).performClick()
        // Skip clears the backup flag on the stored account.
        assertFalse(stored().last().isSaveToGDrive)
        follow(drive, ManageActivity::class.java)
    }

    /** Answers the platform's account picker that the app's sign-in started. */
    private fun signIn(screen: Activity, email: String) {
        // The next activity started for a result is taken to be the account picker.
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Returning the email under KEY_ACCOUNT_NAME answers the picker as if that account had
        // been chosen.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email))
    }

    @Test
    fun backupFromTheDriveScreenIsTheFileTheRestorePickReadsBack() {
        // A fresh email keeps files saved by other runs out of the restore picker below.
        val email = uniqueName() + "@example.com"
        // Two accounts: a selected one holding the server's restore phrase, and the funded one,
        // not selected.
        storeAccounts(account(randomAddress()).apply { mnemonicsAddress = Server.restorePhrase() }, account(FUNDED_ADDRESS, selected = false))
        val drive = launch(GDriveActivity::class.java)
        drive.findViewById<TextView>(R.id.connectTODrive).performClick()
        signIn(drive, email)
        waitFor("the saved message") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.pending_msg) != null }
        assertEquals("Saved To Google Drive Successfully!",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.pending_msg).text.toString())
        // Only the second, funded account comes out marked as saved.
        assertEquals(listOf(false, true), stored().map { it.isSaveToGDrive })
        idleFor(2000)
        follow(drive, ManageActivity::class.java)

        val restore = launch(RestoreWalletActivity::class.java)
        restore.findViewById<View>(R.id.gDriveLinear).performClick()
        signIn(restore, email)
        waitFor("the file picker") { ShadowDialog.getLatestDialog() is AlertDialog }
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker lists exactly one file for this email, and its entry reads as the funded
        // phrase.
        assertEquals(1, picker.listView.adapter.count)
        assertEquals(FUNDED_PHRASE, picker.listView.adapter.getItem(0).toString())
        // Picking the entry starts the read; the words reach the field later, hence the wait
        // below.
        picker.listView.performItemClick(null, 0, 0)
        val phrase = restore.findViewById<TextView>(R.id.mnemonics_edt)
        waitFor("the words from the file") { phrase.text.toString() == FUNDED_PHRASE }
        // The HUD is gone once the words are in the field.
        assertFalse(restore.progressBar.isShowing)
    }
}
