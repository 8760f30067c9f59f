package com.torlanix.nineyirouter

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Where a route leads: the destination's class name (a screen or a fragment), and the args it gets.
 */
data class RouteMeta(
    val destination: String,
    val args: Bundle = Bundle(),
) {
    /** The Intent that starts the destination, when it is a screen, with the args as extras. */
    fun intent(context: Context): Intent = Intent().setClassName(context, destination).putExtras(args)
}
