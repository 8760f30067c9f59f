/*
 * When tapped, opens the app's root path through a VIEW intent and names the invoice-carrier
 * action in an extra for the receiving screen.
 */
package com.torlanix.widget.action

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import appconfig.AppConfig

import common.DeepLinkAction

class ActionSetInvoiceCarrier : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        Uri.Builder()
            .scheme(AppConfig.scheme())
            .authority(AppConfig.host())
            .path("/")
            .build()
            .let {
                Intent(Intent.ACTION_VIEW, it).apply {
                    // The extra key is the simple class name of DeepLinkAction and its value is
                    // "SetInvoiceCarrier". The url itself is only "/", so this extra is what tells
                    // the receiver what to do.
                    putExtra(DeepLinkAction::class.simpleName, "SetInvoiceCarrier")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }.let(context::startActivity)
    }
}
