/*
 * Checks that setCheckedListener wires a click first to the listener and then to the callback, and
 * that a later call with a null listener leaves the callback working on its own.
 */
package com.norlador.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.norlador.R;
import com.norlador.ui.common.CheckButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckButtonBindingsTest {

    @Test
    public void aClickReachesTheListenerAndThenTheBindingsCallback() {
        // A theme wrapper gives the button the app's style attributes under the plain Application.
        CheckButton button = new CheckButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> calls = new ArrayList<>();

        CheckButtonBindings.setCheckedListener(button, (b, checked) -> calls.add("listener " + checked), () -> calls.add("callback"));
        // The first click checks the button, so the listener sees true.
        button.performClick();
        CheckButtonBindings.setCheckedListener(button, null, () -> calls.add("callback alone"));
        button.performClick();

        assertEquals(Arrays.asList("listener true", "callback", "callback alone"), calls);
    }
}
