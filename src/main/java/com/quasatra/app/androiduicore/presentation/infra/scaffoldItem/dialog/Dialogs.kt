/*
 * Places every ScaffoldItemMachine from each list in the map through DCScaffoldItem, each under
 * the same item name and with the same shared modifier.
 */
package com.quasatra.app.androiduicore.presentation.infra.scaffoldItem.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quasatra.app.androiduicore.presentation.infra.scaffoldItem.DCScaffoldItem
import com.quasatra.app.morpheus.machine.infra.scaffoldItem.ScaffoldItemMachine

/**
 * Dialog DCカタログを配置する関数。
 */
@Composable
fun Dialogs(
    dialogRefs: Map<String, List<ScaffoldItemMachine>>? = null,
    modifier: Modifier = Modifier,
) {

    // A null map places nothing; items appear in the map's iteration order, then in list order
    // within each entry.
    dialogRefs?.forEach { (dialogItemName, dialogItemRefs) ->
        dialogItemRefs.forEach { ref ->
            // すべての ref を "dialog" という名前のアイテムとして配置する
            DCScaffoldItem(ref, "Dialog".lowercase(), modifier)
        }
    }
}
