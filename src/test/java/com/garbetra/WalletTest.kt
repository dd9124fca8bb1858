/*
 * Tests wallet creation, restore, the biometric choice and account management against the running
 * server. The helpers chain screens the way a user would: createScreen goes from Manage to the
 * create screen and waits for its 12 words, confirmScreen goes on to the confirm screen and keeps
 * the phrase that was shown, and tap presses the shuffled tiles that spell the given words. Each
 * invalid entry is checked by tapping a button and waiting for the Snackbar that refuses it, then
 * letting that Snackbar time out before the next check. Users whose names must already be taken
 * are created directly on the server by signUp, and stored() reads back the accounts the app
 * saved.
 */
package com.garbetra

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garbetra.activities.BiomatricActivity
import com.garbetra.activities.ConfirmCreateWalletActivity
import com.garbetra.activities.CreateWalletActivity
import com.garbetra.activities.GDriveActivity
import com.garbetra.activities.ManageActivity
import com.garbetra.activities.RestoreWalletActivity
import com.garbetra.adapters.Mnemonic_Adapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Every tap is followed by 100 ms of looper time, so posted work and any dialog it opens can
     * settle.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idleFor(100)
    }

    private fun Activity.words(): RecyclerView = findViewById(R.id.mnemonics_rv)

    /** Taps the screen's button and waits for the Snackbar that refuses the entry. */
    private fun Activity.refused(button: Int, message: String) {
        click(button)
        waitForSnackbar(this, message)
    }

    /** The password checks the confirm and restore screens share, each refused in turn. */
    private fun Activity.refusesBadPasswords(button: Int) {
        // Each step fills only the field the last message asked for, so the screen's next check
        // fails in turn: missing password, missing confirm, shorter than 8, then mismatch. The
        // helper ends with both fields holding password1.
        refused(button, "Password is missing")
        type(R.id.passwordEdt, "short")
        refused(button, "Confirm password is missing")
        type(R.id.confirmPasswordEdt, "short")
        refused(button, "Password is too short, must be greater then 8")
        type(R.id.passwordEdt, "password1")
        refused(button, "Password is not matched")
        type(R.id.confirmPasswordEdt, "password1")
    }

    /** From an empty Manage screen to the create screen with its 12 words. */
    private fun createScreen(): CreateWalletActivity {
        val manage = launch(ManageActivity::class.java)
        manage.click(R.id.create_const)
        val create = follow(manage, CreateWalletActivity::class.java)
        // The words come from the server, so the screen is ready only once all 12 are in the list.
        waitFor("the phrase") { create.words().adapter!!.itemCount == 12 }
        return create
    }

    private fun confirmScreen(): Pair<ConfirmCreateWalletActivity, List<String>> {
        val create = createScreen()
        create.click(R.id.createTxt)
        val confirm = follow(create, ConfirmCreateWalletActivity::class.java)
        // The words are read from the create screen's adapter in the order shown, which is the
        // order the confirm screen must be given them back in.
        val phrase = (create.words().adapter as Mnemonic_Adapter).mnemonicModel.map { it.mneomonic }
        return confirm to phrase
    }

    /** Taps the shuffled tiles so that they spell these words. */
    private fun ConfirmCreateWalletActivity.tap(words: List<String>) {
        val tiles = words().adapter as Mnemonic_Adapter
        for (word in words) {
            // Takes the first unchecked tile that carries the word, so a word appearing twice is
            // matched to a different tile each time.
            val position = tiles.mnemonicModel.indices.first { tiles.mnemonicModel[it].mneomonic == word && !tiles.mnemonicModel[it].isChecked }
            // The view holder exists without a forced layout here, and a tap on it checks the
            // tile.
            words().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idleFor(10)
        }
    }

    /**
     * Signs up directly on the server with a random public key. The returned user object supplies
     * the id and username that later steps reuse.
     */
    private fun signUp(username: String = uniqueName()) = Server.post(
        "users/signup", """{"username":"$username","password":"password1","isMerchant":false,"publicKey":"${randomAddress()}"}"""
    ).getJSONObject("data").getJSONObject("user")

    private fun signedUpUser(): String = signUp().getString("id")

    /** Types a username that is taken and waits for the screen's live check of it. */
    private fun Activity.typeTakenUsername() {
        type(R.id.usernameEdt, signUp().getString("username"))
        // 600 ms of looper time lets the screen's delayed check start. The check is finished once
        // the status icon has a drawable.
        idleFor(600)
        waitFor("the username check") { findViewById<ImageView>(R.id.usernameStatusIV).drawable != null }
    }

    /**
     * Taps the button with a taken username before the screen's check of it has answered, so that
     * the server refuses it, then with a free one; one biometric screen follows, and the one wallet
     * stored has the free name.
     */
    private fun Activity.retriedAfterTheServerRefusedATakenUsername(button: Int) {
        // Switching the passphrase option on shows the username field, as the confirm test
        // asserts.
        findViewById<Switch>(R.id.phassphrase_switch).isChecked = true
        type(R.id.usernameEdt, signUp().getString("username"))
        // click idles only 100 ms, less than the 600 ms the live check is given in
        // typeTakenUsername, so the tap goes ahead while the name is still unchecked.
        click(button)
        waitForSnackbar(this, "Username already exists")
        val name = uniqueName()
        type(R.id.usernameEdt, name)
        idleFor(600)
        waitFor("the username check") {
            // The retry waits for the check-circle icon, which shows the free name passed the live
            // check.
            shadowOf(findViewById<ImageView>(R.id.usernameStatusIV).drawable).createdFromResId == R.drawable.ic_baseline_check_circle_outline_24
        }
        click(button)
        waitFor("the biometric screen") { shadowOf(this).peekNextStartedActivity() != null }
        // A second of real and looper time lets any extra start or store show up before the checks
        // below.
        repeat(10) { Thread.sleep(100); idleFor(100) }
        follow(this, BiomatricActivity::class.java)
        // Nothing is queued after the one biometric screen, and single() fails unless exactly one
        // wallet was stored.
        assertNull(shadowOf(this).nextStartedActivity)
        assertEquals(name, stored().single().userName)
    }

    @Test
    fun createShowsA12WordPhraseAndA24WordOneOnRequest() {
        val create = createScreen()
        create.click(R.id.words_txt)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 4, 4)
        waitFor("24 words") { create.words().adapter!!.itemCount == 24 }
        assertEquals("24 Words", create.findViewById<TextView>(R.id.words_txt).text.toString())
    }

    @Test
    fun wordsTappedBackInOrderCreateTheWallet() {
        val (confirm, phrase) = confirmScreen()
        val tiles = confirm.words().adapter as Mnemonic_Adapter
        confirm.tap(phrase.take(1))
        val picked = tiles.mnemonicModel.indexOfFirst { it.isChecked }
        // Tapping a checked tile again undoes it: the selection empties and the tile becomes
        // unchecked.
        confirm.words().findViewHolderForAdapterPosition(picked)!!.itemView.performClick()
        assertTrue(tiles.selected.isEmpty())
        assertFalse(tiles.mnemonicModel[picked].isChecked)

        // After the undo, all 12 words are tapped in their original order.
        confirm.tap(phrase)
        confirm.type(R.id.passwordEdt, "password1")
        confirm.type(R.id.confirmPasswordEdt, "password1")
        confirm.click(R.id.createTxt)
        waitFor("the biometric screen") { org.robolectric.Shadows.shadowOf(confirm).peekNextStartedActivity() != null }

        val biometric = follow(confirm, BiomatricActivity::class.java)
        assertTrue(biometric.findViewById<TextView>(R.id.success_msg).text.contains("created"))
        val account = stored().single()
        // The stored phrase is the words joined by single spaces. Its public address must match
        // index 0 of that phrase as the server derives it.
        assertEquals(phrase.joinToString(" "), account.mnemonicsAddress)
        assertEquals(Server.restore(account.mnemonicsAddress, 0).first, account.publicAddress)
        assertTrue(account.isSelectedCurrentAccount)
    }

    @Test
    fun createRetriedAfterTheServerRefusedTheUsernameStoresOneWallet() {
        val (confirm, phrase) = confirmScreen()
        confirm.tap(phrase)
        confirm.type(R.id.passwordEdt, "password1")
        confirm.type(R.id.confirmPasswordEdt, "password1")
        confirm.retriedAfterTheServerRefusedATakenUsername(R.id.createTxt)
    }

    @Test
    fun confirmRefusesEachInvalidEntryWithItsMessage() {
        val (confirm, phrase) = confirmScreen()
        fun refused(message: String) = confirm.refused(R.id.createTxt, message)
        confirm.refusesBadPasswords(R.id.createTxt)
        // With valid passwords, the phrase checks come in order. First no words are tapped, then
        // only the first five of twelve, then all twelve with the last seven reversed.
        refused("Please select mnemonics")
        confirm.tap(phrase.take(5))
        refused("Please select all mnemonics using previous pattern")
        confirm.tap(phrase.drop(5).reversed())
        refused("Please select exact mnemonics which seen previous")

        // With the passphrase option on, the username checks follow: first a missing name, then
        // one the live check reports as taken.
        confirm.findViewById<Switch>(R.id.phassphrase_switch).isChecked = true
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.username_card).visibility)
        refused("Username is missing")
        confirm.typeTakenUsername()
        refused("User name already exist, try another")
    }

    @Test
    fun biometricSkipStoresItOffAndGoesToDriveAndBackGoesToManage() {
        // The account is stored with biometric on, so skip has to turn it off on the last stored
        // account.
        storeAccounts(account(FUNDED_ADDRESS, biometric = true))
        val biometric = launch(BiomatricActivity::class.java)
        biometric.click(R.id.skip)
        // Skip stores the choice at once, before the drive screen is followed.
        assertFalse(stored().last().isBiomatric)
        follow(biometric, GDriveActivity::class.java)
        // Back from the biometric screen starts Manage.
        biometric.onBackPressed()
        follow(biometric, ManageActivity::class.java)
    }

    @Test
    fun biometricPromptSuccessStoresItOnAndGoesToDrive() {
        storeAccounts(account(FUNDED_ADDRESS))
        val biometricManager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // This is set before launch, so the screen sees biometric authentication as available when
        // it is built.
        Shadow.extract<ShadowBiometricManager>(biometricManager).setCanAuthenticate(true)
        val biometric = launch(BiomatricActivity::class.java)
        biometric.click(R.id.tryagain_btn)
        // Completes the prompt the tap on try again opened, as a successful fingerprint would.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idleFor(100)
        assertTrue(stored().last().isBiomatric)
        follow(biometric, GDriveActivity::class.java)
    }

    @Test
    fun manageDerivesTheNextAccountAndMakesTheSelectedOneCurrent() {
        // The stored account is index 0 of the funded phrase, and it belongs to a user just signed
        // up, so the server knows its id.
        storeAccounts(account(Server.restore(FUNDED_PHRASE, 0).first).apply { userId = signedUpUser() })
        val manage = launch(ManageActivity::class.java)
        manage.click(R.id.create_const)
        waitFor("the second account") { stored().size == 2 }
        // The new account's address is the one the server derives at index 2 of the phrase.
        assertEquals(Server.restore(FUNDED_PHRASE, 2).first, stored()[1].publicAddress)
        idleFor(5000)
        // After five seconds of looper time, Manage starts a new instance of itself, and that
        // instance lists both accounts.
        val restarted = follow(manage, ManageActivity::class.java)
        val list = restarted.findViewById<RecyclerView>(R.id.accounts_rv)
        assertEquals(2, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioButton>(R.id.selected_rb).performClick()
        idleFor(100)
        // Selecting the second radio button leaves it as the only current account in storage.
        assertEquals(listOf(false, true), stored().map { it.isSelectedCurrentAccount })
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioButton>(R.id.selected_rb).isChecked)
        // The first row's more icon answers with a Snackbar that uses the stored user name.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.more).performClick()
        waitForSnackbar(restarted, "tester will do soon for making profile")
    }

    @Test
    fun restoreOfAFreshPhraseSignsUpTheFirstWallet() {
        // A phrase fresh from the server has no user yet, so restoring it signs a user up.
        val phrase = Server.restorePhrase()
        val restore = launch(RestoreWalletActivity::class.java)
        restore.type(R.id.mnemonics_edt, phrase)
        restore.type(R.id.passwordEdt, "password1")
        restore.type(R.id.confirmPasswordEdt, "password1")
        // On the restore screen, id0 is the submit button.
        restore.click(R.id.id0)
        waitFor("the biometric screen") { org.robolectric.Shadows.shadowOf(restore).peekNextStartedActivity() != null }
        val biometric = follow(restore, BiomatricActivity::class.java)
        assertTrue(biometric.findViewById<TextView>(R.id.success_msg).text.contains("restored"))
        // The single stored account holds index 0 of the restored phrase.
        assertEquals(Server.restore(phrase, 0).first, stored().single().publicAddress)
    }

    @Test
    fun restoreRetriedAfterTheServerRefusedTheUsernameStoresOneWallet() {
        val restore = launch(RestoreWalletActivity::class.java)
        restore.type(R.id.mnemonics_edt, Server.restorePhrase())
        restore.type(R.id.passwordEdt, "password1")
        restore.type(R.id.confirmPasswordEdt, "password1")
        restore.retriedAfterTheServerRefusedATakenUsername(R.id.id0)
    }

    @Test
    fun restoreRefusesEachInvalidEntryWithItsMessage() {
        val restore = launch(RestoreWalletActivity::class.java)
        fun refused(message: String) = restore.refused(R.id.id0, message)
        refused("Recovery phrases are missing")
        restore.type(R.id.mnemonics_edt, "not a phrase at all")
        restore.refusesBadPasswords(R.id.id0)
        refused("Invalid recovery phrase")
        // After the invalid-phrase refusal, the progress dialog must not be left showing.
        assertFalse(restore.progressBar.isShowing)

        restore.findViewById<Switch>(R.id.phassphrase_switch).isChecked = true
        refused("Username is missing")
        restore.typeTakenUsername()
        refused("User name already exist, try another")
    }

    @Test
    fun restoreOfASecondPhraseAddsItsKeyAndOfAStoredOneIsRefused() {
        // With a wallet already stored, restore adds a key to it instead of signing up.
        storeAccounts(account(Server.restore(FUNDED_PHRASE, 0).first).apply { userId = signedUpUser() })
        val restore = launch(RestoreWalletActivity::class.java)
        // With an account stored, the id23 view is hidden.
        assertEquals(View.GONE, restore.findViewById<View>(R.id.id23).visibility)
        restore.type(R.id.mnemonics_edt, FUNDED_PHRASE)
        restore.click(R.id.id0)
        // Restoring the phrase that is already stored is refused.
        waitForSnackbar(restore, "Wallet Already recovered")

        val phrase = Server.restorePhrase()
        restore.type(R.id.mnemonics_edt, phrase)
        restore.click(R.id.id0)
        waitFor("the added key") { stored().size == 2 }
        // The added entry holds index 0 of the new phrase and the phrase itself.
        assertEquals(Server.restore(phrase, 0).first, stored()[1].publicAddress)
        assertEquals(phrase, stored()[1].mnemonicsAddress)
        // Two seconds of looper time let the screen start Manage once the key is added.
        idleFor(2000)
        follow(restore, ManageActivity::class.java)
    }
}
