/*
 * Lists the screen operations for doctor search that the presenter side can call through the
 * MvpView base. They cover the loader, location suggestions and their clear buttons, online and
 * offline doctor results, the empty and no-result states, and the keyboard. They also cover
 * analytics reporting and moving to a profile or result screen.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui;

import androidx.annotation.NonNull;

import com.brisavio.models.GeoName;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.remote.responses.Suggestions;
import com.syrira.realgreen.core.mvp.MvpView;
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface DoctorSearchMvpView extends MvpView {
	void showLoader();

	void hideLoader();

	void showLocationSuggestion(List<GeoName> geoName);

	/**
	 * Takes both the searched doctor text and the city so the error can name both.
	 */
	void showNoResultError(@NotNull String docName, @NotNull String cityName);

	void setDefaultLocationText();

	void updateLocationClearBtn(boolean isVisible);

	void updateDoctorClearBtn(boolean isVisible);

	boolean clearLocationField();

	void updateLocation();

	void reportSearch(@NonNull String searchInfo,
			@NonNull GeneralSearchAnalytics.SearchType searchType);

	void hideKeyboard();

	void navigateToDoctorResultScreen(@NotNull String searchDoctor);

	void clearSuggestion();

	void showDoctorResults(@NotNull List<Suggestions> suggestions);

	void goToPhysicianProfile(Physician selectedDoctor);

	void showToastWithLocError();

	/**
	 * Takes physicians directly rather than suggestions, matching the offline adapter's list type.
	 */
	void showDoctorOfflineResults(List<Physician> favoritePhysicians);

	void showDoctorResultsEmptyScreen();
}
