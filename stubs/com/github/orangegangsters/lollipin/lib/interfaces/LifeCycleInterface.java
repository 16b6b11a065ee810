// Stand-in for lollipin's LifeCycleInterface (not served here): what the app lock hears of the
// activities' pauses and resumes.
package com.github.orangegangsters.lollipin.lib.interfaces;

import android.app.Activity;

public interface LifeCycleInterface {

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
