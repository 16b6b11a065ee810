// Stand-in for the Qualtrics SDK's QualtricsSurveyActivity (not served here; no survey service):
// a plain activity, opened with the survey address in the extra "targetURL".
package com.qualtrics.digital;

import android.app.Activity;

public class QualtricsSurveyActivity extends Activity {
}
