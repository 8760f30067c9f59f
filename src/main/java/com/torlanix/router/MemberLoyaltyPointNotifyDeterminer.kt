/*
 * Routes notifications whose TargetType maps to LoyaltyPoint to the member loyalty point activity.
 * This is the same route the two loyalty point URL determiners build. No field of the message
 * besides TargetType is used.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import determiner.NotifyDeterminer
import kotlin.reflect.KClass
import notification.NotifyTargetType
import routes.ActivityRoutes

internal object MemberLoyaltyPointNotifyDeterminer : NotifyDeterminer<NotifyMessage>() {
    override fun isMatch(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) === NotifyTargetType.LoyaltyPoint
    }

    override fun getNotifyClass(): KClass<NotifyMessage> = NotifyMessage::class

    override fun createRouteMeta(context: Context, target: NotifyMessage): RouteMeta {
        return ActivityRoutes.memberLoyaltyPoint()
    }
}
