/*
 * Tests the library's logic that needs no visible screen. The tests run under Robolectric so
 * android.util.Log output lands in ShadowLog, where logged() reads it back as (priority, message)
 * pairs. Logs stay in ShadowLog across calls, so the logger test clears it before each phase. The
 * other tests build their own inputs and check lookups, conversions and decoding by their results.
 */
package com.quasatra.app

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.quasatra.app.androiduicore.presentation.style.DCStyleUtils
import com.quasatra.app.androiduicore.ui.area.DCGridLayout
import com.quasatra.app.androiduicore.ui.area.genAreasInfo
import com.quasatra.app.androiduicore.ui.area.getGridFormatMeta
import com.quasatra.app.androiduicore.ui.element.leaf.LeafElementBook
import com.quasatra.app.androiduicore.ui.element.slot.SlotElementBook
import com.quasatra.app.androiduicore.ui.element.xleaf.XLeafElementBook
import com.quasatra.app.morpheus.core.datastore.DataStoreValue
import com.quasatra.app.morpheus.core.datastore.EventIdentifier
import com.quasatra.app.morpheus.logger.DCLogger
import com.quasatra.app.morpheus.logger.LogLevel
import com.quasatra.app.morpheus.model.ComponentEvent
import com.quasatra.app.morpheus.model.ComponentEventType
import com.quasatra.app.morpheus.model.EventPayload
import com.quasatra.app.morpheus.model.getMap
import com.quasatra.app.morpheus.model.toDataStoreEvent
import com.quasatra.app.morpheus.model.valueobject.MainAxis
import com.quasatra.app.morpheus.model.valueobject.Mesh
import com.quasatra.app.morpheus.model.valueobject.NodeState
import com.quasatra.app.morpheus.model.valueobject.Transition
import com.quasatra.app.morpheus.model.valueobject.Translate
import com.quasatra.app.morpheus.model.valueobject.processorunit.TimerProcessorUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LibraryLogicTest {

    /**
     * Reads every log line captured since the last ShadowLog.clear, as a priority paired with its
     * message.
     */
    private fun logged() = ShadowLog.getLogs().map { it.type to it.msg }

    @Test
    fun loggerKeepsLevelsAtOrAboveThreshold() {
        ShadowLog.clear()
        // With an Info threshold, Debug is dropped and Warn passes, so exactly one WARN line is
        // expected.
        DCLogger.setLogLevelThreshold(LogLevel.Info)
        DCLogger.log(LogLevel.Debug) { "debug" }
        DCLogger.log(LogLevel.Warn) { "warn" }
        assertEquals(listOf(Log.WARN to "warn"), logged())

        ShadowLog.clear()
        // With debugMode(false), this logs every level except the last entry under its own name.
        // Only the Error line is expected to appear.
        DCLogger.debugMode(false)
        LogLevel.entries.dropLast(1).forEach { level -> DCLogger.log(level) { level.name } }
        assertEquals(listOf(Log.ERROR to "Error"), logged())

        ShadowLog.clear()
        // After debugMode(true), a Verbose line is expected to be logged.
        DCLogger.debugMode(true)
        DCLogger.log(LogLevel.Verbose) { "verbose" }
        assertEquals(listOf(Log.VERBOSE to "verbose"), logged())
    }

    @Test
    fun eventPayloadConvertsToDataStoreEvent() {
        val value = DataStoreValue()
        // This InsertConfig's type and payload, wrapped in an EventPayload, convert to a
        // DataStoreEvent with path "a.b", the same value instance and index 2.
        val insert = ComponentEvent.InsertConfig("c1", "a.b", value, 2)
        val event = EventPayload(insert.type, insert.payload).toDataStoreEvent()!!
        assertEquals("INSERT_CONFIG", event.type)
        assertEquals("a.b", event.value.path)
        assertSame(value, event.value.value)
        assertEquals(2, event.value.index)

        // EditConfig carries a String instead of a DataStoreValue, so the converted event's value
        // is null. A Retry event has no payload and converts to null altogether.
        val notValue = ComponentEvent.EditConfig("c1", "a.b", "text")
        assertNull(EventPayload(notValue.type, notValue.payload).toDataStoreEvent()!!.value.value)
        assertNull(EventPayload(ComponentEvent.Retry.type).toDataStoreEvent())

        // from ignores case, so "insert_config" finds INSERT_CONFIG, while an unknown name gives
        // null.
        assertEquals(ComponentEventType.INSERT_CONFIG, ComponentEventType.from("insert_config"))
        assertNull(ComponentEventType.from("nope"))

        // getMap returns an entry only when it is a map, so the string under "s" gives null.
        val payload = EventPayload("X", mapOf("m" to mapOf("k" to 1), "s" to "text"))
        assertEquals(mapOf("k" to 1), payload.getMap("m"))
        assertNull(payload.getMap("s"))
    }

    @Test
    fun eventIdentifierIsReadBackFromCoroutineContext() = runBlocking {
        var read: EventIdentifier? = null
        // launch adds the EventIdentifier to the new coroutine's context, and the lookup by its
        // companion key returns the same channel and sender.
        launch(EventIdentifier("ch", "sender")) { read = coroutineContext[EventIdentifier] }.join()
        assertEquals("ch" to "sender", read!!.channel to read!!.from)
    }

    @Test
    fun styleUtilsParseColors() {
        // #RRGGBB gives an opaque colour. An alpha of 0.5 gives the alpha byte 0x7F.
        assertEquals(Color.Red, DCStyleUtils.getColor("#FF0000"))
        assertEquals(Color(0x7FFF0000), DCStyleUtils.getColor("#FF0000", 0.5))
        // A null, a blank, a value without #, and non-hex digits all fall back to Transparent.
        listOf(null, " ", "FF0000", "#XYZ").forEach {
            assertEquals(Color.Transparent, DCStyleUtils.getColor(it))
        }
        // 0.02 of 255 is 5.1, which gives the alpha prefix 05 in front of the colour's digits.
        assertEquals("#05FF0000", DCStyleUtils.parseColorAlpha(0.02, "#FF0000"))
    }

    @Test
    fun elementBooksLookUpIgnoringCase() {
        // Each book's from ignores case and returns null for null, for an unknown name, or for a
        // name that belongs to another book.
        assertEquals(LeafElementBook.Icon, LeafElementBook.from("icon"))
        assertEquals(XLeafElementBook.MeshArea, XLeafElementBook.from("MESHAREA"))
        assertEquals(SlotElementBook.Carousel, SlotElementBook.from("carousel"))
        assertNull(LeafElementBook.from("box"))
        assertNull(XLeafElementBook.from(null))
        assertNull(SlotElementBook.from("icon"))
    }

    @Test
    fun areasInfoAndGridFormat() {
        // In the grid "a a b / c a b", a fills (0,0), (0,1) and (1,1), so its box starts at (0,0)
        // and spans 2 rows and 2 columns. b spans both rows of column 2, and c is the single cell
        // at (1,0).
        val areas = genAreasInfo(listOf(listOf("a", "a", "b"), listOf("c", "a", "b")))
        assertEquals(Triple(0 to 0, 2, 2), areas["a"]!!.let { Triple(it.coordinate, it.rowSpan, it.columnSpan) })
        assertEquals(Triple(0 to 2, 2, 1), areas["b"]!!.let { Triple(it.coordinate, it.rowSpan, it.columnSpan) })
        assertEquals(Triple(1 to 0, 1, 1), areas["c"]!!.let { Triple(it.coordinate, it.rowSpan, it.columnSpan) })

        // The three calls pin down the expected mapping. For "Row", center and end give Bottom and
        // CenterHorizontally. With the default first argument, between and end give SpaceBetween
        // and End. For "Row" with null items, the result is Top and Start even though justify is
        // between.
        assertEquals(
            DCGridLayout(Arrangement.Bottom, Alignment.CenterHorizontally),
            getGridFormatMeta("Row", dcJustify = "center", dcItems = "end")
        )
        assertEquals(
            DCGridLayout(Arrangement.SpaceBetween, Alignment.End),
            getGridFormatMeta(dcJustify = "between", dcItems = "end")
        )
        assertEquals(
            DCGridLayout(Arrangement.Top, Alignment.Start),
            getGridFormatMeta("Row", dcJustify = "between", dcItems = null)
        )
    }

    @Test
    fun valueObjectsDecodeWithDefaults() {
        // A string decodes straight to the MainAxis entry of the same name.
        assertEquals(MainAxis.vertical, Json.decodeFromString<MainAxis>("\"vertical\""))
        // Fields missing from the JSON take their constructor defaults, so a partial object equals
        // the constructor call with only those arguments.
        assertEquals(Mesh(colStart = 2), Json.decodeFromString<Mesh>("""{"colStart":2}"""))
        assertEquals(NodeState(true, "s"), Json.decodeFromString<NodeState>("""{"isGroupItem":true,"style":"s"}"""))
        // NodeState without style fails to decode, which shows that style has no default value.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<NodeState>("""{"isGroupItem":true}""")
        }
        assertEquals(Transition(duration = "1s"), Json.decodeFromString<Transition>("""{"duration":"1s"}"""))
        assertEquals(Translate(), Json.decodeFromString<Translate>("{}"))
        // TimerProcessorUnit decodes from its type field alone.
        assertEquals(TimerProcessorUnit("timer"), Json.decodeFromString<TimerProcessorUnit>("""{"type":"timer"}"""))
    }
}
