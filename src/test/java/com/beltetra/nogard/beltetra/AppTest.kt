package com.beltetra.nogard.beltetra

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    private val menu = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(AppCompatActivity::class.java), launch).setup().get()

    private fun open(button: Int) = menu.findViewById<Button>(button).performClick().let { shadowOf(menu).nextStartedActivity }

    @Test
    fun menuShowsBannerAndOpensEachPrayer() {
        assertNotNull(menu.findViewById<AdView>(R.id.adView).request)
        assertEquals(Proteccion::class.java.name, open(R.id.proteccion).component!!.className)
        assertEquals(Sanmiguel::class.java.name, open(R.id.sanmiguel).component!!.className)
    }
}
