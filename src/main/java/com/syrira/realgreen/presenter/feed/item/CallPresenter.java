/*
 * Shows a call feed item: once the base presenter has loaded the item record, it reads the call
 * data from it and passes the contact, stress, rating and location to the view. Rating changes
 * from the view go back through the repository for the currently loaded item.
 */
package com.syrira.realgreen.presenter.feed.item;

import com.google.common.base.Strings;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.database.model.feed.CallItemRecordData;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.repository.feed.item.call.CallRepository;
import com.syrira.realgreen.screen.feed.item.call.CallMvpView;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

public class CallPresenter extends ItemPresenter<CallMvpView, CallRepository> {

    public CallPresenter(CallRepository repository) {
        super(repository);
    }

    @Override
    protected void onItemLoaded(ItemRecord itemRecord) {
        mvpView.showView();


        // The call payload is pulled out of the generic item record; every later step in this
        // method reads from this object.
        CallItemRecordData callItemRecordData = ItemRealmInteractionKt.getData(itemRecord, CallItemRecordData.class);
        Contact contact = repository.getContact(callItemRecordData);
        String contactName = repository.getContactName(contact);

        // The boxed value is unboxed here, so the record must have a value set before this call.
        int ligValue = itemRecord.getLigValue().intValue();
        mvpView.showContact(contact, contactName, ligValue, callItemRecordData);
        mvpView.showCallStress(callItemRecordData);
        // A call with no feedback yet is shown with a rating of 0.
        mvpView.showRating(callItemRecordData.getFeedback() != null ? callItemRecordData.getFeedback().getRating().intValue() : 0);
        setLocation(callItemRecordData);
    }

    private void setLocation(CallItemRecordData callItemRecordData) {
        // The location is hidden when there is no location object or its city name is null or
        // empty, so the city is the one required part.
        if (callItemRecordData.getLocation() == null || Strings.isNullOrEmpty(callItemRecordData.getLocation().getCityName())) {
            mvpView.hideLocation();
        } else {

            String locationName = callItemRecordData.getLocation().getCityName();

            // The city gets a suffix only when a state or a country code is present, and the state
            // wins when both are set: city "Springfield", state "IL" and country "US" gives
            // "Springfield, IL", while an empty state gives "Springfield, US".
            if ((!Strings.isNullOrEmpty(callItemRecordData.getLocation().getState()) || !Strings.isNullOrEmpty(callItemRecordData.getLocation().getCountryCode()))) {


                // append the state, or the country code when no state is set
                locationName += ", ";
                locationName += Strings.isNullOrEmpty(callItemRecordData.getLocation().getState()) ? callItemRecordData.getLocation().getCountryCode() : callItemRecordData.getLocation().getState();
            }

            mvpView.showLocation(locationName);
        }
    }

    public void changeRating(int rating) {
        // Uses the item cached by the base presenter, so a rating can only be saved after the item
        // has been loaded.
        repository.saveCallRating(item, rating);
    }
}
