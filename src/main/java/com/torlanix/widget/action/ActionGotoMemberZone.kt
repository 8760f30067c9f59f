/*
 * When tapped, opens the app's VIP member page by building a VIEW intent for the path
 * /V2/VipMember/Index on AppConfig's scheme and host.
 */
package com.torlanix.widget.action

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import appconfig.AppConfig

class ActionGotoMemberZone : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        Uri.Builder()
            .scheme(AppConfig.scheme())
            .authority(AppConfig.host())
            .path("/V2/VipMember/Index")
            .build()
            .let {
                Intent(Intent.ACTION_VIEW, it).apply {
                    // The intent is started from a non-activity context, so NEW_TASK is needed.
                    // CLEAR_TASK drops whatever was already in that task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }.let(context::startActivity)
    }
}
