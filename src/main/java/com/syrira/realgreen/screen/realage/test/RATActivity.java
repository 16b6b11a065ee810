/*
 * Runs the RealAge test as a sequence of question pages in a pager that cannot be swiped, driven
 * by a RealAgeSimulator whose calls are blocking futures. getFirstQuestion starts the assessment
 * on a background task. Each Next submits the current answers through next() and, unless the test
 * is finished, loads the current page and appends a fragment for its first question. Previous
 * steps the simulator back and drops the last fragment. The background tasks write page, question
 * and prevQuestion, which the UI thread then reads. Navigation events from the simulator set
 * nextEnabled and previousEnabled, which decide the action button's label and what Back does.
 */
package com.syrira.realgreen.screen.realage.test;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brisavio.events.SimulatorNavigationChange;
import com.brisavio.remote.RemoteException;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.eventbus.Subscribe;
import com.syrira.realage.components.RealAgeSimulator;
import com.syrira.realage.models.Answer;
import com.syrira.realage.models.CheckboxQuestion;
import com.syrira.realage.models.Page;
import com.syrira.realage.models.Question;
import com.syrira.realage.models.RadioQuestion;
import com.syrira.realage.models.RadiochartQuestion;
import com.syrira.realage.models.SelectQuestion;
import com.syrira.realage.models.SubmitAnswerFailException;
import com.syrira.realage.models.TextQuestion;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.adapter.DefaultFragmentStatePagerAdapter;
import com.syrira.realgreen.core.auth.AuthenticatedActivity;
import com.syrira.realgreen.core.model.RealAgeStatus;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.LogUtil;
import com.syrira.realgreen.core.util.analytics.AnalyticsCore;
import com.syrira.realgreen.databinding.ActivityRatBinding;
import com.syrira.realgreen.repository.auth.account.AccountDataRepository;
import com.syrira.realgreen.screen.realage.CheckBoxQuestionFragment;
import com.syrira.realgreen.screen.realage.MultipleSelectQuestionFragment;
import com.syrira.realgreen.screen.realage.QuestionFragment;
import com.syrira.realgreen.screen.realage.RadioQuestionFragment;
import com.syrira.realgreen.screen.realage.SelectQuestionFragment;
import com.syrira.realgreen.screen.realage.TextBoxQuestionFragment;
import com.syrira.realgreen.screen.realage.calculating.ui.RATCalculatingActivity;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public class RATActivity extends AuthenticatedActivity<RatPresenter, RatView> implements RatView {

    private ActivityRatBinding binding;
    private RealAgeSimulator realAgeSimulator;
    private Page page;
    private Question question;
    /**
     * Set to null as each fetch starts and to the loaded question when it finishes;
     * showActionButton shows the button only when this is non-null or the question is a text
     * question.
     */
    private Question prevQuestion;
    private AsyncTask<Void, Void, Question> questionFetcher;
    /**
     * Written only by simulator navigation events and read when the action button is redrawn.
     */
    private Boolean nextEnabled;
    private Boolean previousEnabled;
    /**
     * False while a fetch is running, so Back presses are ignored until its onPostExecute sets it
     * again.
     */
    private boolean backEnabled;
    /**
     * Separates an answer the simulator rejected, where the user stays on the same page, from any
     * other failure of a Next fetch.
     */
    private Boolean submitFailure;
    private DefaultFragmentStatePagerAdapter pagerAdapter;
    private Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every create starts the test again and adds its own question pages, so the pages saved
        // with an earlier instance (a turned phone), whose question is not kept, are not restored.
        super.onCreate(null);
        // The presenter is built around an account repository; saveAccountInfo is what the pause
        // and finish paths call on it.
        setPresenter(new RatPresenter(new AccountDataRepository()));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rat);
        binding.setActivity(this);
        backEnabled = true;
        resources = getResources();
        setUpMenu();
        getFirstQuestion();
    }

    /**
     * Registered on the simulator in getFirstQuestion. A NEXT event redraws the action button,
     * posted to the UI thread because the event may arrive on another thread; a PREVIOUS event
     * only stores its flag, which onBackPressed reads.
     */
    private class EventsHandler {

        @Subscribe
        public void handleNavigationChange(SimulatorNavigationChange event) {
            if (event.getDirection() == SimulatorNavigationChange.NavigationDirection.NEXT) {
                nextEnabled = event.isEnabled();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showActionButton();
                    }
                });
            } else
                previousEnabled = event.isEnabled();
        }
    }

    public void onClickPrevious(View view) {
        // Held in a local, not in the questionFetcher field, so onDestroy does not cancel this
        // task.
        AsyncTask<Void, Void, Question> questionFetcher = new AsyncTask<Void, Void, Question>() {
            @Override
            protected void onPreExecute() {
                backEnabled = false;
                prevQuestion = null;
                displayLoadingView();
                binding.actionButton.setVisibility(View.GONE);
            }

            @Override
            protected Question doInBackground(Void... v) {
                try {
                    // Blocks this background thread until the simulator answers. If it fails, page
                    // and question keep their old values and null is returned.
                    page = realAgeSimulator.previous().get();
                    question = page.getQuestions().get(0);
                    prevQuestion = question;
                } catch (InterruptedException | ExecutionException | RemoteException e) {
                    e.printStackTrace();
                    prevQuestion = question;
                    return null;
                }
                return question;
            }

            @Override
            protected void onPostExecute(Question result) {
                // Only once the simulator has stepped back: the previous question's fragment is
                // still in the adapter, so stepping back reuses it and drops only the last page.
                if (result != null) {
                    // The pager moves back one page before the last fragment is removed, so the
                    // page being removed is no longer the current one.
                    binding.pagerQuestion.setCurrentItem(binding.pagerQuestion.getCurrentItem() - 1);
                    pagerAdapter.removeFragment(pagerAdapter.getCount() - 1);
                    pagerAdapter.notifyDataSetChanged();
                }
                hideLoadingView();
                showActionButton();
                backEnabled = true;
            }
        };
        questionFetcher.execute();
    }

    /**
     * Appends a fragment for the current question's type. A select question with fewer than two
     * display labels gets the single dropdown, otherwise the multiple-select fragment with an
     * empty answer map. A radio chart question adds no fragment, yet the progress and pager
     * position below are still updated.
     */
    private void checkNextPage() {
        if (question instanceof RadioQuestion) {
            pagerAdapter.addFragment(RadioQuestionFragment.newInstance((RadioQuestion) question));
        } else if (question instanceof SelectQuestion) {

            if (question.getDisplayLabel().size() < 2)
                pagerAdapter.addFragment(SelectQuestionFragment.newInstance((SelectQuestion) question));
            else {
                HashMap<String, Answer> answers = new HashMap<>();
                pagerAdapter.addFragment(MultipleSelectQuestionFragment.newInstance((SelectQuestion) question, answers));
            }

        } else if (question instanceof TextQuestion) {
            pagerAdapter.addFragment(TextBoxQuestionFragment.newInstance((TextQuestion) question, null));
        } else if (question instanceof RadiochartQuestion) {
            // Radio chart questions get no fragment
        } else if (question instanceof CheckboxQuestion) {
            pagerAdapter.addFragment(CheckBoxQuestionFragment.newInstance((CheckboxQuestion) question));
        }
        pagerAdapter.notifyDataSetChanged();
        // The progress is truncated to a whole number: 42.7 shows as 42%.
        binding.toolbar.showPercentage.setText(((int) page.getCurrentProgress()) + "%");
        binding.toolbar.progressBar.setProgress((int) page.getCurrentProgress());
        // getCount is one past the last index; ViewPager clamps it to the last page, so with three
        // fragments it shows index 2 without animation.
        binding.pagerQuestion.setCurrentItem(pagerAdapter.getCount(), false);
    }

    public void onClickNextQuestion(View view) {

        questionFetcher = new AsyncTask<Void, Void, Question>() {
            @Override
            protected void onPreExecute() {
                backEnabled = false;
                prevQuestion = null;
                submitFailure = false;
                displayLoadingView();
                binding.actionButton.setVisibility(View.GONE);
            }

            @Override
            protected Question doInBackground(Void... v) {
                try {
                    ((QuestionFragment) pagerAdapter.getItem(binding.pagerQuestion.getCurrentItem())).clearMessage();
                    // A true result means the assessment is finished: the status is stored as
                    // completed, the calculating screen is started and account info saved. The
                    // returned null leads onPostExecute into errorHandling, which clears the pager
                    // behind the new screen.
                    if (realAgeSimulator.next().get()) {
                        setRealAgeStatus(true);
                        AnalyticsCore.action("rg.finish_RAT");
                        Intent intent = new Intent(getApplicationContext(), RATCalculatingActivity.class);
                        startActivity(intent);
                        if (getPresenter() != null)
                            getPresenter().saveAccountInfo();
                        return null;
                    } else
                        setRealAgeStatus(PreferenceStore.getRealAgeStatusSetting().isCompleted());
                    page = realAgeSimulator.getCurrentPage().get();
                } catch (InterruptedException | RemoteException e) {
                    e.printStackTrace();
                    return null;
                } catch (ExecutionException e) {
                    // A rejected answer hands the simulator's message to the current fragment on
                    // the UI thread; submitFailure makes onPostExecute only hide the loader,
                    // leaving the user on the same question.
                    if (e.getCause() instanceof SubmitAnswerFailException) {
                        runOnUiThread(() -> {
                            ((QuestionFragment) pagerAdapter.getItem(binding.pagerQuestion.getCurrentItem())).errorHandling(((SubmitAnswerFailException) e.getCause()).getErrorMessage());
                            pagerAdapter.notifyDataSetChanged();
                        });
                        submitFailure = true;
                    }
                    e.printStackTrace();
                    return null;
                }
                question = page.getQuestions().get(0);
                prevQuestion = question;
                return question;
            }

            @Override
            protected void onPostExecute(Question result) {
                // Three outcomes: a new question is appended; a failure other than a rejected
                // answer (or a finished test) leaves the retry view; a rejected answer just
                // reveals the current page again.
                backEnabled = true;
                showActionButton();
                if (result != null) {
                    hideLoadingView();
                    checkNextPage();
                } else if (!submitFailure) {
                    errorHandling(this);
                } else {
                    hideLoadingView();
                }
            }
        };
        questionFetcher.execute();
    }

    /**
     * Also the retry path from errorHandling: each call builds a new adapter and starts a new
     * assessment, and records the current time as the last test reminder date.
     */
    private void getFirstQuestion() {

        PreferenceStore.setLastRATReminderDateSetting(System.currentTimeMillis());
        backEnabled = false;
        pagerAdapter = new DefaultFragmentStatePagerAdapter(getSupportFragmentManager());
        // Paging by swipe is off, so only the Next and Previous actions move between questions.
        binding.pagerQuestion.setPagingEnabled(false);
        // Nor does the pager restore its saved pages into the new adapter.
        binding.pagerQuestion.setSaveEnabled(false);
        questionFetcher = new AsyncTask<Void, Void, Question>() {
            @Override
            protected void onPreExecute() {
                displayLoadingView();
                binding.actionButton.setVisibility(View.GONE);
            }

            @Override
            protected Question doInBackground(Void... v) {
                // A new simulator is built on every call, with a new event handler registered on
                // it.
                realAgeSimulator = new RealAgeSimulator();
                realAgeSimulator.registerHandler(new EventsHandler());
                try {
                    page = realAgeSimulator.startAssessment().get();
                } catch (InterruptedException | ExecutionException | RemoteException e) {
                    LogUtil.logException(e, true, false);
                    return null;
                }
                question = page.getQuestions().get(0);
                prevQuestion = question;
                // The offscreen limit is the page count the assessment reports, so every question
                // fragment added stays alive in the pager.
                binding.pagerQuestion.setOffscreenPageLimit(Integer.parseInt(page.getMaxPageNumber()));
                return question;
            }

            @Override
            protected void onPostExecute(Question result) {
                backEnabled = true;
                if (result == null) {
                    errorHandling(this);
                } else {
                    try {
                        // Zero percent complete counts as a new start; anything above counts as
                        // resuming a saved test.
                        if (realAgeSimulator.getCurrentAssessmentStatus().getPercentComplete() == 0)
                            AnalyticsCore.action("rg.start_RAT");
                        else AnalyticsCore.action("rg.RAT_resume");

                    } catch (RemoteException e) {
                        L.e(e);
                    }
                    hideLoadingView();
                    checkNextPage();
                    // The adapter is attached only after the first fragment is in it.
                    binding.pagerQuestion.setAdapter(pagerAdapter);
                }
            }
        };
        questionFetcher.execute();
    }


    /**
     * Asks to pause; on Yes it records the pause for analytics and has the presenter save account
     * info. Cancel just closes the dialog.
     */
    public void onClickBack(View view) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.rat_pause_test_dialog)
                .setMessage(R.string.rat_pause_description).setPositiveButton(R.string.btn_yes, (dialog, which) -> {
            AnalyticsCore.action("rg.RAT_pause");
            if (getPresenter() != null)
                getPresenter().saveAccountInfo();
        })
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    /**
     * Reads the stored status, updates completed, the date taken and the percent from the
     * simulator, and writes it back. The RemoteException from the simulator call reaches the
     * caller, the Next task, which catches it.
     */
    private void setRealAgeStatus(Boolean state) throws RemoteException {
        RealAgeStatus status = PreferenceStore.getRealAgeStatusSetting();
        status.setCompleted(state);
        status.setDateLastTaken(System.currentTimeMillis());
        status.setPercentCompleted(realAgeSimulator.getCurrentAssessmentStatus().getPercentComplete());
        PreferenceStore.setRealAgeStatusSetting(status);
    }

    @Override
    public void onBackPressed() {
        // Ignored while a fetch runs. When the simulator reports no previous question, Back opens
        // the pause dialog instead of stepping back.
        if (!backEnabled)
            return;
        if (!previousEnabled)
            onClickBack(null);
        else
            onClickPrevious(null);
    }

    public synchronized void displayLoadingView() {
        // A new fetch is running, so an earlier error's retry listener no longer applies.
        binding.progressContainer.setOnClickListener(null);
        binding.progressContainer.setVisibility(View.VISIBLE);
        if (binding.pagerQuestion != null) {
            binding.pagerQuestion.setVisibility(View.GONE);
        }
    }

    public synchronized void hideLoadingView() {
        binding.progressContainer.setVisibility(View.GONE);
        if (binding.pagerQuestion != null) {
            binding.pagerQuestion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the pager and leaves the loading container visible; tapping it cancels the failed task
     * and restarts the test through getFirstQuestion.
     */
    private void errorHandling(AsyncTask<Void, Void, Question> questionFetcher) {
        binding.pagerQuestion.removeAllViews();
        binding.pagerQuestion.setVisibility(View.GONE);
        binding.progressContainer.setOnClickListener(v -> {
            questionFetcher.cancel(true);
            getFirstQuestion();
        });
    }

    private void setUpMenu() {
        binding.toolbar.backButton.setOnClickListener(v -> onBackPressed());
        binding.toolbar.toolbarTextView.setText(R.string.realage_test);
        binding.toolbar.saveBtn.setText(R.string.btn_pause);
        binding.toolbar.saveBtn.setOnClickListener(v -> onClickBack(null));
    }

    private void showActionButton(String text, boolean enable) {
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.actionButton.setText(text);
        binding.actionButton.setEnabled(enable);
    }

    /**
     * Next is enabled when the simulator allows moving on; otherwise an optional question offers
     * Skip, and a required one shows Next disabled.
     */
    private void showActionButton() {
        if (prevQuestion != null || question instanceof TextQuestion) {
            if (nextEnabled)
                showActionButton(resources.getString(R.string.btn_next), true);
            else if (!question.isRequired())
                showActionButton(resources.getString(R.string.btn_skip), true);
            else {
                showActionButton(resources.getString(R.string.btn_next), false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the first-question or Next task still held in the field; a cancelled AsyncTask
        // does not run onPostExecute.
        if (questionFetcher != null)
            questionFetcher.cancel(true);
        super.onDestroy();
    }

    @Override
    public void finishView() {
        finish();
    }
}
