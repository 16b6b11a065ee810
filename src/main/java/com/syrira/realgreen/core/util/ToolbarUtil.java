/*
 * Configures toolbars: it adds a back button that calls the activity's onBackPressed, removes that
 * button, applies elevation through ViewCoreUtils, and gives the theme's action bar height in
 * pixels.
 */
package com.syrira.realgreen.core.util;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.syrira.realgreen.core.R;

public class ToolbarUtil {

    public static void setUpBackNavigationButton(Toolbar toolbar, final Activity activity) {
        setUpBackNavigationButton(toolbar, activity, R.drawable.ic_tofu_left);
    }

    public static void setUpBackNavigationButton(Toolbar toolbar, final Activity activity, int backbuttonIcon) {
        toolbar.setNavigationIcon(backbuttonIcon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }

    public static int getActionBarHeight(Context context) {
        final TypedValue typedValue = new TypedValue();

        // Resolves actionBarSize from the context's theme; if the theme doesn't define it, the
        // method returns 0.
        boolean actionBarHeightResolved = context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
        int actionBarHeight = 0;

        if (actionBarHeightResolved) {
            // Converts the dimension to whole pixels, so 56dp on a screen with density 2.0 gives
            // 112.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }

        return actionBarHeight;
    }

    public static void setUpElevationToolbar(Toolbar toolbar) {
        ViewCoreUtils.setUpElevationBasic(toolbar);
    }

    public static void clearNavigationButton(Toolbar toolbar) {
        // Clearing both the icon and the listener leaves no navigation button and drops the
        // listener's reference to the activity.
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationOnClickListener(null);
    }
}
