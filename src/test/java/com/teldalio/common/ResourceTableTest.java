/*
 * Checks under Robolectric that raw resource numbers used in code match the packaged table, by
 * looking each number up by entry name and loading the resource behind it.
 */
package com.teldalio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The packaged resource table agrees with the hand-written R classes' fixed numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void fixedNumbersNameTheirResources() {
        // The constant must equal the literal, and the literal must resolve back to the same
        // entry, so a renumbered table fails here.
        assertEquals(2131951806, R.string.alert_ok);
        assertEquals("alert_ok", res.getResourceEntryName(2131951806));
        assertEquals("确定", app.getString(R.string.alert_ok));

        assertEquals("ic_empty_icon", res.getResourceEntryName(R.drawable.ic_empty_icon));
        // Loading by the raw number proves it points at a loadable drawable, not only a name.
        assertNotNull(app.getDrawable(2131231021));

        assertEquals("multi_state_view", res.getResourceEntryName(2131362429));
        // A number the code uses raw (FragmentMineBinding inflates 2131558528).
        assertEquals("fragment_mine", res.getResourceEntryName(2131558528));

        // With a null parent the layout still inflates; both buttons must exist, one found by
        // constant, one by number.
        View dialog = LayoutInflater.from(app).inflate(R.layout.dialog_common_confirm, null);
        assertEquals("dialog_common_confirm", res.getResourceEntryName(2131558493));
        assertNotNull(dialog.findViewById(R.id.okTv));
        assertNotNull(dialog.findViewById(2131361939)); // cancelTv
    }
}
