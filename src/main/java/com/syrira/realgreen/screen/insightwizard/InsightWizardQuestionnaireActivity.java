/*
 * Activity that shows the wizard's questions one per page in a non-swipeable pager. The user moves
 * with arrow buttons and submits answers through the pager adapter's callback. Each submission
 * goes to the presenter with the wizard id and current epoch time, and the answered page is
 * animated away. The presenter later reports back by opening the report screen, by scheduling an
 * offline sync job and returning to the feed with a message, or by showing a connection error. All
 * screen data comes from intent extras written by the intro flow.
 */
package com.syrira.realgreen.screen.insightwizard;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.brisavio.models.items.insightreport.IwReportsItem;
import com.brisavio.utils.DateUtil;
import com.syrira.realgreen.R;
import com.syrira.realgreen.adapter.InsightWizardPagerAdapter;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.happypath.AppRater;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.databinding.ActivityInsightWizardQuestionnaireBinding;
import com.syrira.realgreen.listener.view.ActionButtonListenerInterface;
import com.syrira.realgreen.listener.view.ViewAnswerProvider;
import com.syrira.realgreen.presenter.insightwizard.InsightWizardQuestionnairePresenter;
import com.syrira.realgreen.repository.insightwizard.InsightWizardDataRepository;
import com.syrira.realgreen.screen.insightwizard.report.InsightWizardReportActivity;
import com.syrira.realgreen.tool.jobscheduler.JobFactory;
import com.syrira.realgreen.tool.jobscheduler.JobScheduler;
import com.syrira.realgreen.util.Navigator;

import java.util.List;

public class InsightWizardQuestionnaireActivity extends AuthenticatedActivity<InsightWizardQuestionnairePresenter, InsightWizardQuestionnaireMvpView> implements InsightWizardQuestionnaireMvpView, ActionButtonListenerInterface {

    /**
     * Intent extra keys shared with the intro activity, which reads and writes EXTRA_WIZARD_ID
     * under the same name.
     */
    public static String EXTRA_WIZARD_ID = "EXTRA_WIZARD_ID";
    public static String EXTRA_WIZARD_QUESTIONS = "EXTRA_WIZARD_QUESTIONS";
    public static String EXTRA_WIZARD_TITLE = "EXTRA_WIZARD_TITLE";
    public static String EXTRA_WIZARD_SUBTITLE = "EXTRA_WIZARD_SUBTITLE";
    public static String EXTRA_WIZARD_ICON_URL = "EXTRA_WIZARD_ICON_URL";

