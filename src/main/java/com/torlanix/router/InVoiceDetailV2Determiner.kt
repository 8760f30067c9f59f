/*
 * Turns InvoiceV2 notifications into a route to the invoice detail fragment by building a V2 web
 * URL. The first field picks either a tsCode or a tmCode query. That query goes after the base
 * path, and the shop id follows it.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import determiner.NotifyDeterminer
import env.ShopEnvironment
import kotlin.reflect.KClass
import navigation.BundleFragmentRoute
import notification.NotifyTargetType
import util.StringChecks

/**
 * Handles InvoiceV2 notifications, where CustomField1 holds at least four comma-separated fields:
 * code type (ts or tm), source, platform code and the code itself.
 */
internal object InVoiceDetailV2Determiner : NotifyDeterminer<NotifyMessage>() {
    override fun isMatch(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) === NotifyTargetType.InvoiceV2
    }

    override fun getNotifyClass(): KClass<NotifyMessage> = NotifyMessage::class

    override fun createRouteMeta(context: Context, target: NotifyMessage): RouteMeta {
        val split: List<String> = target.CustomField1.split(",")
        // split[3] is read before the code type is checked. So even a message with an unknown type
        // needs four fields, or an IndexOutOfBoundsException is thrown.
        val tid = split[3]
        val sid = split[1]

        // A first field other than "ts" or "tm" leaves url empty.
        val url: String = if (StringChecks.isEqual(split[0], "ts")) {
            val platformCode = split[2]
            // For "ts,web,X,TS1" this gives "X?tsCode=TS1&source=web".
            String.format("%s?tsCode=%s&source=%s", platformCode, tid, sid)
        } else if (StringChecks.isEqual(split[0], "tm")) {
            val platformCode = split[2]
            String.format("%s?tmCode=%s&source=%s", platformCode, tid, sid)
        } else {
            ""
        }

        val baseUrl = "https://" + ShopEnvironment.config.getWebHost() + "/V2/Invoice/InvoiceDetail/"
        // When url is empty, the result is ".../InvoiceDetail/&shopId=...". For "tm,app,P,TM9" it
        // is ".../InvoiceDetail/P?tmCode=TM9&source=app&shopId=...".
        val totalUrl = baseUrl + url + "&shopId=" + ShopEnvironment.config.getShopId()

        return BundleFragmentRoute.create(
            MyInvoiceDetailFragmentArgs(totalUrl).toBundle(),
            "com.torlanix.base.router.args.MyInvoiceDetailFragment"
        )
    }
}
