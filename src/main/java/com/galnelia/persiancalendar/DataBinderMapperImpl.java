/*
 * Maps Android layout resource ids and root-view tags to the matching ViewDataBinding class for
 * each of the 29 layouts listed here. A layout id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number and checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString names binding variable ids through InnerBrLookup, and collectDependencies
 * returns one more mapper from the androidx base adapters library.
 */
package com.galnelia.persiancalendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.databinding.ActivityAthanBindingImpl;
import com.galnelia.persiancalendar.databinding.ActivityMainBindingImpl;
import com.galnelia.persiancalendar.databinding.ActivityReminderAlertBindingImpl;
import com.galnelia.persiancalendar.databinding.CalendarItemBindingImpl;
import com.galnelia.persiancalendar.databinding.CalendarTypeItemBindingImpl;
import com.galnelia.persiancalendar.databinding.CalendarsViewBindingImpl;
import com.galnelia.persiancalendar.databinding.DeviceInfoRowBindingImpl;
import com.galnelia.persiancalendar.databinding.DialogEmailBindingImpl;
import com.galnelia.persiancalendar.databinding.EditReminderDialogBindingImpl;
import com.galnelia.persiancalendar.databinding.EventsTabContentBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentAboutBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentCalendarBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentCompassBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentConverterBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentDeviceInfoBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentLevelBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentMonthBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentReminderBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentSettingsBindingImpl;
import com.galnelia.persiancalendar.databinding.ListItemCityNameBindingImpl;
import com.galnelia.persiancalendar.databinding.MonthOverviewDialogBindingImpl;
import com.galnelia.persiancalendar.databinding.MonthOverviewItemBindingImpl;
import com.galnelia.persiancalendar.databinding.OwghatTabContentBindingImpl;
import com.galnelia.persiancalendar.databinding.ReminderAdapterItemBindingImpl;
import com.galnelia.persiancalendar.databinding.ShiftWorkItemBindingImpl;
import com.galnelia.persiancalendar.databinding.ShiftWorkSettingsBindingImpl;
import com.galnelia.persiancalendar.databinding.SimpleDayPickerViewBindingImpl;
import com.galnelia.persiancalendar.databinding.TimeItemBindingImpl;
import com.galnelia.persiancalendar.databinding.WidgetPreferenceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Access to layout data binders
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local numbers run from 1 to 29 with no gaps, and none of them is 0. SparseIntArray.get
     * returns 0 for a missing key, so getDataBinder can treat any value above 0 as a known layout.
     * Each constant must appear in exactly one put call below and one switch case in
     * getDataBinder, or that layout will return null or throw.
     */
    private static final int LAYOUT_ACTIVITYATHAN = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYREMINDERALERT = 3;
    private static final int LAYOUT_CALENDARITEM = 4;
    private static final int LAYOUT_CALENDARTYPEITEM = 5;
    private static final int LAYOUT_CALENDARSVIEW = 6;
    private static final int LAYOUT_DEVICEINFOROW = 7;
    private static final int LAYOUT_DIALOGEMAIL = 8;
    private static final int LAYOUT_EDITREMINDERDIALOG = 9;
    private static final int LAYOUT_EVENTSTABCONTENT = 10;
    private static final int LAYOUT_FRAGMENTABOUT = 11;
    private static final int LAYOUT_FRAGMENTCALENDAR = 12;
    private static final int LAYOUT_FRAGMENTCOMPASS = 13;
    private static final int LAYOUT_FRAGMENTCONVERTER = 14;
    private static final int LAYOUT_FRAGMENTDEVICEINFO = 15;
    private static final int LAYOUT_FRAGMENTLEVEL = 16;
    private static final int LAYOUT_FRAGMENTMONTH = 17;
    private static final int LAYOUT_FRAGMENTREMINDER = 18;
    private static final int LAYOUT_FRAGMENTSETTINGS = 19;
    private static final int LAYOUT_LISTITEMCITYNAME = 20;
    private static final int LAYOUT_MONTHOVERVIEWDIALOG = 21;
    private static final int LAYOUT_MONTHOVERVIEWITEM = 22;
    private static final int LAYOUT_OWGHATTABCONTENT = 23;
    private static final int LAYOUT_REMINDERADAPTERITEM = 24;
    private static final int LAYOUT_SHIFTWORKITEM = 25;
    private static final int LAYOUT_SHIFTWORKSETTINGS = 26;
    private static final int LAYOUT_SIMPLEDAYPICKERVIEW = 27;
    private static final int LAYOUT_TIMEITEM = 28;
    private static final int LAYOUT_WIDGETPREFERENCELAYOUT = 29;

    /**
     * Keys are R.layout resource ids and values are the local constants above. The capacity of 29
     * equals the number of put calls, so the array does not have to grow while the static block
     * fills it. After class initialization it is only read.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

    static {
        // This static block runs once, when the class is initialized, so the table is complete
        // before any getDataBinder call reads it. Adding a layout needs four matching edits: a new
        // constant, a put here, a switch case in getDataBinder, and a tag entry in
        // InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_athan, LAYOUT_ACTIVITYATHAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_alert, LAYOUT_ACTIVITYREMINDERALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item, LAYOUT_CALENDARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_type_item, LAYOUT_CALENDARTYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendars_view, LAYOUT_CALENDARSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_row, LAYOUT_DEVICEINFOROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email, LAYOUT_DIALOGEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_reminder_dialog, LAYOUT_EDITREMINDERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_tab_content, LAYOUT_EVENTSTABCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_converter, LAYOUT_FRAGMENTCONVERTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level, LAYOUT_FRAGMENTLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month, LAYOUT_FRAGMENTMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city_name, LAYOUT_LISTITEMCITYNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_overview_dialog, LAYOUT_MONTHOVERVIEWDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_overview_item, LAYOUT_MONTHOVERVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.owghat_tab_content, LAYOUT_OWGHATTABCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_adapter_item, LAYOUT_REMINDERADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_work_item, LAYOUT_SHIFTWORKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_work_settings, LAYOUT_SHIFTWORKSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_day_picker_view, LAYOUT_SIMPLEDAYPICKERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_item, LAYOUT_TIMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_preference_layout, LAYOUT_WIDGETPREFERENCELAYOUT);
    }

    /**
     * Builds the binding for a layout with a single root view. It returns null only when layoutId
     * is not one of the 29 listed layouts. For a listed layout, the root view must carry a tag
     * equal to that layout's expected string, otherwise an exception is thrown instead of
     * returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table comes back as 0, fails the test below and falls through to
        // the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts. A null tag is treated as a hard error,
            // because no case below could match it.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one fixed literal. Example: the activity_main
            // resource id maps to 2. A tag of "layout/activity_main_0" returns a new
            // ActivityMainBindingImpl, while a tag of "layout/fragment_month_0" with that same id
            // throws an IllegalArgumentException that names activity_main.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYATHAN: {
                    // Calling equals on the literal gives false for any tag that is not a String,
                    // so such a tag reaches the throw instead of failing with a cast error.
                    if ("layout/activity_athan_0".equals(tag)) {
                        return new ActivityAthanBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatch between the layout id
                    // and the view passed in can be traced from the exception alone.
                    throw new IllegalArgumentException("The tag for activity_athan is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREMINDERALERT: {
                    if ("layout/activity_reminder_alert_0".equals(tag)) {
                        return new ActivityReminderAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reminder_alert is invalid. Received: " + tag);
                }
                case LAYOUT_CALENDARITEM: {
                    if ("layout/calendar_item_0".equals(tag)) {
                        return new CalendarItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
                }
                case LAYOUT_CALENDARTYPEITEM: {
                    if ("layout/calendar_type_item_0".equals(tag)) {
                        return new CalendarTypeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_type_item is invalid. Received: " + tag);
                }
                case LAYOUT_CALENDARSVIEW: {
                    if ("layout/calendars_view_0".equals(tag)) {
                        return new CalendarsViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendars_view is invalid. Received: " + tag);
                }
                case LAYOUT_DEVICEINFOROW: {
                    if ("layout/device_info_row_0".equals(tag)) {
                        return new DeviceInfoRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_info_row is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGEMAIL: {
                    if ("layout/dialog_email_0".equals(tag)) {
                        return new DialogEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + tag);
                }
                case LAYOUT_EDITREMINDERDIALOG: {
                    if ("layout/edit_reminder_dialog_0".equals(tag)) {
                        return new EditReminderDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_reminder_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_EVENTSTABCONTENT: {
                    if ("layout/events_tab_content_0".equals(tag)) {
                        return new EventsTabContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for events_tab_content is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCALENDAR: {
                    if ("layout/fragment_calendar_0".equals(tag)) {
                        return new FragmentCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOMPASS: {
                    if ("layout/fragment_compass_0".equals(tag)) {
                        return new FragmentCompassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONVERTER: {
                    if ("layout/fragment_converter_0".equals(tag)) {
                        return new FragmentConverterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_converter is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDEVICEINFO: {
                    if ("layout/fragment_device_info_0".equals(tag)) {
                        return new FragmentDeviceInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLEVEL: {
                    if ("layout/fragment_level_0".equals(tag)) {
                        return new FragmentLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMONTH: {
                    if ("layout/fragment_month_0".equals(tag)) {
                        return new FragmentMonthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREMINDER: {
                    if ("layout/fragment_reminder_0".equals(tag)) {
                        return new FragmentReminderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMCITYNAME: {
                    if ("layout/list_item_city_name_0".equals(tag)) {
                        return new ListItemCityNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_city_name is invalid. Received: " + tag);
                }
                case LAYOUT_MONTHOVERVIEWDIALOG: {
                    if ("layout/month_overview_dialog_0".equals(tag)) {
                        return new MonthOverviewDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for month_overview_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_MONTHOVERVIEWITEM: {
                    if ("layout/month_overview_item_0".equals(tag)) {
                        return new MonthOverviewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for month_overview_item is invalid. Received: " + tag);
                }
                case LAYOUT_OWGHATTABCONTENT: {
                    if ("layout/owghat_tab_content_0".equals(tag)) {
                        return new OwghatTabContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for owghat_tab_content is invalid. Received: " + tag);
                }
                case LAYOUT_REMINDERADAPTERITEM: {
                    if ("layout/reminder_adapter_item_0".equals(tag)) {
                        return new ReminderAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reminder_adapter_item is invalid. Received: " + tag);
                }
                case LAYOUT_SHIFTWORKITEM: {
                    if ("layout/shift_work_item_0".equals(tag)) {
                        return new ShiftWorkItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shift_work_item is invalid. Received: " + tag);
                }
                case LAYOUT_SHIFTWORKSETTINGS: {
                    if ("layout/shift_work_settings_0".equals(tag)) {
                        return new ShiftWorkSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shift_work_settings is invalid. Received: " + tag);
                }
                case LAYOUT_SIMPLEDAYPICKERVIEW: {
                    if ("layout/simple_day_picker_view_0".equals(tag)) {
                        return new SimpleDayPickerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_day_picker_view is invalid. Received: " + tag);
                }
                case LAYOUT_TIMEITEM: {
                    if ("layout/time_item_0".equals(tag)) {
                        return new TimeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for time_item is invalid. Received: " + tag);
                }
                // This is the last local number, 29. Because every case either returns or throws,
                // control leaves the switch without a result only when the number matches no case.
                case LAYOUT_WIDGETPREFERENCELAYOUT: {
                    if ("layout/widget_preference_layout_0".equals(tag)) {
                        return new WidgetPreferenceLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_preference_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table. Every local number stored in the
        // table has a case above, and each of those cases returns or throws.
        return null;
    }

    /**
     * This variant is for a layout inflated as several root views. None of the listed layouts is
     * bound here. For a known layoutId it only checks that the first view has a tag, throwing if
     * it does not, and otherwise it returns null in every case.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // never read out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same test as the single-view method: a value above 0 means the layout is in the
        // table.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. For example, the tag "layout/time_item_0" maps to
     * R.layout.time_item. A null or unknown tag yields 0, the same not-found value that the
     * SparseIntArray uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed only after the null check. Unboxing a missing entry directly
        // would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding variable id: 0 gives "_all" and 1 gives "model". Any
     * other id gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each call builds a new list holding one new base adapters mapper instance. The list capacity
     * of 1 matches that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds two entries, with capacity 3. As a nested class, it is initialized only when sKeys is
     * first accessed, which happens on the first convertBrIdToString call, not when the outer
     * class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "model");
        }
    }

    /**
     * Maps each tag string to its layout id, the inverse of the tags checked in getDataBinder.
     * Each key must equal the literal in the matching case there, or getLayoutId and getDataBinder
     * will disagree about that layout. Like InnerBrLookup, it is initialized only on first use,
     * here the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // Every key ends in "_0", the same suffix that each getDataBinder case expects on the
            // root view's tag.
            sKeys.put("layout/activity_athan_0", R.layout.activity_athan);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_reminder_alert_0", R.layout.activity_reminder_alert);
            sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
            sKeys.put("layout/calendar_type_item_0", R.layout.calendar_type_item);
            sKeys.put("layout/calendars_view_0", R.layout.calendars_view);
            sKeys.put("layout/device_info_row_0", R.layout.device_info_row);
            sKeys.put("layout/dialog_email_0", R.layout.dialog_email);
            sKeys.put("layout/edit_reminder_dialog_0", R.layout.edit_reminder_dialog);
            sKeys.put("layout/events_tab_content_0", R.layout.events_tab_content);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
            sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
            sKeys.put("layout/fragment_converter_0", R.layout.fragment_converter);
            sKeys.put("layout/fragment_device_info_0", R.layout.fragment_device_info);
            sKeys.put("layout/fragment_level_0", R.layout.fragment_level);
            sKeys.put("layout/fragment_month_0", R.layout.fragment_month);
            sKeys.put("layout/fragment_reminder_0", R.layout.fragment_reminder);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/list_item_city_name_0", R.layout.list_item_city_name);
            sKeys.put("layout/month_overview_dialog_0", R.layout.month_overview_dialog);
            sKeys.put("layout/month_overview_item_0", R.layout.month_overview_item);
            sKeys.put("layout/owghat_tab_content_0", R.layout.owghat_tab_content);
            sKeys.put("layout/reminder_adapter_item_0", R.layout.reminder_adapter_item);
            sKeys.put("layout/shift_work_item_0", R.layout.shift_work_item);
            sKeys.put("layout/shift_work_settings_0", R.layout.shift_work_settings);
            sKeys.put("layout/simple_day_picker_view_0", R.layout.simple_day_picker_view);
            sKeys.put("layout/time_item_0", R.layout.time_item);
            sKeys.put("layout/widget_preference_layout_0", R.layout.widget_preference_layout);
        }
    }
}
