package com.galnelia.persiancalendar.ui.about;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.DialogEmailBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentAboutBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/** The about screen: the app's name and version, a bug report by e-mail, device information. */
public class AboutFragment extends DaggerFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        FragmentAboutBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        binding.version.setText(getVersionText());
        binding.reportBug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBugReportDialog();
            }
        });
        binding.deviceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Added to the back stack so that back returns to this screen, unlike the drawer's
                // screens.
                mainActivityDependency.getMainActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_holder, new DeviceInformationFragment())
                        .addToBackStack(null).commit();
            }
        });
        return binding.getRoot();
    }

    private String getVersionText() {
        PackageManager pm = requireContext().getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When no version is found, the text carries only the app's label.
            version = "";
        }
        return getString(R.string.about_version, requireContext().getApplicationInfo().loadLabel(pm), version);
    }

    private void showBugReportDialog() {
        // Inflated with no parent because the dialog takes the view. It is final so the button's
        // listener can read the typed text.
        final DialogEmailBindingImpl binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_email, null, false);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.report_bug)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent email = new Intent(Intent.ACTION_SENDTO,
                                Uri.parse("mailto:" + getString(R.string.bug_report_address)));
                        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.report_bug));
                        // The version text is sent with the message so each report shows which
                        // build it comes from.
                        email.putExtra(Intent.EXTRA_TEXT, binding.emailText.getText() + "\n\n" + getVersionText());
                        startActivity(Intent.createChooser(email, getString(R.string.report_bug)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
