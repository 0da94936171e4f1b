package com.kd.jx

import android.os.Looper
import androidx.activity.ComponentActivity
import com.base.jx.utils.FlowBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The bus that carries login, playback and list events between screens and the music service. */
@RunWith(HostRunner::class)
class FlowBusTest : HostTest() {
    @Test
    fun aValueReachesOnlyTheReceiversOfItsKeyWhenTwoKeysAreSentAtOnce() {
        val got = mutableListOf<String>()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        FlowBus.receive("busA", screen) { got += "A:$it" }
        FlowBus.receive("busB", screen) { got += "B:$it" }
        FlowBus.receiveReplay("busReplayA", screen) { got += "replayA:$it" }
        FlowBus.receiveReplay("busReplayB", screen) { got += "replayB:$it" }
        shadowOf(Looper.getMainLooper()).idle()

        // Both sends of a kind come before the main thread collects either.
        FlowBus.send("busA", 1)
        FlowBus.send("busB", 2)
        FlowBus.sendReplay("busReplayA", 3)
        FlowBus.sendReplay("busReplayB", 4)
        shadowOf(Looper.getMainLooper()).idle()

        // The plain bus holds one value until it is collected, so the second send is dropped.
        assertEquals(listOf("A:1"), got.filter { it[0] != 'r' })
        assertEquals(listOf("replayA:3", "replayB:4"), got.filter { it[0] == 'r' }.sorted())
    }

    @Test
    fun aClosedScreenIsNoLongerCalledBack() {
        val got = mutableListOf<Any>()
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        FlowBus.receive("busClosed", screen.get()) { got += it }
        FlowBus.receiveReplay("busReplayClosed", screen.get()) { got += it }
        shadowOf(Looper.getMainLooper()).idle()
        screen.pause().stop().destroy()

        FlowBus.send("busClosed", 1)
        FlowBus.sendReplay("busReplayClosed", 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), got)
    }
}
