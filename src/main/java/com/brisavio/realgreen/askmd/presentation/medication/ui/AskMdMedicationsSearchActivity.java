/*
 * Hosts the medication search screen. Text typed in the toolbar field is trimmed and sent to the
 * presenter on every change. Results come back through the view interface and fill a RecyclerView.
 * Tapping a suggestion returns that medication to the calling screen as the activity result and
 * closes the screen. The data binding is created first in onCreate, and every other method reaches
 * its views through it.
 */
package com.brisavio.realgreen.askmd.presentation.medication.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisavio.models.askmd.consultation.Medication;
import com.brisavio.realgreen.askmd.R;
import com.brisavio.realgreen.askmd.databinding.ActivityAskmdMedicationSearchBinding;
import com.brisavio.realgreen.askmd.model.SearchResultItem;
import com.brisavio.realgreen.askmd.presentation.consultation.repository.AskMdConsultationDataRepository;
import com.brisavio.realgreen.askmd.presentation.medication.presenter.AskMdMedicationsSearchPresenter;
import com.brisavio.realgreen.askmd.presentation.search.ui.AskMdSearchSuggestionAdapter;
import com.syrira.realgreen.core.base.BaseActivity;
import com.syrira.realgreen.core.type.SearchEditType;
import com.syrira.realgreen.core.util.ToolbarUtil;
import com.syrira.realgreen.core.util.ViewCoreUtils;

import java.util.List;

public class AskMdMedicationsSearchActivity extends BaseActivity<AskMdMedicationsSearchPresenter, AskMdMedicationsSearchMvpView>
        implements AskMdMedicationsSearchMvpView, AskMdSearchSuggestionAdapter.AskMdSearchListener {

    private ActivityAskmdMedicationSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_askmd_medication_search);
        // The presenter is set before super.onCreate, so it is already in place when the base
        // class's creation logic runs.
        setPresenter(new AskMdMedicationsSearchPresenter(new AskMdConsultationDataRepository()));
        super.onCreate(savedInstanceState);

        setUpToolbar();
        setUpRecycleView();
    }

    @Override
    public void showMedicationsList(List<SearchResultItem> medications) {
        final String searchSuggestionList = getString(R.string.search_suggestion);
        // Each result set builds a fresh adapter instead of updating the old one. This activity is
        // passed in as the adapter's click listener.
        binding.recyclerView.setAdapter(new AskMdSearchSuggestionAdapter(this, medications, searchSuggestionList));
    }

    @Override
    public void onSearchSuggestionItemClicked(SearchResultItem searchSuggestion) {
        // The cast holds because the presenter stores each Medication as the item payload.
        final Medication medication = (Medication) searchSuggestion.getItem();
        sendSearchActivityResult(medication);
    }

    @Override
    public void clearMedicationList() {
        // No adapter is set until the first non-empty result arrives, so clearing before then does
        // nothing.
        if (binding.recyclerView != null && binding.recyclerView.getAdapter() != null) {
            ((AskMdSearchSuggestionAdapter) binding.recyclerView.getAdapter()).clearSuggestionList();
        }
    }

    private void setUpRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void setUpToolbar() {
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar);
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this, R.drawable.ic_back_gray);

        binding.toolbar.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Visibility uses the raw length, while the query sent on is trimmed. Typing two
                // spaces shows the clear button, yet the presenter receives an empty query and
                // clears the list.
                int visibility = (charSequence.length() == 0) ? View.GONE : View.VISIBLE;
                binding.toolbar.ivClearBtn.setVisibility(visibility);
                getPresenter().searchForMedications(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.toolbar.inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);

        binding.toolbar.ivClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged with length 0. That hides this button and
                // clears the list through the presenter.
                binding.toolbar.inputField.setText("");
            }
        });
    }

    private void showSearch(SearchEditType type) {
        // A null type does nothing. SEARCH moves the caret to the end of the current text, and
        // CLEAN empties the field, which also runs the text watcher. For any non-null type, the
        // soft keyboard is shown 200 ms later.
        if (type != null) {
            switch (type) {
                case SEARCH:
                    binding.toolbar.inputField.setSelection(binding.toolbar.inputField.length());
                    break;

                case CLEAN:
                    binding.toolbar.inputField.setText(null);
                    break;
                default:
                    break;
            }
            binding.toolbar.inputField.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewCoreUtils.showSoftKeyboard(AskMdMedicationsSearchActivity.this, binding.toolbar.inputField);
                }
            }, 200);
        }
    }

    private void sendSearchActivityResult(Medication medication) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("EXTRA_ASK_MD_MEDICATION", medication);
        // The result is set before finish, so the caller receives RESULT_OK with the medication
        // under EXTRA_ASK_MD_MEDICATION.
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AskMdMedicationsSearchActivity.class);
        // The caller gets the chosen medication in onActivityResult under this request code.
        activity.startActivityForResult(intent, 4285);
    }
}
