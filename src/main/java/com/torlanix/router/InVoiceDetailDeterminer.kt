/*
 * Turns an invoice notification into a route to an invoice detail fragment. isMatch accepts
 * messages whose TargetType maps to Invoice. createRouteMeta rebuilds the web invoice URL from the
 * comma-separated fields of CustomField1 plus the shop environment's host and shop id.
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

internal object InVoiceDetailDeterminer : NotifyDeterminer<NotifyMessage>() {
    override fun getNotifyClass(): KClass<NotifyMessage> = NotifyMessage::class

    override fun isMatch(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) === NotifyTargetType.Invoice
    }

    override fun createRouteMeta(context: Context, target: NotifyMessage): RouteMeta {
        // CustomField1 carries ts, tid, sid, seq and src separated by commas
        val split: List<String> = target.CustomField1.split(",")
        val tid = split[1]
        val sid = split[2]
        val seq = split[3]
        val ts = split[0]
        val src = split[4]
        // For CustomField1 "T1,A,B,3,app" the query ends "&ts=T1&tid=A&sid=B&seq=3&src=app&". The
        // values go in as given, without URL encoding.
        val url = String.format(
            "https://" + ShopEnvironment.config.getWebHost() + "/Invoice/Invoice?shopId=" + ShopEnvironment.config.getShopId() + "&ts=%s&tid=%s&sid=%s&seq=%s&src=%s&",
            ts, tid, sid, seq, src
        )

        return BundleFragmentRoute.create(
            MyInvoiceDetailFragmentArgs(url).toBundle(),
            "com.torlanix.base.router.args.MyInvoiceDetailFragment"
        )
    }
}
