package com.galnelia.persiancalendar.ui.reminder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.EditReminderDialogBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentReminderBindingImpl;
import com.galnelia.persiancalendar.databinding.ReminderAdapterItemBindingImpl;
import com.galnelia.persiancalendar.entities.Reminder;

import java.text.ParseException;

/** The reminders screen: lists them, adds and edits them; it is not in the Dagger graph. */
public class ReminderFragment extends Fragment {
    /**
     * Kept so that showReminders can rebuild the list after each save or delete.
     */
    private FragmentReminderBindingImpl binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reminder, container, false);
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(null);
            }
        });
        showReminders();
        return binding.getRoot();
    }

    private void showReminders() {
        // The list is rebuilt from the store each time. Each item is inflated straight into the
        // container because of the attach flag true.
        binding.reminders.removeAllViews();
        for (final Reminder reminder : ReminderStore.getAll(requireContext())) {
            ReminderAdapterItemBindingImpl item = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.reminder_adapter_item, binding.reminders, true);
            item.name.setText(reminder.name);
            item.note.setText(reminder.note);
            item.time.setText(ReminderStore.formatTime(reminder.time));
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditDialog(reminder);
                }
            });
        }
    }

    /** Adds a reminder (null) or edits or deletes the one given. */
    private void showEditDialog(final Reminder existing) {
        final EditReminderDialogBindingImpl dialog = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.edit_reminder_dialog, null, false);
        final Reminder reminder = existing != null ? existing : new Reminder();
        if (existing == null) {
            // A new reminder starts one hour from now.
            reminder.time = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS;
        }
        dialog.name.setText(reminder.name);
        dialog.note.setText(reminder.note);
        dialog.time.setText(ReminderStore.formatTime(reminder.time));
        // A repeat of 0 or less is shown as empty, and an empty field is saved back as 0, meaning
        // a one-time reminder.
        dialog.repeat.setText(reminder.repeatDays > 0 ? String.valueOf(reminder.repeatDays) : "");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(existing == null ? R.string.add_reminder : R.string.edit_reminder)
                .setView(dialog.getRoot())
                .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        String repeat = dialog.repeat.getText().toString();
                        // A time that does not parse, or a repeat that is not an integer, shows a
                        // toast and returns without saving. The dialog still closes.
                        try {
                            reminder.time = ReminderStore.parseTime(dialog.time.getText().toString());
                            reminder.repeatDays = repeat.isEmpty() ? 0 : Integer.parseInt(repeat);
                        } catch (ParseException | NumberFormatException e) {
                            Toast.makeText(requireContext(), R.string.reminder_invalid, Toast.LENGTH_LONG).show();
                            return;
                        }
                        reminder.name = dialog.name.getText().toString();
                        reminder.note = dialog.note.getText().toString();
                        // For a new reminder (id 0), save assigns the id. It then stores the list
                        // and sets the alarm.
                        ReminderStore.save(requireContext(), reminder);
                        showReminders();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        // Only an existing reminder can be deleted, so only it gets this button.
        if (existing != null) {
            builder.setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    ReminderStore.delete(requireContext(), existing.id);
                    showReminders();
                }
            });
        }
        builder.show();
    }
}
