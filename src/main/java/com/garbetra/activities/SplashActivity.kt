/*
 * Routes the user at launch. With no stored login it opens onboarding; otherwise it may first ask
 * for biometric or device-credential confirmation, then opens the main screen. onCreate inflates
 * the layout, runs the network check in Common and caches both stored strings, and onResume routes
 * on those cached values. A stored pending list of SendEtheriumData is parsed and handed to Common
 * before any routing.
 */
package com.garbetra.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.github.nkzawa.socketio.client.Socket
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.garbetra.Models.SendEtheriumData
import com.garbetra.R
import com.garbetra.databinding.ActivitySplashBinding
import com.garbetra.utils.Common

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    lateinit var prefManager: PrefManager
    lateinit var view: View
    /**
     * Raw login JSON read from PrefManager in initView; an empty string or an empty list means
     * there is no account.
     */
    var localLoginModel: String? = ""
    var mSocket: Socket? = null
    /**
     * Raw pending-transfer JSON from PrefManager, parsed into pendingListModel only when it is not
     * empty.
     */
    var localPendingList: String? = ""
    lateinit var pendingListModel: ArrayList<SendEtheriumData>
    /**
     * Built anew on every checkBiometric call and started only when an authentication mode is
     * reported as available.
     */
    var biometricPrompt: BiometricPrompt? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        Common.callNetworkConnection(binding.root, application, this)
        // The stored strings are read only here, so a later change in PrefManager is seen only
        // once the activity is created again.
        initView()
    }

    private fun initView() {
        prefManager = PrefManager(this)
        localLoginModel = prefManager.loginModel
        localPendingList = prefManager.pendingList
    }


    override fun onResume() {
        super.onResume()

        // Only an empty stored login string or an empty list leads to onboarding; any other value
        // is parsed below as a JSON list of UserInfo.
        if (localLoginModel != "" && localLoginModel != "[]") {

            // Pending entries are forwarded only for a signed-in user, and TextUtils.isEmpty
            // treats null as empty too.
            if (!TextUtils.isEmpty(localPendingList)) {
                Log.d("jdoe", "localPendingList : $localPendingList")
                // The TypeToken keeps the generic element type, so Gson builds SendEtheriumData
                // objects rather than untyped maps.
                val pendingToken = object : TypeToken<ArrayList<SendEtheriumData>>() {}.type
                pendingListModel = GsonBuilder().create()
                    .fromJson(localPendingList, pendingToken)
                Common.isConnectedToSocket(this, pendingListModel)
            }

            val loginToken = object : TypeToken<ArrayList<UserInfo>>() {}.type
            val userInfoModel = GsonBuilder().create()
                .fromJson(localLoginModel, loginToken) as ArrayList<UserInfo>

            // The first entry with isBiomatric set opens the prompt and ends the loop.
            // MainActivity opens only once the last entry is reached with no flag set.
            for (item in userInfoModel.indices) {
                Log.d("jdoe", "item : $item ")
                // For example, flags false, true, false open the prompt at index 1, while false,
                // false, false start MainActivity at index 2.
                if (userInfoModel[item].isBiomatric) {
                    checkBiometric()
                    break
                } else {
                    if (item == userInfoModel.size - 1) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
            }
        } else {
            // An empty list counts as no account, so the screens that create one store it afresh.
            prefManager.loginModel = ""
            startActivity(Intent(this, WelcomeActivity::class.java))
            // Applies a slide animation between the splash and onboarding.
            overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom)
            finish()
        }
    }

    fun checkBiometric() {
        val context: Context = this
        val i = Intent(context, MainActivity::class.java)
        val biometricManager = BiometricManager.from(context)
        var isAuthModeAvailable = false
        // Both a device with no enrolled biometrics and a ready one count as available, and the
        // prompt below also accepts a PIN, pattern or password. Any other result shows a toast and
        // leaves the user on the splash.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> isAuthModeAvailable = true
            BiometricManager.BIOMETRIC_SUCCESS -> isAuthModeAvailable = true
        }
        // Callbacks run on the main thread, so they can show snackbars and start activities
        // directly.
        val executor = ContextCompat.getMainExecutor(context)
        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors, including the user cancelling, only show a snackbar, and the splash
                // stays open with no route onward.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Snackbar.make(binding.root, errString.toString(), Snackbar.LENGTH_LONG).show()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // For a user with the flag set, this is the only route to MainActivity.
                    startActivity(i)
                    finish()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Snackbar.make(binding.root, "Authentication failed", Snackbar.LENGTH_LONG)
                        .show()
                }
            })
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("User Authentication")
            .setSubtitle("Please provide below credentials to create wallet and future login")
            .setDeviceCredentialAllowed(true)
            .setConfirmationRequired(true)
            .build()
        if (isAuthModeAvailable) biometricPrompt!!.authenticate(promptInfo) else Toast.makeText(
            applicationContext,
            "Authentication Not Supported",
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
