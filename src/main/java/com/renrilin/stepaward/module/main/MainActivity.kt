package com.renrilin.stepaward.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrilin.stepaward.R

/**
 * The main screen: the tab container above the tab bar.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
