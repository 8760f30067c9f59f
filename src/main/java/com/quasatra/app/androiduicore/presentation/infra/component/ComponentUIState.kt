/*
 * Builds a ComponentState once, at construction, from an optional ComponentContext. It resolves
 * the component's template, gathers every listed processor's actions, and copies config and
 * template fields, using empty values when context, config or template is absent.
 */
package com.quasatra.app.androiduicore.presentation.infra.component

import androidx.compose.runtime.Stable
import com.quasatra.app.morpheus.DCConfigParserUtils
import com.quasatra.app.morpheus.machine.infra.component.ComponentContext
import com.quasatra.app.morpheus.model.aggregate.DCProcessorRaw
import com.quasatra.app.morpheus.model.valueobject.DCActionRaw

@Stable
class ComponentUIState(
    val context: ComponentContext? = null,
    @Suppress("unused")
    val isProcessing: Boolean = true,

    ) {
    val componentState: ComponentState


    init {
        val config = context?.config
        val component = config?.component
        // The lookup may yield no template; every template field below then falls back to an empty
        // value.
        val template = DCConfigParserUtils.getTemplateByComponentConfig(component?.templateId ?: "", config)
        // Actions of all processors, keyed as "<channelName>.<actionName>"
        val actionMap = mutableMapOf<String,DCActionRaw>().apply {
            config?.component?.processorIds?.forEach {
                (config.deps[it] as DCProcessorRaw).let { dcProcessorRaw ->
                    dcProcessorRaw.actions.forEach { map ->
                        map.value?.let {
                            // Null actions are skipped, and a later processor with the same
                            // channel and action name overwrites an earlier entry.
                            this["${dcProcessorRaw.channelName}.${map.key}"] = it
                        }
                    }
                }
            }
        }
        // Without a template the area grid is one empty row; selfStyle is the template style under
        // the _self key.
        componentState = ComponentState(
            context?.id ?: "",
            config?.component?.id ?: "",
            config?.component?.templateId ?: "",
            config?.component?.data ?: emptyMap(),
            config?.component?.properties ?: emptyMap(),
            template?.areasTemplate ?: listOf(emptyList()),
            template?.area ?: emptyMap(),
            template?.style ?: emptyMap(),
            template?.content ?: emptyMap(),
            config?.component?.channelName,
            actionMap,
            context,
            template?.style?.get("_self")
        )
    }
}
