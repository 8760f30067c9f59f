/*
 * Routes notifications whose TargetType maps to MemberProfile to the member zone fragment.
 * MemberZoneUrlDeterminer opens the same fragment for vipmember URLs. Only TargetType is read, and
 * the route has no arguments.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import determiner.NotifyDeterminer
import kotlin.reflect.KClass
import navigation.FragmentRoute
import notification.NotifyTargetType

internal object MemberZoneNotifyDeterminer : NotifyDeterminer<NotifyMessage>() {
    override fun isMatch(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) === NotifyTargetType.MemberProfile
    }

    override fun getNotifyClass(): KClass<NotifyMessage> = NotifyMessage::class

    override fun createRouteMeta(context: Context, target: NotifyMessage): RouteMeta {
        return FragmentRoute.create(
            "com.torlanix.base.router.args.MemberZoneFragmentEntryV3"
        )
    }
}
