/*
 * Robolectric tests that render shared UI-core components inside a bare ComponentActivity and
 * check them through the semantics tree, node bounds and drawn pixels. Layout checks compare dp
 * bounds from bounds(). Colour checks draw the content view into a bitmap with screen() and
 * convert dp to pixels by the display density. Each test calls setContent once. Later changes to
 * mutableStateOf values recompose that content, and the next finder or waitForIdle picks up the
 * new frame.
 */
package com.quasatra.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.compose.ui.unit.width
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quasatra.app.androiduicore.presentation.context.DCStyleContextProvider
import com.quasatra.app.androiduicore.presentation.context.DCStyleLayoutMeta
import com.quasatra.app.androiduicore.presentation.navigation.DefaultNavigator
import com.quasatra.app.androiduicore.presentation.navigation.NavigationInfo
import com.quasatra.app.androiduicore.presentation.style.customShadow
import com.quasatra.app.androiduicore.presentation.style.spreadScale
import com.quasatra.app.androiduicore.ui.area.DCAreasLayout
import com.quasatra.app.androiduicore.ui.area.DCAreasLayoutInfo
import com.quasatra.app.androiduicore.ui.element.leaf.DCIconInfo
import com.quasatra.app.androiduicore.ui.element.leaf.renderDCIcon
import com.quasatra.app.androiduicore.ui.scaffold.ComposableSingletonsDCModalKt
import com.quasatra.app.androiduicore.ui.scaffold.ComposableSingletonsDCToastKt
import com.quasatra.app.androiduicore.ui.scaffold.DCDialogInfo
import com.quasatra.app.androiduicore.ui.scaffold.renderDCDialog
import com.quasatra.app.morpheus.model.valueobject.IconElementModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes View.draw paint real pixels. The shadow and toast tests compare
 * colours read from those bitmaps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryScreenTest {
    /**
     * The rule supplies the ComponentActivity that setContent fills. Tests change state instead of
     * calling setContent a second time.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun screen(): Bitmap {
        // Waiting for idle first lets pending recomposition, layout and drawing finish, so the
        // bitmap shows the latest state.
        compose.waitForIdle()
        val root = compose.activity.findViewById<android.view.View>(android.R.id.content)!!
        // The bitmap is in pixels at the content view's size. Callers multiply dp bounds by
        // density before calling getPixel.
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /**
     * Fails unless exactly one node shows this text. The bounds are in dp relative to the Compose
     * root.
     */
    private fun bounds(text: String) = compose.onNodeWithText(text).getUnclippedBoundsInRoot()

    /**
     * The layout meta defaults to DCStyleLayoutMeta(), and the modifier is passed straight to
     * DCAreasLayout.
     */
    private fun areas(info: DCAreasLayoutInfo, modifier: Modifier = Modifier, meta: DCStyleLayoutMeta = DCStyleLayoutMeta()) =
        compose.setContent { DCStyleContextProvider(meta) { DCAreasLayout(info, modifier) } }

    /**
     * Three plain texts keyed by the area names used in the templates below.
     */
    private val abc: Map<String, @Composable () -> Unit> =
        mapOf("a" to { Text("a") }, "b" to { Text("b") }, "c" to { Text("c") })

    @Test
    fun areasLayoutOneColumnStacksContentsInOrderAlignedByItems() {
        // Map plus replaces the value of the duplicate key "b", so area b shows the wider "wide
        // b". With items = "center", a and "wide b" must share a horizontal centre within 1 dp
        // even though their left edges differ.
        areas(DCAreasLayoutInfo(columns = 1, contentMap = abc + ("b" to { Text("wide b") })),
            meta = DCStyleLayoutMeta(justify = "start", items = "center"))
        val (a, b, c) = listOf("a", "wide b", "c").map { bounds(it) }
        // Stacking in order means each content's bottom is at or above the next one's top.
        assertTrue(a.bottom <= b.top && b.bottom <= c.top)
        assertEquals(((a.left + a.right) / 2).value, ((b.left + b.right) / 2).value, 1f)
    }

    @Test
    fun areasLayoutSeveralCellsInFirstRowLaysContentsInARow() {
        // Three columns with the single template row a, b, c should lay the contents side by side
        // without overlap.
        areas(DCAreasLayoutInfo(columns = 3, contentMap = abc, areaTemplate = listOf(listOf("a", "b", "c"))))
        assertTrue(bounds("a").right <= bounds("b").left && bounds("b").right <= bounds("c").left)
        assertEquals(bounds("a").top, bounds("c").top)
    }

    @Test
    fun areasLayoutGridPlacesContentAtItsAreaAndSpan() {
        // Area a fills the first row and area b fills rows two and three. The name c is in no row.
        val template = listOf(listOf("a"), listOf("b"), listOf("b"))
        // fillMaxSize makes each text node as large as its cell, so the node's bounds are the
        // cell's bounds.
        val filled = abc.keys.associateWith { key -> @Composable { Text(key, Modifier.fillMaxSize()) } }
        // Limiting the layout to 120 dp across two columns gives each column 60 dp.
        areas(DCAreasLayoutInfo(columns = 2, rows = 3, contentMap = filled, areaTemplate = template), Modifier.width(120.dp))
        val a = bounds("a")
        val b = bounds("b")
        // b begins where a ends: same left edge, and b's top equals a's bottom.
        assertEquals(a.left to a.bottom, b.left to b.top)
        assertEquals(60f, a.width.value, 1f)
        // b spans two rows, so it is twice a's height, within 2 dp for rounding.
        assertEquals(a.height.value * 2, b.height.value, 2f)
        // Content whose key is in no template row is not composed at all.
        compose.onNodeWithText("c").assertDoesNotExist()
    }

    @Test
    fun iconClicksWithEmptyStringAndHidesWhenNotVisible() {
        // The click callback receives a string, and the icon is expected to pass an empty one.
        val clicks = mutableListOf<String>()
        var visible by mutableStateOf(true)
        compose.setContent {
            renderDCIcon(DCIconInfo(IconElementModel(visible = visible), onClick = { clicks += it }))()
        }
        // onNode fails unless exactly one clickable node exists, so this also checks that the
        // visible icon has a single click target.
        compose.onNode(hasClickAction()).performClick()
        assertEquals(listOf(""), clicks)
        visible = false
        // Finders wait for idle, so the recomposition caused by visible = false has run before the
        // count of zero is checked.
        compose.onAllNodes(hasClickAction()).assertCountEquals(0)
    }

    @Test
    fun dialogShowsContentAndDismissesOnOutsideTapAndBack() {
        // Counts dismiss requests. One is expected from the outside tap and one from the back
        // press, giving 2.
        var dismissed = 0
        var show by mutableStateOf(true)
        compose.setContent {
            renderDCDialog(DCDialogInfo(show, { dismissed++ }) { Text("body", Modifier.size(40.dp)) })()
        }
        compose.onNodeWithText("body").assertExists()
        // The point (2, 2) lies outside the 40 dp body, so the tap counts as outside the dialog's
        // content.
        compose.onRoot().performTouchInput { click(Offset(2f, 2f)) }
        // The back dispatcher must be driven on the main thread. The idle wait after it lets the
        // dismiss callback run before counting.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertEquals(2, dismissed)
        // Hiding comes only from the show flag, not from the dismiss callback, so the body stays
        // until show turns false.
        show = false
        compose.onNodeWithText("body").assertDoesNotExist()
    }

    @Test
    fun navigatorNavigatesToKnownPagesAndExitsOtherwise() {
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            // Only /home and /shop are destinations. /home is the start.
            NavHost(navController, "/home") { composable("/home") {}; composable("/shop") {} }
        }
        val exits = mutableListOf<NavigationInfo?>()
        // Navigations the navigator will not handle go to this callback, which records them in
        // call order.
        val navigator = DefaultNavigator(navController) { exits += it }
        val other = NavigationInfo("https://host/other")
        // NavController calls must run on the main thread.
        compose.runOnUiThread {
            navigator.navigate(setOf("/shop"), NavigationInfo("https://host/shop?x=1"))
            navigator.navigate(setOf("/shop"), other)
            navigator.navigate(setOf("/shop"), null)
        }
        assertEquals("/shop", navController.currentDestination?.route)
        assertEquals(listOf(other, null), exits)
    }

    /** A 40dp box with a red customShadow of (radius, spread, offset) in dp, on white. */
    private var shadow by mutableStateOf(Triple(0, 0, 0))

    /**
     * The white outer box with 40 dp padding leaves white room around the box for the shadow to
     * show against.
     */
    private fun showShadowedBox() = compose.setContent {
        // The current radius, spread and offset are read during composition, so assigning shadow
        // after this content is set recomposes it.
        val (radius, spread, offset) = shadow
        Box(Modifier.background(Color.White).padding(40.dp)) {
            Box(
                Modifier.testTag("box").size(40.dp).customShadow(
                    radius = radius.dp, color = Color.Red, spread = spread.dp, offset = DpOffset(offset.dp, offset.dp)
                )
            )
        }
    }

    /** The colour just right of the box and just left of it, where only a shadow can draw. */
    private fun besideBox(): Pair<Int, Int> {
        // The box has no fill of its own, so any colour read beside it comes from the shadow or
        // the white background.
        val box = compose.onNodeWithTag("box").getUnclippedBoundsInRoot()
        val density = compose.activity.resources.displayMetrics.density
        val bmp = screen()
        // Pixels are sampled at the box's vertical middle, 3 dp outside each side edge, converted
        // to pixels by density.
        val y = ((box.top + box.bottom) / 2).value * density
        return bmp.getPixel(((box.right.value + 3) * density).toInt(), y.toInt()) to
            bmp.getPixel(((box.left.value - 3) * density).toInt(), y.toInt())
    }

    @Test
    fun customShadowDrawsOutsideTheShape() {
        // A 6 dp offset moves the shadow right and down. The point 3 dp to the right turns red,
        // while the left point stays white.
        shadow = Triple(0, 0, 6)
        showShadowedBox()
        assertEquals(Color.Red.toArgb() to Color.White.toArgb(), besideBox())
        // A 6 dp spread grows the shadow 6 dp on every side, which covers both points 3 dp out.
        shadow = Triple(0, 6, 0)
        assertEquals(Color.Red.toArgb() to Color.Red.toArgb(), besideBox())
        // An 8 dp blur tints both sides, so neither point stays pure white. Its exact colour
        // depends on the blur, so only non-white is checked.
        shadow = Triple(8, 0, 0)
        besideBox().toList().forEach { assertNotEquals(Color.White.toArgb(), it) }
        // Float assertEquals without a delta needs spreadScale(10f, 100f) to give exactly 1.2f.
        assertEquals(1.2f, spreadScale(10f, 100f))
    }

    @Test
    fun toastShowsTextOnYellowAndModalShowsSkeleton() {
        // The toast and modal content lambdas are composed side by side in one setContent.
        compose.setContent {
            ComposableSingletonsDCToastKt.lambda_2()
            ComposableSingletonsDCModalKt.lambda_1()
        }
        compose.onNodeWithTag("SkeletonPlaceHolder").assertExists()
        // The text "info.msg" must appear exactly once.
        val text = bounds("info.msg")
        val density = compose.activity.resources.displayMetrics.density
        assertEquals(
            Color.Yellow.toArgb(),
            screen().getPixel(((text.left.value - 4) * density).toInt(), ((text.top.value - 4) * density).toInt())
        )
    }
}