    private ActivityInsightWizardQuestionnaireBinding binding;
    private InsightWizardPagerAdapter adapter;
    private List<IwQuestion> iwQuestions;
    private String wizardId, title, iconUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insight_wizard_questionnaire);
        setPresenter(new InsightWizardQuestionnairePresenter(new InsightWizardDataRepository()));
        super.onCreate(savedInstanceState);

        // Order matters: setupToolbar reads title and iconUrl, and initAdapter reads iwQuestions,
        // so the bundle must be read first.
        getBundleData();
        initComponents();
        initAdapter();
    }

    @Override
    public void showConnectionError() {
        showServerError();
    }

    @Override
    public void navigateToReportScreen(IwReportsItem item) {
        // Static flag that lets the app-rating logic know a report was produced.
        AppRater.isIWReportCreated = true;
        InsightWizardReportActivity.start(this, binding.getRoot(), item);
        // Closes the questionnaire, so Back from the report does not reopen answered questions.
        finish();
    }

    @Override
    public void showOfflineSynchronisationMessageAndCloseScreen() {
        // Only navigates to the main feed with the offline message. This activity does not call
        // finish() here.
        Navigator.toMainFeedActivityWithMessage(this, R.string.iw_offline_sync);
    }

    @Override
    public void startSynchronisationJob() {
        // Queues a background job that uploads stored answers later, used when they could not be
        // sent right away.
        JobScheduler.get().scheduleJob(JobFactory.createIwAnswerJob());
    }

    @Override
    public void showLoader() {
        binding.loaderContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        binding.loaderContainer.setVisibility(View.GONE);
    }

    @Override
    public void submitButtonClicked(int currentPageIndex, ViewAnswerProvider answerProvider) {
        AnalyticsCore.action("rg.answer");

        // Get reference to the adapter for lambda
        InsightWizardPagerAdapter adapter = (InsightWizardPagerAdapter) binding.viewPager.getAdapter();

        // The last argument is computed from the page count now, before the dismiss animation and
        // notifyDataSetChanged run.
        getPresenter().submitAnswer(wizardId, DateUtil.getEpochNow(), answerProvider, adapter.getCount() == 0);
        // The data set is refreshed only after the page-dismiss animation finishes, through the
        // method reference passed as its callback.
        binding.viewPager.pageDismissedAnimation(currentPageIndex, adapter::notifyDataSetChanged);
        // Runs right away, not after the animation, so it sees the adapter's count at this moment.
        updatePageIndicators();
    }

    private void initComponents() {
        setupToolbar();
        // Swiping is off, so pages change only through the arrow buttons or a submission.
        binding.viewPager.setUseSwipe(false);
    }

    private void setupToolbar() {
        binding.header.toolbar.inflateMenu(R.menu.menu_insight_wizard_questionnaire);
        binding.header.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_item_quit) {
                returnCloseCall();
                return true;
            }
            return false;
        });

        binding.header.title.setText(title);
        DataBindingAdapters.setImageUrl(binding.header.pageImage, iconUrl, 0, 0, null, ImageLoader.PicassoImageScale.CENTER_INSIDE);
    }

    private void returnCloseCall() {
        finish();
    }

    private void initAdapter() {
        adapter = new InsightWizardPagerAdapter(this, iwQuestions, this);
        // Keeps one page on each side of the current one alive, so neighbouring question views
        // keep their state while the user moves between them.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        addNavigationPageListener();

        // Each arrow moves exactly one page from the current index.
        binding.imageViewRight.setOnClickListener(view -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.imageViewLeft.setOnClickListener(view -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1));
    }

    private void addNavigationPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, with 3 pages, position 0 shows a disabled left arrow and position 2
                // shows a disabled right arrow. Position 1 enables both.
                binding.imageViewLeft.setImageDrawable(position == 0 ? getResources().getDrawable(R.drawable.ic_tofu_left_disabled) : getResources().getDrawable(R.drawable.ic_tofu_left));
                binding.imageViewRight.setImageDrawable(position == adapter.getCount() - 1 ? getResources().getDrawable(R.drawable.ic_tofu_right_disabled) : getResources().getDrawable(R.drawable.ic_tofu_right));
            }

        });
    }

    private void updatePageIndicators() {
        // With a single page left, there is nowhere to move in either direction, so both arrows
        // are disabled. Other counts leave the images to onPageSelected.
        if (adapter.getCount() == 1) {
            binding.imageViewLeft.setImageDrawable(getResources().getDrawable(R.drawable.ic_tofu_left_disabled));
            binding.imageViewRight.setImageDrawable(getResources().getDrawable(R.drawable.ic_tofu_right_disabled));
        }
    }

    private void getBundleData() {
        // Unchecked cast of the serialized list. If the extra is missing this yields null and is
        // passed to the adapter as is.
        iwQuestions = (List<IwQuestion>) getIntent().getExtras().getSerializable(EXTRA_WIZARD_QUESTIONS);
        // Text extras default to empty strings, so a missing title or icon URL gives an empty
        // header instead of null.
        title = getIntent().getExtras().getString(EXTRA_WIZARD_TITLE, "");
        iconUrl = getIntent().getExtras().getString(EXTRA_WIZARD_ICON_URL, "");
        wizardId = getIntent().getExtras().getString(EXTRA_WIZARD_ID, "");
    }
}
