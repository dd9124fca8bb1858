/*
 * Lets the user either enable biometric login or skip it, then records the choice in the last
 * entry of the account list that PrefManager stores as JSON. The skip button and a successful
 * prompt both decode that list with Gson, set isBiomatric, write the list back and open
 * GDriveActivity. Going back leads to ManageActivity.
 */
package com.garbetra.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.garbetra.databinding.ActivityBiomatricBinding
import java.lang.reflect.Type
import java.util.concurrent.Executor

class BiomatricActivity : AppCompatActivity() {
    lateinit var binding: ActivityBiomatricBinding
    lateinit var view: View
    var biometricPrompt: BiometricPrompt? = null
    lateinit var viewModel: CreateWalletViewModel
    lateinit var prefManager: PrefManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiomatricBinding.inflate(layoutInflater)
        viewModel = ViewModelProviders.of(this).get(CreateWalletViewModel::class.java)
        view = binding.root
        setContentView(view)
        initVIiew()
    }

    private fun initVIiew() {
        prefManager = PrefManager(this)
        // The "msg" intent extra supplies the word placed into the success sentence.
        binding.successMsg.text = "Your Account is ${intent.getStringExtra("msg")} successfully! \uD83E\uDD70"
        binding.tryagainBtn.setOnClickListener {
            checkBiometric()
        }
        binding.skip.setOnClickListener {

            val loginModel = prefManager.loginModel
            // The TypeToken keeps the generic element type at runtime, so Gson rebuilds UserInfo
            // objects instead of plain maps.
            val type1: Type = object : TypeToken<ArrayList<UserInfo>>() {}.type
            val list = GsonBuilder().create().fromJson<ArrayList<UserInfo>>(loginModel, type1)
            // The last element is taken as the account just created, so the stored list must hold
            // at least one entry.
            list[list.size - 1].isBiomatric = false
            // serializeNulls keeps null fields in the written JSON, so every UserInfo property is
            // still present when read back.
            val listString = GsonBuilder()
                .serializeNulls()
                .create()
                .toJson(list)

            prefManager.loginModel = listString
            startActivity(Intent(this,GDriveActivity::class.java))
        }

    }

    /**
     * Runs the default back handling, then opens ManageActivity with CLEAR_TOP, removing
     * activities above an existing instance in the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, ManageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Builds a fresh prompt whose callback runs on the main thread, and shows it only when the
     * device can authenticate or merely lacks an enrolled biometric.
     */
    fun checkBiometric() {

        val nextIntent = Intent(this@BiomatricActivity, GDriveActivity::class.java)
        val biometricManager = BiometricManager.from(this)

        // NONE_ENROLLED is accepted below as well, because the prompt also allows the device PIN,
        // pattern or password.
        var canAuthenticate = biometricManager.canAuthenticate()

        // setting boolean using if condition
        // using biometricManager.canAuthenticate
        // method
        var isAuthModeAvailable =
            (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS || canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)

        // initializing the executor variable
        val executor: Executor = ContextCompat.getMainExecutor(this@BiomatricActivity)
        biometricPrompt = BiometricPrompt(
            this@BiomatricActivity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors, including the user cancelling, only show the message in a Snackbar and
                // leave the stored list unchanged.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    Snackbar.make(binding.root, errString.toString(), Snackbar.LENGTH_LONG)
                        .show()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    val loginModel = prefManager.loginModel
                    val type: Type = object : TypeToken<ArrayList<UserInfo>>() {}.type
                    val list = GsonBuilder().create().fromJson<ArrayList<UserInfo>>(loginModel, type)
                    // Same update as the skip path, but sets the flag to true before moving on to
                    // GDriveActivity.
                    list[list.size - 1].isBiomatric = true
                    val listString = GsonBuilder()
                        .serializeNulls()
                        .create()
                        .toJson(list)

                    prefManager.loginModel = listString
                    startActivity(nextIntent)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Snackbar.make(binding.root, "Authentication failed", Snackbar.LENGTH_LONG)
                        .show()

                }
            })
        // Device credentials are allowed as a fallback, and confirmation required asks for an
        // explicit confirm after a passive biometric such as a face match.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("User Authentication")
            .setSubtitle("Please provide below credentials to create wallet and future login")
            .setDeviceCredentialAllowed(true)
            .setConfirmationRequired(true)
            .build()

        if (isAuthModeAvailable) {
            biometricPrompt!!.authenticate(promptInfo)
        } else {
            Toast.makeText(applicationContext, "Authentication Not Supported", Toast.LENGTH_SHORT)
                .show()
        }
    }

}
