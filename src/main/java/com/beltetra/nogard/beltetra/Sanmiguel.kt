/*
 * Same player screen, built on the sanmiguel layout and audio resource: a banner ad plus play,
 * pause, resume and stop buttons, all driving one MediaPlayer created in onCreate and released in
 * onDestroy.
 */
package com.beltetra.nogard.beltetra

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Sanmiguel : AppCompatActivity() {
    lateinit var mAdView: AdView
    private lateinit var mp: MediaPlayer
    var posicion:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sanmiguel)

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mp = MediaPlayer.create(this, R.raw.sanmiguel)

        findViewById<Button>(R.id.play).setOnClickListener{
            mp.start()
        }

        findViewById<Button>(R.id.pausa).setOnClickListener{
            if (mp.isPlaying){
                posicion = mp.currentPosition
                mp.pause()
            }
        }

            findViewById<Button>(R.id.continuar).setOnClickListener{
                // Resume seeks to the saved offset first. With posicion at 0, as after stop,
                // playback restarts from the beginning, and while the track is already playing the
                // press does nothing.
                if (!mp.isPlaying){
                    mp.seekTo(posicion)
                    mp.start()
                }

            }

            findViewById<Button>(R.id.stop).setOnClickListener{
                if (mp.isPlaying) mp.pause()
                posicion = 0
                mp.seekTo(0)
            }
    }

    override fun onDestroy(){
        super.onDestroy()
        mp.release()
    }
}
