/*
 * Shows the activity_main screen with a banner ad and two buttons. Each button starts its own
 * activity, Proteccion or Sanmiguel, through an explicit Intent that carries no extras.
 */
package com.beltetra.nogard.beltetra

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Inicial : AppCompatActivity() {
    lateinit var mAdView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Starts the ads SDK before the banner's first request. The empty callback ignores the
        // completion status.
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val proteccion = findViewById<Button>(R.id.proteccion)

        proteccion.setOnClickListener {
            val intent = Intent(this, Proteccion::class.java)
            startActivity(intent)
        }

        val sanmiguel = findViewById<Button>(R.id.sanmiguel)
        sanmiguel.setOnClickListener {
            val intent = Intent(this, Sanmiguel::class.java)
            startActivity(intent)
        }

    }
}
