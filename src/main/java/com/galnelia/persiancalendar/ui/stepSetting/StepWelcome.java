/*
 * Stepper-form step with no input: its content is an empty TextView, its data is an empty string,
 * and it is always valid. Completion sends the fixed value "hi" to the listener under the class's
 * simple name; the stored tag is not read.
 */
package com.galnelia.persiancalendar.ui.stepSetting;

import android.view.View;
import android.widget.TextView;

import ernestoyaquello.com.verticalstepperform.Step;

public class StepWelcome extends Step<String> {


    StepListener stepListener;
    String tag;

    public StepWelcome(String title) {
        super(title);
    }

    public StepWelcome setStepListener(StepListener stepListener, String tag) {
        this.tag = tag;
        this.stepListener = stepListener;
        return this;
    }

    @Override
    protected View createStepContentLayout() {
        return new TextView(getContext());
    }

    @Override
    protected IsDataValid isStepDataValid(String value) {
        // Always valid, so the step can be completed without any input.
        return new IsDataValid(true, "");
    }

    @Override
    public String getStepData() {
        return "";
    }

    @Override
    public String getStepDataAsHumanReadableString() {
        return "";
    }

    /**
     * There is nothing to restore, since no data is kept.
     */
    @Override
    public void restoreStepData(String data) {

    }

    @Override
    protected void onStepOpened(boolean animated) {

    }

    @Override
    protected void onStepClosed(boolean animated) {

    }

    @Override
    protected void onStepMarkedAsCompleted(boolean animated) {
        // Reports only when a listener was set.
        if (stepListener != null)
            stepListener.onStepEnd(getClass().getSimpleName(), "hi");
    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

}
