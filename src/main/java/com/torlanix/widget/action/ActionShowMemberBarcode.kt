/*
 * When tapped, opens the app's root path through a VIEW intent and names the member-barcode action
 * in an extra for the receiving screen.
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

class ActionShowMemberBarcode : ActionCallback {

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
                    // The extra key is DeepLinkAction's simple class name and its value is
                    // "ShowMemberBarcode". It uses the same root url as the invoice-carrier
                    // action, so only this value tells the two apart.
                    putExtra(DeepLinkAction::class.simpleName, "ShowMemberBarcode")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }.let(context::startActivity)
    }
}
