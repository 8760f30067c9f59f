package com.torlanix.activity

import androidx.activity.ComponentActivity

/**
 * The base of the app's screens: a ComponentActivity, so they set Compose content and take back
 * presses through its onBackPressedDispatcher.
 */
abstract class NyBaseActionBarActivity : ComponentActivity()
