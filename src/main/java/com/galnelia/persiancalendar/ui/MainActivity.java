package com.galnelia.persiancalendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.ReleaseDebugDifference;
import com.galnelia.persiancalendar.databinding.ActivityMainBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.ui.about.AboutFragment;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;
import com.galnelia.persiancalendar.ui.compass.CompassFragment;
import com.galnelia.persiancalendar.ui.converter.ConverterFragment;
import com.galnelia.persiancalendar.ui.preferences.PreferencesFragment;
import com.galnelia.persiancalendar.ui.reminder.ReminderFragment;
import com.galnelia.persiancalendar.ui.stepSetting.SetupActivity;
import com.galnelia.persiancalendar.utils.Utils;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;
import net.androgames.level.LevelFragment;

/** The main screen: an action bar and a drawer whose items each show their screen below it. */
public class MainActivity extends DaggerAppCompatActivity {
    /**
     * Dagger sets these during super.onCreate, before anything below uses them.
     */
    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;

    private ActivityMainBindingImpl binding;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Utils.prefs(this).getBoolean(Constants.PREF_SETUP_DONE, false)) {
            // the first start goes through the setup wizard, which opens this screen at its end
            startActivity(new Intent(this, SetupActivity.class));
            finish();
            // Returns before the layout is set, so drawerToggle stays null; onPostCreate checks
            // for that.
            return;
        }
        ReleaseDebugDifference.startLynxListenerIfIsDebug(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        drawerToggle = new ActionBarDrawerToggle(this, binding.drawer, R.string.open_drawer, R.string.close_drawer);
        binding.drawer.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.navigation.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                binding.drawer.closeDrawers();
                showScreen(item);
                return true;
            }
        });
        // After a restart the fragment manager restores the screen that was shown. Calling
        // showScreen here would replace it with the calendar.
        if (savedInstanceState == null) {
            showScreen(binding.navigation.getMenu().findItem(R.id.calendar));
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This is null when onCreate has left for the setup wizard.
        if (drawerToggle == null) return;
        drawerToggle.syncState();
        // after a restart the drawer has restored its checked item
        MenuItem checked = binding.navigation.getCheckedItem();
        if (checked != null) {
            setTitle(checked.getTitle());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Any id not listed below, including the calendar's, shows the calendar.
     */
    private void showScreen(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.converter:
                fragment = new ConverterFragment();
                break;
            case R.id.compass:
                fragment = new CompassFragment();
                break;
            case R.id.level:
                fragment = new LevelFragment();
                break;
            case R.id.reminders:
                fragment = new ReminderFragment();
                break;
            case R.id.settings:
                fragment = new PreferencesFragment();
                break;
            case R.id.about:
                fragment = new AboutFragment();
                break;
            default:
                fragment = new CalendarFragment();
                break;
        }
        // Checking the item lets onPostCreate read the title back from it after a restart.
        binding.navigation.setCheckedItem(item.getItemId());
        setTitle(item.getTitle());
        // Nothing is added to the back stack, so back leaves the activity instead of returning to
        // the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder, fragment).commit();
    }
}
