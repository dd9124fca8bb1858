/*
 * Drives the app from its splash screen. With no usable stored account it goes to onboarding. With
 * a stored account it goes to the main screen. With biometrics on, it shows the prompt and moves
 * on only after a successful authentication.
 */
package com.garbetra

import android.hardware.biometrics.BiometricManager
import android.widget.Button
import com.garbetra.activities.MainActivity
import com.garbetra.activities.SplashActivity
import com.garbetra.activities.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun emptyDeviceLandsOnOnboardingAndNextWalksThreePagesToMain() {
        // With no accounts stored, splash moves on to WelcomeActivity.
        val welcome = follow(launch(SplashActivity::class.java), WelcomeActivity::class.java)
        val next = welcome.findViewById<Button>(R.id.btn_next_step)
        // On pages 0 and 1 a tap on Next only turns the page. The tap on page 2 starts
        // MainActivity, and follow then checks for it.
        for (page in 0..2) {
            assertEquals(page, welcome.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem)
            assertNull(shadowOf(welcome).nextStartedActivity)
            next.performClick()
            // Idling lets the page change settle before the next check.
            idleFor(1000)
        }
        follow(welcome, MainActivity::class.java)
        assertEquals(true, welcome.isFinishing)
    }

    @Test
    fun storedEmptyListCountsAsNoAccount() {
        // An empty JSON list stands as the stored accounts.
        prefs().loginModel = "[]"
        follow(launch(SplashActivity::class.java), WelcomeActivity::class.java)
        // Splash wipes the empty list to an empty string.
        assertEquals("", prefs().loginModel)
    }

    @Test
    fun skipLeavesOnboardingAtOnce() {
        val welcome = launch(WelcomeActivity::class.java)
        // Skip on the first page goes straight to MainActivity.
        welcome.findViewById<android.view.View>(R.id.text_skip).performClick()
        follow(welcome, MainActivity::class.java)
    }

    @Test
    fun storedAccountLandsOnMainScreen() {
        storeAccounts(account(FUNDED_ADDRESS))
        follow(launch(SplashActivity::class.java), MainActivity::class.java)
    }

    @Test
    fun biometricsOnShowsThePromptFirst() {
        // This account has biometrics on, and the line after next makes the device report that it
        // can authenticate.
        storeAccounts(account(FUNDED_ADDRESS, biometric = true))
        val biometricManager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(biometricManager).setCanAuthenticate(true)
        val splash = launch(SplashActivity::class.java)
        idleFor(500)
        // Nothing starts while the prompt is up.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idleFor(500)
        follow(splash, MainActivity::class.java)
        assertEquals(true, splash.isFinishing)
    }
}
