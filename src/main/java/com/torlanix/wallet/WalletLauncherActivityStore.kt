/*
 * Provides one cached Launcher for an activity, choosing NewLauncher or LegacyLauncher by a
 * feature flag on first request. It observes the activity's lifecycle so the launcher is created
 * at onCreate and bound to the owner at onStart.
 */
package com.torlanix.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import g3.AppHolder

import kp.LegacyLauncher
import kp.Launcher
import kp.LauncherProvider
import kp.NewLauncher

class WalletLauncherActivityStore(
    @JvmField val activity: ComponentActivity
) : DefaultLifecycleObserver, LauncherProvider {

    /**
     * Null until getLauncher first runs; after that, getLauncher returns this value without
     * reading the flag again.
     */
    @JvmField
    var launcher: Launcher? = null

    init {
        // A newly added observer is brought up to the lifecycle's current state, so onCreate and
        // onStart still run if this is built late.
        activity.lifecycle.addObserver(this)
    }

    // Creates the launcher on first use, picking the implementation by feature flag.
    override fun getLauncher(): Launcher {
        return launcher ?: run {
            val l = if (AppHolder.instance.appComponent.configManager().featureFlags().isNewWalletLauncherEnabled()) {
                NewLauncher(activity)
            } else {
                LegacyLauncher(activity)
            }
            launcher = l
            l
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // getLauncher already stores the result, so this assignment only makes sure creation
        // happens at create time.
        this.launcher = getLauncher()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        this.launcher?.bind(owner)
    }
}
