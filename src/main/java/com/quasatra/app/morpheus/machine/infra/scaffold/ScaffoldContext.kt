/*
 * Keeps a scaffold's references: fixed slots such as drawer, app bar and bottom sheet, body items
 * keyed by machine id, and lists of dialog items keyed by id. Each body add or remove at once
 * emits a fresh snapshot on a replaying shared flow. Dialog adds and removes only change the map,
 * and collectors of dialogRefsFlow see them only after notifyDialogRefChange is called.
 */
package com.quasatra.app.morpheus.machine.infra.scaffold

import com.quasatra.app.morpheus.core.AppGlobal
import com.quasatra.app.morpheus.machine.ContextBase
import com.quasatra.app.morpheus.machine.infra.scaffoldItem.ScaffoldItemMachine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

data class ScaffoldContext(
    override var id: MachineId,
    override val parent: MachineId = "",
    internal override val appGlobal: AppGlobal,
    override var error: String = "",
    override val timestamp: String = "",
    val initConfig: ScaffoldType,
    var drawerRef: ScaffoldItemMachine? = null,
    var endDrawerRef: ScaffoldItemMachine? = null,
    var bottomSheetRef: ScaffoldItemMachine? = null,
    var modalRef: ScaffoldItemMachine? = null,
    var toastRef: ScaffoldItemMachine? = null,
    var fixNavBarRef: ScaffoldItemMachine? = null,
    var appBarRef: ScaffoldItemMachine? = null,

    var bottomNavBarRef: ScaffoldItemMachine? = null
): ContextBase() {
    private val _bodyRefs:MutableMap<MachineId,ScaffoldItemMachine> = emptyMap<MachineId,ScaffoldItemMachine>().toMutableMap()
    /**
     * With replay=1, a late collector gets the latest snapshot at once; before the first emit it
     * receives nothing.
     */
    private val bodyRefsFlow = MutableSharedFlow<Map<MachineId,ScaffoldItemMachine>>(replay=1);
    private val dialogRefs:MutableMap<MachineId,List<ScaffoldItemMachine>> = emptyMap<MachineId,List<ScaffoldItemMachine>>().toMutableMap()
    private val _dialogRefsFlow = MutableSharedFlow<Map<MachineId,List<ScaffoldItemMachine>>>(replay=1)
    val dialogRefsFlow: Flow<Map<MachineId,List<ScaffoldItemMachine>>> = _dialogRefsFlow;



    internal suspend fun addBodyRef(id: MachineId,refBuilder: suspend () -> ScaffoldItemMachine){
        // The builder runs before the put, so if it throws, the map and flow are left unchanged;
        // an existing id is replaced.
        _bodyRefs.put(id,refBuilder())
        // Emits a copy so later map changes cannot alter a snapshot already sent.
        bodyRefsFlow.emit(bodyRefs.toMap())
    }
    internal fun addDialogRef(key:MachineId,value:List<ScaffoldItemMachine>){
        dialogRefs.put(key,value)
    }
    fun containRef(id: MachineId): Boolean {
        return bodyRefs.containsKey(id)
    }

    //二段階flow
    fun getBodyRefFlow(id: MachineId): Flow<ScaffoldItemMachine?> {
        // Yields null while the id is absent, and emits again on every body change, even for other
        // ids.
        return bodyRefsFlow.map { it.get(id) }
    }

    /**
     * Returns the backing map itself, not a copy.
     */
    val bodyRefs:Map<MachineId,ScaffoldItemMachine>
        get() = _bodyRefs
    val dialogRef:Map<MachineId,List<ScaffoldItemMachine>>
        get() = dialogRefs.toMap()

    internal suspend fun notifyDialogRefChange(){
        _dialogRefsFlow.emit(dialogRefs.toMap())
    }

    internal suspend fun removeBodyRef(id: MachineId){
        // An unknown id causes no emission.
        val contained = bodyRefs.containsKey(id)
        if(contained){
            this._bodyRefs.remove(id);
            bodyRefsFlow.emit(bodyRefs.toMap());
        }

    }

    internal fun removeDialogRef(key: MachineId){
        dialogRefs.remove(key);
    }

}
