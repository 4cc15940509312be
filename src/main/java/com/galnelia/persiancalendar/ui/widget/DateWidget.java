package com.galnelia.persiancalendar.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.AbstractDate;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.calendar.CivilDate;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.ui.shared.CalendarsViewFiller;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.galnelia.persiancalendar.Constants.PREF_WIDGET_OTHER_CALENDARS;
import static com.galnelia.persiancalendar.Constants.PREF_WIDGET_TEXT_COLOR;

/**
 * The home-screen widget: today in the main calendar with its week day and, unless its settings
 * hide them, in the other calendars; a tap opens the app. An alarm updates it at midnight.
 */
public class DateWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // All placed widgets get the same views.
        manager.updateAppWidget(appWidgetIds, createViews(context));
        // Next local midnight: at 23:10 on the 5th this gives 00:00:00.000 on the 6th, and add
        // rolls over the month and year. An RTC alarm does not wake the device, so the update runs
        // at the next wake after that.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC, midnight.getTimeInMillis(), nextUpdate(context));
    }

    /**
     * Runs when the last widget is removed. The PendingIntent matches the scheduled one because
     * extras are not part of PendingIntent equality.
     */
    @Override
    public void onDisabled(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(nextUpdate(context));
    }

    /** Brings every placed widget up to date with today and the widget's settings. */
    public static void update(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // A new provider instance reuses onUpdate, which also sets the next midnight alarm again.
        new DateWidget().onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, DateWidget.class)));
    }

    /** The update broadcast of all placed widgets, the one the midnight alarm sends. */
    private static PendingIntent nextUpdate(Context context) {
        Intent intent = new Intent(context, DateWidget.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context)
                        .getAppWidgetIds(new ComponentName(context, DateWidget.class)));
        // FLAG_UPDATE_CURRENT refreshes the widget ids in the extra to the ones placed now.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static RemoteViews createViews(Context context) {
        SharedPreferences prefs = Utils.prefs(context);
        List<CalendarType> types = Utils.getCalendarTypes(context);
        long today = CivilDate.today().toJdn();
        // The first type is the main calendar; getCalendarTypes never returns an empty list.
        AbstractDate main = types.get(0).fromJdn(today);
        List<String> others = new ArrayList<>();
        if (prefs.getBoolean(PREF_WIDGET_OTHER_CALENDARS, true)) {
            // Skips the main calendar, which is already shown above.
            for (CalendarType type : types.subList(1, types.size())) {
                others.add(CalendarsViewFiller.formatDate(context, type.fromJdn(today)));
            }
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_date);
        views.setTextViewText(R.id.widget_week_day,
                context.getResources().getStringArray(R.array.week_days)[main.getDayOfWeek()]);
        views.setTextViewText(R.id.widget_date, CalendarsViewFiller.formatDate(context, main));
        views.setTextViewText(R.id.widget_other_dates, TextUtils.join("\n", others));
        // Hidden when there are no other dates, so no blank line is left.
        views.setViewVisibility(R.id.widget_other_dates, others.isEmpty() ? View.GONE : View.VISIBLE);
        // parseColor throws IllegalArgumentException on a value it cannot read; white is used when
        // nothing is stored.
        int color = Color.parseColor(prefs.getString(PREF_WIDGET_TEXT_COLOR, "#FFFFFF"));
        for (int id : new int[] {R.id.widget_week_day, R.id.widget_date, R.id.widget_other_dates}) {
            views.setTextColor(id, color);
        }
        views.setOnClickPendingIntent(R.id.widget_layout, PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        return views;
    }
}
