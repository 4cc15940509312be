/*
 * Stand-in for the step of the vertical stepper form library (ernestoyaquello.com.verticalstepperform),
 * which no registry here serves: the members the app's steps use and override, written from them.
 */
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.view.View;

public abstract class Step<T> {
    private final String title;
    VerticalStepperFormView form;

    protected Step(String title) {
        this(title, "");
    }

    /**
     * Drops the subtitle, which the library keeps and shows with the title.
     */
    protected Step(String title, String subtitle) {
        this.title = title;
    }

    public Context getContext() {
        return form.getContext();
    }

    public String getTitle() {
        return title;
    }

    /** Validates the step's data, marks it completed or not, and tells the step. */
    public boolean markAsCompletedOrUncompleted(boolean animated) {
        IsDataValid valid = isStepDataValid(getStepData());
        form.onStepValidated(this, valid);
        if (valid.isValid) onStepMarkedAsCompleted(animated);
        else onStepMarkedAsUncompleted(animated);
        return valid.isValid;
    }

    protected abstract View createStepContentLayout();

    protected abstract IsDataValid isStepDataValid(T stepData);

    public abstract T getStepData();

    public abstract String getStepDataAsHumanReadableString();

    public abstract void restoreStepData(T data);

    protected abstract void onStepOpened(boolean animated);

    protected abstract void onStepClosed(boolean animated);

    protected abstract void onStepMarkedAsCompleted(boolean animated);

    protected abstract void onStepMarkedAsUncompleted(boolean animated);

    public static class IsDataValid {
        final boolean isValid;
        final String errorMessage;

        public IsDataValid(boolean isValid) {
            this(isValid, "");
        }

        public IsDataValid(boolean isValid, String errorMessage) {
            this.isValid = isValid;
            this.errorMessage = errorMessage;
        }
    }
}
