/*
 * Callback that steps use to hand a named value back to their host.
 */
package com.galnelia.persiancalendar.ui.stepSetting;

public interface StepListener {
    void onStepStart(String name, Object value);
    void onStepEnd(String name, Object value);
}
