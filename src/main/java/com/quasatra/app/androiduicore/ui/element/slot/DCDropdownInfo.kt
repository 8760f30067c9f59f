/*
 * Carries what renderDropdownElement needs for a dropdown: an optional model and style plus the
 * value and option slots. Its property order matters because renderDropdownElement destructures it
 * positionally.
 */
package com.quasatra.app.androiduicore.ui.element.slot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.quasatra.app.androiduicore.ui.element.DCElementUIInfo
import com.quasatra.app.morpheus.model.valueobject.DropdownElementModel
import com.quasatra.app.morpheus.model.valueobject.Style

@Stable
data class DCDropdownInfo(
    override val model: DropdownElementModel? = null,
    override val style: Style? = null,
    val valueContent: @Composable () -> Unit,
    val optionContent: @Composable () -> Unit,
) : DCElementUIInfo
