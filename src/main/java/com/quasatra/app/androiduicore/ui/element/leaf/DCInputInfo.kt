package com.quasatra.app.androiduicore.ui.element.leaf

import androidx.compose.runtime.Stable
import com.quasatra.app.androiduicore.ui.element.DCElementUIInfo
import com.quasatra.app.morpheus.model.valueobject.InputElementModel
import com.quasatra.app.morpheus.model.valueobject.Style

/**
 * UI info for an input leaf element; model and style may be null, and every value change is
 * reported through onValueChange.
 */
@Stable
data class DCInputInfo(
    override val model: InputElementModel?,
    override val style: Style?,
    // Invoked with the new value when the input value changes.
    val onValueChange: (Any) -> Unit,
) : DCElementUIInfo
