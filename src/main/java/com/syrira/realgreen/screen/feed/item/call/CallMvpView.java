/*
 * View callbacks for the call summary screen: the contact header, stress details, an optional
 * location, the rating and a final reveal, on top of the shared item view methods.
 */
package com.syrira.realgreen.screen.feed.item.call;

import com.syrira.realgreen.core.content.ItemMvpView;
import com.syrira.realgreen.database.model.feed.CallItemRecordData;
import com.syrira.realgreen.model.Contact;

public interface CallMvpView extends ItemMvpView {
    void showContact(Contact contact, String contactName, int intensity, CallItemRecordData callItem);

    void showCallStress(CallItemRecordData data);

    void showLocation(String location);

    void hideLocation();

    void showRating(int rating);

    void showView();
}
