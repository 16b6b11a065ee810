/*
 * Fetches every condition or symptom consultation topic from the repository and sorts the topics
 * by name. Each topic is then wrapped with its first letter for an alphabetical list, and the list
 * is handed to the view. The work runs on subscribeScheduler, results are delivered on
 * observeScheduler, and the subscription is registered through addDisposable so the base presenter
 * can dispose of it. The view first gets showLoader, then the list, a no-result message, a
 * no-internet error or a server error.
 */
package com.brisavio.realgreen.askmd.presentation.browse.presenter;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.model.type.ConsultationType;
import com.brisavio.realgreen.askmd.presentation.browse.repository.AskMdBrowseConsultationRepository;
import com.brisavio.realgreen.askmd.presentation.browse.ui.AskMdBrowseConsultationMvpView;
import com.syrira.realgreen.core.alphabet.AlphabeticalAdapterItem;
import com.syrira.realgreen.core.mvp.BasePresenter;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AskMdBrowseConsultationPresenter extends BasePresenter<AskMdBrowseConsultationMvpView> {

    private AskMdBrowseConsultationRepository repository;

    public AskMdBrowseConsultationPresenter(AskMdBrowseConsultationRepository repository) {
        this.repository = repository;
    }

    /**
     * Any type other than CONDITION, including null, loads symptom topics.
     */
    public void loadConsultations(ConsultationType type) {
        mvpView.showLoader();
        Single<List<ConsultationTopic>> single = type == ConsultationType.CONDITION ? repository.getAllConditionConsultationsRemotely() :
                repository.getAllSymptomConsultationsRemotely();

        // Sorting runs before wrapping, so entries that share a first letter come out next to each
        // other in the adapter list.
        addDisposable(single
                .map(new Function<List<ConsultationTopic>, List<ConsultationTopic>>() {
                    @Override
                    public List<ConsultationTopic> apply(List<ConsultationTopic> conditions) throws Exception {
                        return sortAlphabeticalConditions(conditions);
                    }
                })
                .map(new Function<List<ConsultationTopic>, List<AlphabeticalAdapterItem>>() {
                    @Override
                    public List<AlphabeticalAdapterItem> apply(List<ConsultationTopic> conditions) throws Exception {
                        return prepareGroupedList(conditions);
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<List<AlphabeticalAdapterItem>>() {
                    @Override
                    public void accept(List<AlphabeticalAdapterItem> specialtyTopics) throws Exception {
                        // The loader and any earlier error view are cleared before choosing
                        // between the empty-result message and the list.
                        mvpView.hideLoader();
                        mvpView.hideErrorContainer();
                        if(specialtyTopics.isEmpty()) {
                            mvpView.showNoResultError();
                        } else {
                            mvpView.showSpecialties(specialtyTopics);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mvpView.hideLoader();
                        // Errors thrown in the two map steps also end up here, such as an empty or
                        // null topic name. They are shown as server errors unless
                        // isConnectionError accepts them.
                        if (isConnectionError(throwable)) {
                            mvpView.showNoInternetError();
                        } else {
                            mvpView.showServerError();
                        }
                    }
                }));
    }

    /**
     * Wraps each sorted topic, in order, in an AlphabeticalAdapterItem that carries the topic, its
     * name and its first character as the letter. For "Asthma" the letter is "A". Letters are kept
     * as they are, so "asthma" gets "a". An empty input list gives an empty result, which the view
     * shows as no results.
     */
    private List<AlphabeticalAdapterItem> prepareGroupedList(List<ConsultationTopic> specialtyTopics) {
        List<AlphabeticalAdapterItem> result = new ArrayList<>();
        int lastSection = -1;
        for (ConsultationTopic item : specialtyTopics) {
            // An empty name makes charAt(0) throw, which fails the whole load.
            char firstLetter = item.getName().charAt(0);
            String group = Character.toString(firstLetter);
            AlphabeticalAdapterItem<ConsultationTopic> alphabeticalItem = new AlphabeticalAdapterItem<>();
            alphabeticalItem.setItem(item);
            alphabeticalItem.setName(item.getName());
            alphabeticalItem.setLetter(group);

            result.add(alphabeticalItem);

            if (lastSection < firstLetter) {
                lastSection = firstLetter;
            }
        }

        return result;
    }


    /**
     * Sorts the given list in place and returns that same list. compareTo is case-sensitive, so
     * every uppercase ASCII initial sorts before any lowercase one, for example "Zinc" before
     * "acne". A null name throws a NullPointerException.
     */
    private List<ConsultationTopic> sortAlphabeticalConditions(List<ConsultationTopic> conditions) {
        Collections.sort(conditions, new Comparator<ConsultationTopic>() {
            @Override
            public int compare(ConsultationTopic lhs, ConsultationTopic rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        return conditions;
    }
}
