/*
 * Inflates generated bindings through DataBindingUtil and checks that the mapper picks the right
 * class and wires it. The cases are a switch bound both ways to an answer's checked flag, and a
 * wide-screen variant of the lesson tabs layout.
 */
package com.norlador.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.norlador.R;
import com.norlador.ui.interview.InterviewAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void followUpSwitchShowsItsAnswerAndWritesTheSwitchBack() {
        InterviewFollowUpSwitchBinding binding =
                DataBindingUtil.inflate(inflater(), R.layout.interview_follow_up_switch, null, false);
        InterviewAnswer answer = new InterviewAnswer(3, "Daily", "daily");
        answer.checked.set(true);
        binding.setInterviewFollowUp(answer);
        // executePendingBindings applies the model that was just set at once, instead of on a
        // later frame.
        binding.executePendingBindings();

        assertEquals("Daily", binding.switchView.getText().toString());
        assertTrue(binding.switchView.isChecked());

        // Toggling the view writes through the two-way binding to the model, turning it false.
        binding.switchView.toggle();
        assertFalse(answer.checked.get());

        answer.checked.set(true);
        // Setting the flag only schedules a rebind, so the rebind must run before the view is
        // read.
        binding.executePendingBindings();
        assertTrue(binding.switchView.isChecked());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void wideScreensGetTheTwoTabLessonDetails() {
        // The sw600dp qualifier selects the layout variant, so the mapper returns that variant's
        // own subclass of the common binding type.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.lesson_details_tabs, null, false);

        assertTrue(binding instanceof LessonTabsTwoBinding);
        LessonDetailsTabsBinding tabs = (LessonDetailsTabsBinding) binding;
        // That variant has no tabLessons view, so its field in the common type is null.
        assertNull(tabs.tabLessons);
        assertEquals(2, tabs.tabLayout.getTabCount());
    }
}
