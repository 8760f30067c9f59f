/*
 * Routes notifications whose TargetType maps to MGOInvitingFriends to the invite code fragment.
 * InviteCodeUrlDeterminer opens the same fragment for URLs. The message only decides the match,
 * and the route carries no arguments from it.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import determiner.NotifyDeterminer
import kotlin.reflect.KClass
import navigation.FragmentRoute
import notification.NotifyTargetType

internal object InviteCodeNotifyDeterminer : NotifyDeterminer<NotifyMessage>() {
    override fun isMatch(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) === NotifyTargetType.MGOInvitingFriends
    }

    override fun getNotifyClass(): KClass<NotifyMessage> = NotifyMessage::class

    override fun createRouteMeta(context: Context, target: NotifyMessage): RouteMeta {
        return FragmentRoute.create(
            "com.torlanix.base.router.args.InviteCodeFragment"
        )
    }
}
