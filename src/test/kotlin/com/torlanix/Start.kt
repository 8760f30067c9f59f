/*
 * start() reads system properties in a fixed order: url, notify, screen, widget, then dialog. The
 * first one set decides the action, and any later ones are ignored. URLs and notification messages
 * go to the first determiner in their list that matches. Its RouteMeta goes to follow(), which
 * prints it and calls show() when the intent resolves to an activity. show() builds the activity
 * with Robolectric, runs the main looper, and prints the Compose tree's text and tags. Both show()
 * and dialog() end in picture(), which prints the visible view text and writes a PNG.
 */
package com.torlanix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.fragment.app.FragmentActivity
import androidx.glance.GlanceId
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.ActionCallback
import com.torlanix.base.postnotification.PostNotificationAction
import com.torlanix.base.postnotification.PostNotificationDialog
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.router.AddOnsDetailUrlDeterminer
import com.torlanix.router.BindingFavoriteLocationUrlDeterminer
import com.torlanix.router.CustomPageUrlDeterminer
import com.torlanix.router.FeverSocialUrlDeterminer
import com.torlanix.router.InVoiceDetailDeterminer
import com.torlanix.router.InVoiceDetailV2Determiner
import com.torlanix.router.InviteCodeNotifyDeterminer
import com.torlanix.router.InviteCodeUrlDeterminer
import com.torlanix.router.MemberCardManagerDeterminer
import com.torlanix.router.MemberLoyaltyPointNotifyDeterminer
import com.torlanix.router.MemberLoyaltyPointRefUrlDeterminer
import com.torlanix.router.MemberLoyaltyPointUrlDeterminer
import com.torlanix.router.MemberZoneNotifyDeterminer
import com.torlanix.router.MemberZoneSettingUrlDeterminer
import com.torlanix.router.MemberZoneUrlDeterminer
import com.torlanix.web.nywebview.livebuy.LiveBuyUrlDeterminer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not a test: surefire runs it only when asked, see README). It starts the app's
 * code the way the app does, in Robolectric, the host here, with one of:
 * -Dstart.url=URL, -Dstart.notify=TargetType [-Dstart.notify.customField1=CustomField1], -Dstart.screen=Activity [-Dstart.arg.NAME=VALUE ...], -Dstart.widget=ActionX,
 * -Dstart.dialog=REQUEST|TO_SETTING. A screen or dialog is printed and pictured in target/start-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    /**
     * The empty rule launches no activity of its own. onRoot in show() looks for Compose content
     * in whatever activity Robolectric built, and the runCatching there handles the case where
     * none exists.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The Robolectric application serves as the context for determiners, intents and
     * package-manager lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The URL determiners, asked in turn as the app's router asks them. */
    private val urlDeterminers = listOf(
        AddOnsDetailUrlDeterminer, LiveBuyUrlDeterminer, CustomPageUrlDeterminer, BindingFavoriteLocationUrlDeterminer,
        FeverSocialUrlDeterminer, InviteCodeUrlDeterminer, MemberCardManagerDeterminer,
        MemberLoyaltyPointRefUrlDeterminer, MemberLoyaltyPointUrlDeterminer, MemberZoneSettingUrlDeterminer,
        MemberZoneUrlDeterminer,
    )

    /** The notification determiners, asked in turn as the app's router asks them. */
    private val notifyDeterminers = listOf(
        InVoiceDetailDeterminer, InVoiceDetailV2Determiner, InviteCodeNotifyDeterminer,
        MemberLoyaltyPointNotifyDeterminer, MemberZoneNotifyDeterminer,
    )

    @Test
    fun start() {
        // Each branch returns, so at most one action runs per invocation. customField1 defaults to
        // an empty field when not given.
        System.getProperty("start.url")?.let { return route(it) }
        System.getProperty("start.notify")?.let { return notify(NotifyMessage(it, System.getProperty("start.notify.customField1", ""))) }
        System.getProperty("start.screen")?.let { return screen(it) }
        System.getProperty("start.widget")?.let { return widget(it) }
        System.getProperty("start.dialog")?.let { return dialog(PostNotificationAction.valueOf(it)) }
        println("Give -Dstart.url, -Dstart.notify, -Dstart.screen, -Dstart.widget or -Dstart.dialog (see README)")
    }

    private fun route(url: String) {
        // firstOrNull makes list order decide when several determiners match one URL. A match that
        // yields a null route is reported and nothing is started.
        val determiner = urlDeterminers.firstOrNull { it.matches(url) } ?: return println("No URL determiner matches $url")
        val route = determiner.determine(app, url)
            ?: return println("${determiner::class.simpleName} matches $url but gives no route")
        follow(determiner::class.simpleName, route)
    }

    private fun notify(message: NotifyMessage) {
        // Matching works on the whole message, as the app's router does. The printout names only
        // the TargetType.
        val determiner = notifyDeterminers.firstOrNull { it.isMatch(message) }
            ?: return println("No notification determiner matches ${message.TargetType}")
        follow(determiner::class.simpleName, determiner.createRouteMeta(app, message))
    }

    /** Prints the route, and starts it when it leads to one of this app's screens. */
    private fun follow(determiner: String?, route: RouteMeta) {
        println("$determiner: ${route.destination} ${route.args}")
        val intent = route.intent(app)
        // A null from resolveActivity means no activity handles the intent. In that case the route
        // is only printed.
        if (app.packageManager.resolveActivity(intent, 0) != null) show(intent)
    }

    private fun screen(name: String) {
        // Accepts a full class name or a short one matched by suffix, so "MainActivity" would
        // match "a.b.MainActivity". first throws when no declared activity matches.
        val activity = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name }.first { it == name || it.endsWith(".$name") }
        val args = Bundle()
        // Each -Dstart.arg.NAME=VALUE becomes the string extra NAME. For example, -Dstart.arg.id=5
        // puts "id" = "5" as a String, not a number.
        System.getProperties().stringPropertyNames().filter { it.startsWith("start.arg.") }
            .forEach { args.putString(it.removePrefix("start.arg."), System.getProperty(it)) }
        show(Intent().setClassName(app, activity).putExtras(args))
    }

    private fun show(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup drives the activity through create, start and resume. Idling the main looper then
        // runs posted work before anything is printed.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("${type.simpleName} shows:")
        // The unmerged tree keeps each Text node separate. With no Compose content the tree is
        // empty and nothing is printed from it.
        val tree = runCatching { compose.onRoot(useUnmergedTree = true).printToString() }.getOrDefault("")
        // Only text, content-description and tag lines are kept from the tree dump.
        Regex("(Text|ContentDescription) = '.*'|Tag: '.*'").findAll(tree).forEach { println("  ${it.value}") }
        picture(activity.window.decorView.rootView, type.simpleName)
    }

    private fun widget(name: String) {
        // The name is resolved inside com.torlanix.widget.action. The class needs a no-argument
        // constructor and must be an ActionCallback, or the cast throws.
        val action = Class.forName("com.torlanix.widget.action.$name").getDeclaredConstructor().newInstance() as ActionCallback
        // onAction suspends, so runBlocking waits for it. It gets a bare GlanceId and no
        // parameters.
        runBlocking { action.onAction(app, object : GlanceId {}, actionParametersOf()) }
        // nextStartedActivity takes the first intent the application was asked to start, or null
        // if there was none.
        println(shadowOf(app).nextStartedActivity?.let { "$name started ${it.action} ${it.toUri(0)}" } ?: "$name started nothing")
    }

    private fun dialog(action: PostNotificationAction) {
        // A plain FragmentActivity hosts the dialog, so the dialog is seen without any app screen
        // behind it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PostNotificationDialog().also {
            it.action = action
            it.onDismissCallback = { println("PostNotificationDialog dismissed") }
        }
        dialog.show(activity.supportFragmentManager, "post")
        // Executing pending transactions makes show() take effect now, so the dialog window exists
        // before the looper idles and requireDialog is called.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        println("PostNotificationDialog ($action) shows:")
        picture(dialog.requireDialog().window!!.decorView.rootView, "PostNotificationDialog-$action")
    }

    /** Prints the views' visible text and web pages, and saves the picture of the root. */
    private fun picture(root: View, name: String) {
        // isShown is false for a view or any hidden ancestor, so hidden subtrees are skipped.
        // Children are visited depth-first in child order.
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is WebView) println("  WebView: ${shadowOf(view).lastLoadedUrl}")
            if (view is TextView) println("  ${view.text}")
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
        }
        visit(root)
        // The path is relative to the working directory. PNG is lossless, so the quality argument
        // of 100 has no effect.
        val file = File("target/start-$name.png")
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        println("  picture: $file")
    }
}
