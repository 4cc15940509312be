/*
 * Stand-in for the vertical stepper form library's form view: shows the steps one under the
 * other, opens the first, and on the open step's button validates it, marks it completed and
 * opens the next; when the last one is completed it tells its listener.
 */
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalStepperFormView extends LinearLayout {
    private final List<Step<?>> steps = new ArrayList<>();
    private final List<View> bodies = new ArrayList<>();
    private final List<TextView> errors = new ArrayList<>();
    private StepperFormListener listener;
    private int open = -1;

    public VerticalStepperFormView(Context context) {
        this(context, null);
    }

    public VerticalStepperFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Returns the view itself, so init is called on it; in the library, setup returns a builder
     * whose init builds the form.
     */
    public VerticalStepperFormView setup(StepperFormListener listener, Step<?>... steps) {
        this.listener = listener;
        for (Step<?> step : steps) this.steps.add(step);
        return this;
    }

    public void init() {
        for (int i = 0; i < steps.size(); i++) {
            final Step<?> step = steps.get(i);
            step.form = this;
            TextView title = new TextView(getContext());
            title.setText((i + 1) + ". " + step.getTitle());
            addView(title);
            LinearLayout body = new LinearLayout(getContext());
            body.setOrientation(VERTICAL);
            body.addView(step.createStepContentLayout());
            TextView error = new TextView(getContext());
            body.addView(error);
            Button next = new Button(getContext());
            next.setText(android.R.string.ok);
            next.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToNextStep(step);
                }
            });
            body.addView(next);
            body.setVisibility(GONE);
            addView(body);
            bodies.add(body);
            errors.add(error);
        }
        openStep(0);
    }

    void onStepValidated(Step<?> step, Step.IsDataValid valid) {
        errors.get(steps.indexOf(step)).setText(valid.isValid ? "" : valid.errorMessage);
    }

    private void goToNextStep(Step<?> step) {
        if (!step.markAsCompletedOrUncompleted(true)) return;
        int index = steps.indexOf(step);
        if (index + 1 < steps.size()) openStep(index + 1);
        else if (listener != null) listener.onCompletedForm();
    }

    private void openStep(int index) {
        if (open >= 0) {
            bodies.get(open).setVisibility(GONE);
            steps.get(open).onStepClosed(true);
        }
        open = index;
        bodies.get(index).setVisibility(VISIBLE);
        steps.get(index).onStepOpened(true);
    }
}
