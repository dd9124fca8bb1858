package com.garbetra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** The phrase whose accounts the server's chain funds (stubs/server's default). */
const val FUNDED_PHRASE = "myth like bonus scare over problem client lizard pioneer submit female collect"
const val FUNDED_ADDRESS = "0x90F8bf6A479f320ead074411a4B0e7944Ea8c9C1"

/**
 * Runs the main looper, its clock moving with real time, until the condition holds; the server
 * answers on other threads.
 */
fun waitFor(what: String, timeoutMs: Long = 30000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idleFor(50)
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(50)
    }
}

/** Lets the main looper's clock run on, for the code's postDelayed steps. */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun <T : Activity> launch(screen: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(screen, intent).setup().get()

/** The activity that `from` started last, built from its intent as the system would. */
fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
    assertEquals(screen.name, intent.component!!.className)
    return launch(screen, intent)
}

fun texts(root: View): List<String> =
    if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else if (root is TextView && root.isShown) listOf(root.text.toString()) else emptyList()

/** The texts of the Snackbars shown on the activity's window. */
fun snackbars(activity: Activity): List<String> {
    val found = ArrayList<String>()
    fun walk(v: View) {
        if (v.id == com.google.android.material.R.id.snackbar_text) found.add((v as TextView).text.toString())
        if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    walk(activity.window.decorView)
    return found
}

/**
 * Waits for the Snackbar, then lets it time out: under the test's clock a Snackbar that replaces
 * one still showing can be lost, and Material's Snackbar manager outlives a test.
 */
fun waitForSnackbar(activity: Activity, text: String) {
    waitFor("Snackbar \"$text\" (shown: ${snackbars(activity)})") { text in snackbars(activity) }
    repeat(100) { if (snackbars(activity).isNotEmpty()) idleFor(100) }
}

fun prefs() = PrefManager(RuntimeEnvironment.getApplication())

fun uniqueName() = "user" + UUID.randomUUID().toString().take(8)

/** Stores accounts as the app stores them after a wallet is created. */
fun storeAccounts(vararg accounts: UserInfo) {
    prefs().loginModel = GsonBuilder().serializeNulls().create().toJson(accounts.toList())
}

/** The accounts the app has stored. */
fun stored(): List<UserInfo> = Gson().fromJson(prefs().loginModel, object : TypeToken<List<UserInfo>>() {}.type)

fun account(address: String, selected: Boolean = true, biometric: Boolean = false) = UserInfo().apply {
    userId = "u1"; userName = "tester"; planPassword = "password1"; publicAddress = address
    mnemonicsAddress = FUNDED_PHRASE; isSelectedCurrentAccount = selected; isBiomatric = biometric
}

/** Calls the server directly, to arrange the chain before a screen reads it. */
object Server {
    private val client = okhttp3.OkHttpClient()
    private val url = RuntimeEnvironment.getApplication().getString(R.string.base_url)

    fun post(path: String, json: String): org.json.JSONObject {
        val body = json.toRequestBody("application/json".toMediaType())
        client.newCall(okhttp3.Request.Builder().url(url + path).post(body).build()).execute().use {
            return org.json.JSONObject(it.body!!.string())
        }
    }

    /** Sends ETH from the funded account and gives the transaction hash. */
    fun fund(to: String, amount: String): String = post(
        "transactions",
        """{"private_key":"${restore(FUNDED_PHRASE, 0).second}","from_address":"$FUNDED_ADDRESS","to_address":"$to","amount":"$amount","gas_price":"2"}"""
    ).getJSONObject("data").getString("transactionHash")

    /** The address and private key at this index of the phrase. */
    fun restore(phrase: String, index: Int): Pair<String, String> =
        post("accounts/restore", """{"mnemonic":"$phrase","index":$index}""").getJSONObject("data")
            .let { it.getString("address") to it.getString("privateKey") }
}

fun randomAddress() = "0x" + UUID.randomUUID().toString().replace("-", "") + "12345678"

/** A new phrase from the server. */
fun Server.restorePhrase(): String {
    val url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "mnemonic?entropy=16"
    okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use {
        return org.json.JSONObject(it.body!!.string()).getJSONObject("data").getString("mneomonic")
    }
}
