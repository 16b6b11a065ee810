/*
 * Shows a static yes/no question details layout under a toolbar whose only menu action closes the
 * screen. Nothing is passed in or loaded, so startActivity needs only a context.
 */
package com.syrira.realgreen.screen.feed.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.syrira.realgreen.R;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.databinding.ActivityYesNoQuestionDetailsBinding;

public class YesNoQuestionDetailsActivity extends AuthenticatedActivity {

    private ActivityYesNoQuestionDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yes_no_question_details);
        setupToolbar();
    }

    private void setupToolbar() {
        // Unlike the announcement screen, no back-navigation button is set up here, so the close
        // menu item is the way out.
        binding.toolbar.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // menu_close supplies the single close item handled below.
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Closing finishes this activity and returns to whatever started it.
        if (id == R.id.menu_item_close) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, YesNoQuestionDetailsActivity.class);
        context.startActivity(intent);
    }
}
