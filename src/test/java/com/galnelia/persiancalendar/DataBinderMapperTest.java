package com.galnelia.persiancalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void buildsEachBindingFromItsLayout() throws Exception {
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // A layout counts only if the mapper maps its "layout/<name>_0" tag back to the same
            // id. Layouts without data binding are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != layout.getInt(null)) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getInt(null), null, false);
            StringBuilder impl = new StringBuilder();
            // The class name is built from the layout name, so fragment_month gives FragmentMonth
            // plus BindingImpl.
            for (String word : name.split("_")) {
                impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            bound++;
        }
        // This count must change whenever a data-binding layout is added or removed.
        assertEquals(29, bound);
    }

    @Test
    public void refusesARootWithAWrongTagOrNone() {
        View root = new View(context);
        root.setTag("layout/fragment_month_0");
        try {
            // The tag names a different layout, and the message must quote both names.
            mapper.getDataBinder(null, root, R.layout.fragment_about);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for fragment_about is invalid. Received: layout/fragment_month_0", expected.getMessage());
        }
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.fragment_about);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // A layout the mapper does not know gives null, not an exception, even when the root has
        // no tag.
        assertNull(mapper.getDataBinder(null, root, R.layout.abc_list_menu_item_layout));
    }
}
