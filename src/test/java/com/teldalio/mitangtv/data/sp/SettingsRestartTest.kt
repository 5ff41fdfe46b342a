/*
 * Checks that teen-mode settings written through TeenModeSettingSp reach the file and are not only
 * cached: it clears MMKV's open-instance map by reflection and reopens the store by id.
 */
package com.teldalio.mitangtv.data.sp

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRestartTest {

    @Test
    fun teenModeSettingsSurviveARestartOfTheStore() {
        TeenModeSettingSp.password = "2580"
        TeenModeSettingSp.isTeenMode = true

        // A restart: the store's open instances are dropped and the file is read again.
        val instances = MMKV::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }
        (instances.get(null) as MutableMap<*, *>).clear()
        // The new instance is read from the file; the keys and defaults must match those
        // TeenModeSettingSp writes.
        val reopened = MMKV.mmkvWithID("teen_mode_setting")

        assertEquals("2580", reopened.getString("password", ""))
        assertEquals(true, reopened.getBoolean("teen_mode_open", false))
    }
}
