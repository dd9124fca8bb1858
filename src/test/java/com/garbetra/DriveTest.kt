package com.garbetra

import android.accounts.AccountManager
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garbetra.LocalDb.UserInfo
import com.garbetra.activities.GDriveActivity
import com.garbetra.activities.ManageActivity
import com.garbetra.activities.RestoreWalletActivity
import com.garbetra.utils.DriveServiceHelper
import com.google.android.gms.tasks.Task
import com.google.api.client.http.LowLevelHttpRequest
import com.google.api.client.http.LowLevelHttpResponse
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.testing.http.MockHttpTransport
import com.google.api.client.testing.http.MockLowLevelHttpRequest
import com.google.api.client.testing.http.MockLowLevelHttpResponse
import com.google.api.services.drive.Drive
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DriveTest {

    private class Call(val method: String, val url: String, val body: String)

    /** Answers like Drive's server, from a table of method and path, and keeps each request. */
    private class DriveServer(val answers: Map<String, String>) : MockHttpTransport() {
        val calls = ArrayList<Call>()
        override fun buildRequest(method: String, url: String): LowLevelHttpRequest = object : MockLowLevelHttpRequest(url) {
            override fun execute(): LowLevelHttpResponse {
                calls.add(Call(method, url, contentAsString))
                val path = url.substringAfter("googleapis.com")
                val answer = answers["$method $path"] ?: return MockLowLevelHttpResponse().setStatusCode(404)
                if (answer.startsWith("Location: ")) return MockLowLevelHttpResponse().addHeader("Location", answer.substringAfter(" "))
                return MockLowLevelHttpResponse().setContentType("application/json").setContent(answer)
            }
        }
    }

    private fun <T> result(task: Task<T>): T {
        waitFor("the Drive call") { task.isComplete }
        return task.result
    }

    @Test
    fun helperCreatesSavesListsAndReadsTextFiles() {
        val server = DriveServer(mapOf(
            "POST /drive/v3/files" to """{"id":"f1"}""",
            "PATCH /upload/drive/v3/files/f1?uploadType=resumable" to "Location: https://www.googleapis.com/upload/drive/v3/files/f1?upload_id=u1",
            "PUT /upload/drive/v3/files/f1?upload_id=u1" to """{"id":"f1"}""",
            "GET /drive/v3/files?spaces=drive" to """{"files":[{"id":"f1","name":"wallet words"}]}""",
            "GET /drive/v3/files/f1" to """{"id":"f1","name":"wallet words"}""",
            "GET /download/drive/v3/files/f1?alt=media" to "word1 word2",
        ))
        val helper = DriveServiceHelper(Drive.Builder(server, GsonFactory(), null).setApplicationName("GarbeTra").build())

        assertEquals("f1", result(helper.createFile("wallet words")))
        assertTrue(server.calls.last().body.contains(""""mimeType":"text/plain""""))
        assertTrue(server.calls.last().body.contains(""""parents":["root"]"""))

        result(helper.saveFile("f1", "wallet words", "word1 word2"))
        val (metadata, content) = server.calls.takeLast(2)
        assertEquals("PATCH", metadata.method)
        assertEquals("""{"name":"wallet words"}""", metadata.body)
        assertEquals("PUT", content.method)
        assertEquals("word1 word2", content.body)

        assertEquals("wallet words", result(helper.queryFiles()).files.single().name)
        assertEquals(Pair("wallet words", "word1 word2"), result(helper.readFile("f1")))
    }

    @Test
    fun helperHandsOnDrivesRefusal() {
        val helper = DriveServiceHelper(Drive.Builder(DriveServer(emptyMap()), GsonFactory(), null).build())
        val task = helper.readFile("missing")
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
        val stored: List<UserInfo> = Gson().fromJson(prefs().loginModel, object : TypeToken<List<UserInfo>>() {}.type)
        assertFalse(stored.last().isSaveToGDrive)
        follow(drive, ManageActivity::class.java)
    }

    @Test
    fun connectSignsInAndEndsInTheScreensMessageWhenDriveIsOutOfReach() {
        storeAccounts(account(FUNDED_ADDRESS))
        val drive = launch(GDriveActivity::class.java)
        drive.findViewById<TextView>(R.id.connectTODrive).performClick()
        val signIn = shadowOf(drive).nextStartedActivityForResult
        shadowOf(drive).receiveResult(
            signIn.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "tester@example.com")
        )
        waitForSnackbar(drive, "Couldn't create file")
        assertFalse(drive.progressBar.isShowing)
    }

    @Test
    fun restorePickSignsInAndEndsInTheScreensMessageWhenDriveIsOutOfReach() {
        val restore = launch(RestoreWalletActivity::class.java)
        restore.findViewById<View>(R.id.gDriveLinear).performClick()
        val signIn = shadowOf(restore).nextStartedActivityForResult
        shadowOf(restore).receiveResult(
            signIn.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "tester@example.com")
        )
        waitFor("the screen's message") { snackbars(restore).isNotEmpty() }
        assertFalse(restore.progressBar.isShowing)
    }
}
