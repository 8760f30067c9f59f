/*
 * When tapped, opens the login page at /V2/Login/Index, but only if the user is not already logged
 * in.
 */
package com.torlanix.widget.action

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import appconfig.AppConfig

import login.LoginChecker

import env.ShopEnvironment

class ActionLogin : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // A logged-in user gets no navigation at all from this tap.
        if (LoginChecker.isLoggedIn()) {
            return
        }

        // The rt query parameter carries an https url of the shop's web host with its shopId.
        // appendQueryParameter encodes it as a single value.
        Uri.Builder()
            .scheme(AppConfig.scheme())
            .authority(AppConfig.host())
            .path("/V2/Login/Index")
            .appendQueryParameter(
                "rt",
                "https://${ShopEnvironment.config.getWebHost()}?shopId=${ShopEnvironment.config.getShopId()}"
            )
            .build().let {
                Intent(Intent.ACTION_VIEW, it).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }.let(context::startActivity)
    }
}
