/*
 * Lets an activity hand back presses to its fragments. It takes the first fragment from the
 * support fragment manager and first tries to pop that fragment's child back stack. If nothing is
 * popped and the fragment implements BackSuppressor, it asks the fragment whether to consume the
 * press. True means the press was handled; false leaves default back behaviour to the caller.
 */
package com.syrira.realgreen.core.base.coordinator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * <p>
 * Coordinates between Activity and Fragments for back pressing
 */
public final class ActivityCoordinator {
    /**
     * The activity is held weakly, so the coordinator does not keep it alive; once it is
     * collected, onBackPressed returns false.
     */
    private final WeakReference<FragmentActivity> activityRef;

    public ActivityCoordinator(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    private FragmentActivity getActivity() {
        return activityRef.get();
    }

    /**
     * <p>
     * Pops the child back stack of the first fragment, or lets that fragment suppress the back press.
     */
    public boolean onBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                Fragment rootFragment = fragments.get(0);
                // Because of short-circuiting, the suppressor is asked only when no child entry
                // was popped.
                if ((rootFragment != null && rootFragment.getChildFragmentManager().popBackStackImmediate()) ||
                        checkSuppressing(rootFragment)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean checkSuppressing(Fragment fragment) {
        return fragment instanceof BackSuppressor && ((BackSuppressor) fragment).onBackPressed();
    }
}
