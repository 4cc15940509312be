/*
 * Stepper-form step that picks a city from a list dialog. showdialog fills a RecyclerView with all
 * cities through a LocationAdapter that holds the shared cityListener. selectItem stores the city
 * and dismisses the dialog, and the dismiss handler then reports the city's key under the tag.
 * cityListener thus carries both the current choice and the open dialog between the adapter and
 * this step.
 */
package com.galnelia.persiancalendar.ui.stepSetting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.entities.CityItem;
import com.galnelia.persiancalendar.praytimes.Coordinate;
import com.galnelia.persiancalendar.utils.Utils;

import ernestoyaquello.com.verticalstepperform.Step;

public class StepLocation extends Step<CityItem> {

    /**
     * Lets the dialog open by itself only on the first opening.
     */
    boolean shown = false;
    /**
     * Holds the selection across dialogs; getStepData and the summary read it from here.
     */
    cityListener citySelection = new cityListener();
    StepListener stepListener;
    String tag;

    public StepLocation(String title) {
        super(title);
    }

    public StepLocation setStepListener(StepListener stepListener, String tag) {
        this.tag = tag;
        this.stepListener = stepListener;
        return this;
    }

    @Override
    protected View createStepContentLayout() {
        Button view = new Button(getContext());
        view.setText(R.string.select);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog();
            }
        });
        return view;
    }

    @Override
    protected IsDataValid isStepDataValid(CityItem stepData) {
        return new IsDataValid(true, "");
    }

    @Override
    public CityItem getStepData() {
        // Starts as a placeholder CityItem and is non-null unless restoreStepData is given null.
        return citySelection.city;
    }

    @Override
    public String getStepDataAsHumanReadableString() {
        // Shows the getFa() text of the current city.
        return citySelection.city.getFa();
    }

    @Override
    public void restoreStepData(CityItem data) {
        // Only the stored city changes; the button shows no selection.
        citySelection.city = data;
    }

    @Override
    protected void onStepOpened(boolean animated) {
        if (!shown) {
            shown = true;
            showdialog();
        }
    }

    @Override
    protected void onStepClosed(boolean animated) {

    }

    /**
     * Completion reports nothing here; the report happens when the dialog is dismissed.
     */
    @Override
    protected void onStepMarkedAsCompleted(boolean animated) {

    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

    private void showdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getTitle());
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new LocationAdapter(citySelection, Utils.getAllCities(getContext(), true)));
        builder.setView(recyclerView);
        AlertDialog d = builder.create();
        // Runs on any dismissal, including back presses, so the current city's key is reported
        // even when no row was picked.
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (stepListener != null)
                    stepListener.onStepEnd(tag, citySelection.city.getKey());
            }
        });
        // Registers the new dialog and dismisses any earlier one still open.
        citySelection.setDialog(d);
        d.show();
    }

    /**
     * Shared between the step and its adapter: the adapter reports picks through selectItem, and
     * the step reads city.
     */
    public static class cityListener {
        AlertDialog dialog;
        /**
         * Initial value with empty fields and a zero coordinate, so reads never meet null.
         */
        CityItem city = new CityItem("", "", "", "", "", "", "", "", "", "", new Coordinate(0, 0, 0));

        /**
         * Stores the pick, then closes the dialog, which triggers the dismiss report.
         */
        public void selectItem(CityItem citiyItem) {
            city = citiyItem;
            if (dialog != null)
                dialog.dismiss();
        }

        /**
         * Keeps at most one tracked dialog by closing the previous one first.
         */
        public void setDialog(AlertDialog d) {
            if (dialog != null)
                dialog.dismiss();
            dialog = d;
        }
    }
}
