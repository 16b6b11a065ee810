/*
 * Shows a list with one row per Component value and lets the user switch between light and dark
 * themes. The choice travels as an int extra. Flipping the switch relaunches this activity in a
 * cleared new task with the new extra, so onCreate applies the theme before super.onCreate and
 * before the content is inflated.
 */
package com.syrira.realgreen.core.configuration

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.syrira.realgreen.core.R

class BaseComponentsActivity : AppCompatActivity(), ComponentAdapter.ComponentAdapterListener {
    companion object {
        const val THEME_SWITCH = "THEME_SWITCH"
        const val DARK_THEME_YES = 0b10
        const val DARK_THEME_NO = 0b01
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra counts as light mode, and only DARK_THEME_YES turns on dark mode.
        val isDarkTheme = intent.getIntExtra(THEME_SWITCH, DARK_THEME_NO)
        if (isDarkTheme == DARK_THEME_YES) {
            // setTheme has to run before super.onCreate and setContentView so that the inflated
            // views use the dark style.
            setTheme(R.style.TofuDarkMode_AppTheme);
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES;
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_components)

        // This variable holds the RecyclerView. Each Component value becomes a row, and the
        // adapter picks the row's layout by view type.
        val toolbar: RecyclerView = findViewById(R.id.recycler_view)
        val adapter = ComponentAdapter(this)

        toolbar.layoutManager = LinearLayoutManager(this)
        toolbar.adapter = adapter
        adapter.submitList(Component.values().toList())


        val switch: SwitchMaterial = findViewById(R.id.button_switch_theme)
        switch.setOnClickListener {
            val i = Intent(this@BaseComponentsActivity, BaseComponentsActivity::class.java)
            // Clearing the task drops the current instance, so only the relaunched one with the
            // chosen theme is left.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            if (switch.isChecked) {
                i.putExtra(THEME_SWITCH, DARK_THEME_YES)
            } else {
                i.putExtra(THEME_SWITCH, DARK_THEME_NO)
            }
            startActivity(i)
        }
        // The switch is checked so it matches the theme in use.
        if (isDarkTheme == DARK_THEME_YES) {
            switch.isChecked = true
        }
    }


    /**
     * The rows call back here, and this screen ignores the callback.
     */
    override fun onShowBottomSheetClicked() {
        // no operation;
    }

}
