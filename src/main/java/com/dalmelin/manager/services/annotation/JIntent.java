package com.dalmelin.manager.services.annotation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.annotations.Expose;

/** What an advertise opens: an intent by its action, data, type, package and class. */
public class JIntent implements KeepMe {
    @Expose
    public String action;
    @Expose
    public String data;
    @Expose
    public String type;
    @Expose
    public String package_name;
    @Expose
    public String class_name;
    @Expose
    public String attached_file;

    public Intent getIntent(Context context, boolean showChooser) {
        // A missing or empty action opens the data with ACTION_VIEW.
        Intent intent = new Intent(action == null || action.equals("") ? Intent.ACTION_VIEW : action);
        Uri uri = data == null || data.equals("") ? null : Uri.parse(data);
        // Data and type are set in one call because setData clears a type and setType clears the
        // data.
        if (type != null && !type.equals("")) intent.setDataAndType(uri, type);
        else intent.setData(uri);
        if (package_name != null && !package_name.equals("")) {
            // A class name without a package name is ignored; a package alone limits resolution to
            // that app.
            if (class_name != null && !class_name.equals("")) intent.setClassName(package_name, class_name);
            else intent.setPackage(package_name);
        }
        // The chooser is built before the flag so the flag lands on the intent that is started,
        // which a non-activity context needs.
        if (showChooser) intent = Intent.createChooser(intent, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** True when some activity on the device can open this intent. */
    public boolean isAvailable(Context context) {
        // Any failure while building or resolving counts as unavailable.
        try {
            return getIntent(context, false).resolveActivity(context.getPackageManager()) != null;
        } catch (Throwable t) {
            return false;
        }
    }
}
