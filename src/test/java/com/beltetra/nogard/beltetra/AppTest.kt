/*
 * Drives the app's launcher menu and both prayer screens under Robolectric, with no device. The
 * menu is built once per test from the package's launch intent, and its buttons are clicked to
 * capture the intents they start. Each prayer screen is then built from its captured intent, and
 * its private player is checked through stop, play, pause, resume and destroy.
 */
package com.beltetra.nogard.beltetra

import android.media.MediaPlayer
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    /**
     * The launcher class is resolved by name from the launch intent, and setup runs the full
     * create, start and resume sequence before any view is read.
     */
    private val menu = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(AppCompatActivity::class.java), launch).setup().get()

    /**
     * Returns the next intent the menu started after the click, or null if the click started none.
     */
    private fun open(button: Int) = menu.findViewById<Button>(button).performClick().let { shadowOf(menu).nextStartedActivity }

    @Test
    fun menuShowsBannerAndOpensEachPrayer() {
        // A non-null request shows that loadAd was called on the banner while the menu was being
        // set up.
        assertNotNull(menu.findViewById<AdView>(R.id.adView).request)
        assertEquals(Proteccion::class.java.name, open(R.id.proteccion).component!!.className)
        assertEquals(Sanmiguel::class.java.name, open(R.id.sanmiguel).component!!.className)
    }

    @Test
    fun proteccionPlaysItsPrayer() = plays(R.id.proteccion, Proteccion::class.java, R.raw.proteccion)

    @Test
    fun sanmiguelPlaysItsPrayer() = plays(R.id.sanmiguel, Sanmiguel::class.java, R.raw.sanmiguel)

    private fun plays(button: Int, screen: Class<out AppCompatActivity>, raw: Int) {
        // Registers the raw resource as a 60000 ms track with zero preparation delay, so the
        // shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$raw"), ShadowMediaPlayer.MediaInfo(60000, 0))
        val controller = Robolectric.buildActivity(screen, open(button)).setup()
        // Reads the screen's private field named mp by reflection, so the assertions check the
        // very player the buttons control.
        val mp = screen.getDeclaredField("mp").run { isAccessible = true; get(controller.get()) as MediaPlayer }
        fun press(id: Int) = controller.get().findViewById<Button>(id).performClick()
        fun haltsAt(id: Int, position: Int) {
            // Idling two seconds advances playback, so a player that kept running would report
            // 2000 ms.
            ShadowLooper.idleMainLooper(2, SECONDS)
            press(id)
            ShadowLooper.idleMainLooper(2, SECONDS)
            assertFalse(mp.isPlaying)
            assertEquals(position, mp.currentPosition)
        }
        // EMULATE makes calls in a wrong player state behave as on a device instead of failing the
        // test outright.
        shadowOf(mp).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        // Pressing stop before any play checks that the screen tolerates stop in its initial
        // state.
        press(R.id.stop)
        press(R.id.play)
        assertTrue(mp.isPlaying)
        haltsAt(R.id.stop, 0)
        press(R.id.play)
        // After a fresh play and two seconds of idling, pausing keeps the position at 2000 ms,
        // while stopping returned it to 0.
        haltsAt(R.id.pausa, 2000)
        press(R.id.continuar)
        assertTrue(mp.isPlaying)
        assertEquals(2000, mp.currentPosition)
        controller.destroy()
        // END means destroying the activity released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).state)
    }
}
