/*
 * Stand-in for the vertical stepper form library's listener: told when every step is completed.
 */
package ernestoyaquello.com.verticalstepperform;

/**
 * Lacks onCancelledForm, which the library's listener also declares.
 */
public interface StepperFormListener {
    void onCompletedForm();
}
