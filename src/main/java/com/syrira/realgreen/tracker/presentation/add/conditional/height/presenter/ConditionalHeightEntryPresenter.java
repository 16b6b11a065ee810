/*
 * Shows a height question as spinner choices in centimetres or in feet plus inches, chosen by the
 * unit locale. The constructor fills three string lists that the activity binds to its spinners.
 * The same lists are then searched by value to turn a stored height into spinner positions. The
 * activity hands the chosen height back through setAnswer before saving.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.height.presenter;

import com.syrira.realgreen.core.util.localization.measurementunit.Length;
import com.syrira.realgreen.core.util.localization.measurementunit.LocaleUtil;
import com.syrira.realgreen.core.util.localization.measurementunit.UnitLocale;
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord;
import com.syrira.realgreen.tracker.presentation.add.conditional.base.presenter.ConditionalEntryPresenter;
import com.syrira.realgreen.tracker.presentation.add.conditional.height.ui.ConditionalHeightEntryMvpView;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository;

import java.util.ArrayList;
import java.util.List;

public class ConditionalHeightEntryPresenter extends ConditionalEntryPresenter<ConditionalHeightEntryMvpView> {
    private List<String> feetAnswers = new ArrayList<>();
    private List<String> inchesAnswers = new ArrayList<>();
    private List<String> cmAnswers = new ArrayList<>();
    /**
     * Read once when the presenter is built, so a later locale change does not switch units on
     * this screen.
     */
    private UnitLocale unitLocale = LocaleUtil.INSTANCE.getUnitLocale();

    public ConditionalHeightEntryPresenter(GreenDayConfigurationRepository repo) {
        super(repo);

        // Runs after super(repo) and before any view is attached, so all three lists exist when
        // manageHeight leads the activity to build its adapters.
        requestListOfAnswers(inchesAnswers, 0, 11);
        requestListOfAnswers(feetAnswers, 2, 8);
        requestListOfAnswers(cmAnswers, 60, 271);
    }

    @Override
    protected void requestSelectedAnswer(String type, GdtConfigurationRecord configuration) {
        // The type is ignored and the whole configuration goes to the view, which reads the height
        // from it.
        mvpView.showSelectedAnswer(configuration);
    }


    /**
     * Returns the live list rather than a copy, so spinner positions match indexOf positions. Any
     * other format, such as METER, yields null.
     */
    public List<String> getAnswersByUnit(Length.Format unit) {

        switch (unit) {
            case CM:
                return cmAnswers;
            case INCHES:
                return inchesAnswers;
            case FEET:
                return feetAnswers;
        }
        return null;
    }

    public UnitLocale getUnitLocale() {
        return unitLocale;
    }

    public void setAnswer(Object value) {
        answer = value;
    }

    /**
     * Rounds to the nearest whole centimetre and looks up its text: 175.5 cm rounds to 176 and the
     * search is for "176". A value not in the list gives -1.
     */
    public int getSelectionCm(Length length) {
        double cms = (double) length.toValue(Length.Format.CM);
        cms = Math.round(cms);
        return cmAnswers.indexOf(String.valueOf((int) cms));
    }

    public int getSelectionFt(int feet) {
        return feetAnswers.indexOf(String.valueOf(feet));
    }

    public int getSelectionIn(int inches) {
        return inchesAnswers.indexOf(String.valueOf(inches));
    }


    public void manageHeight() {
        switch (unitLocale) {
            case METRIC:
                mvpView.showMetricHeight();
                break;

            case US:
                mvpView.showImperialHeight();
                break;
        }
    }
}
