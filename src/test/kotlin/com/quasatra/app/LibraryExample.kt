/*
 * Builds one Compose screen from the UI library under Robolectric and prints its semantics tree,
 * so a reader can inspect the output instead of asserting on it. The content sits inside
 * DCStyleContextProvider with center justify and center items. The areas layout, spacer and
 * always-shown dialog are then composed in that order.
 */
package com.quasatra.app

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.unit.dp
import com.quasatra.app.androiduicore.presentation.context.DCStyleContextProvider
import com.quasatra.app.androiduicore.presentation.context.DCStyleLayoutMeta
import com.quasatra.app.androiduicore.presentation.style.customShadow
import com.quasatra.app.androiduicore.ui.area.DCAreasLayout
import com.quasatra.app.androiduicore.ui.area.DCAreasLayoutInfo
import com.quasatra.app.androiduicore.ui.commoncomponent.DashLine
import com.quasatra.app.androiduicore.ui.commoncomponent.TinySpaceComponent
import com.quasatra.app.androiduicore.ui.element.leaf.DCIconInfo
import com.quasatra.app.androiduicore.ui.element.leaf.renderDCIcon
import com.quasatra.app.androiduicore.ui.scaffold.DCDialogInfo
import com.quasatra.app.androiduicore.ui.scaffold.renderDCDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The UI library's example (not a test; surefire runs it only when asked, see README): a screen of a
 * two-column areas layout with a dash line, an icon and a shadowed box, a tiny spacer, and a dialog
 * over it. It prints the screen's semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryExample {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun show() {
        // setContent replaces whatever the activity showed and composes the screen before the tree
        // is printed below.
        compose.setContent {
            DCStyleContextProvider(styleLayoutMeta = DCStyleLayoutMeta(justify = "center", items = "center")) {
                // The template puts "line" and "icon" in the two columns of row 0 and "box" in
                // both columns of row 1. Each name is looked up in contentMap for the content of
                // its cells.
                DCAreasLayout(
                    DCAreasLayoutInfo(
                        columns = 2,
                        rows = 2,
                        columnGap = 8,
                        areaTemplate = listOf(listOf("line", "icon"), listOf("box", "box")),
                        contentMap = mapOf(
                            "line" to { Box(Modifier.testTag("DashLine")) { DashLine() } },
                            "icon" to renderDCIcon(DCIconInfo(onClick = { println("icon clicked: '$it'") })),
                            "box" to {
                                // The shadow is drawn around the 48 dp box with a 6 dp radius in
                                // grey, and the text sits inside.
                                Box(Modifier.size(48.dp).customShadow(radius = 6.dp, color = Color.Gray)) {
                                    Text("shadowed box")
                                }
                            },
                        ),
                    ),
                    Modifier,
                )
                // The spacer comes after the areas layout inside the same style provider.
                TinySpaceComponent()
                // renderDCDialog returns a composable function, which the trailing () calls at
                // once. With show set to true the dialog appears immediately, and dismissing it
                // prints a line instead of hiding it.
                renderDCDialog(DCDialogInfo(show = true, onDismissRequest = { println("dialog dismissed") }) {
                    Text("Hello from DCDialog")
                })()
            }
        }
        // useUnmergedTree = true prints each node's own semantics, including the test tags set
        // above, instead of merging children into their parents.
        println(compose.onRoot(useUnmergedTree = true).printToString())
    }
}
