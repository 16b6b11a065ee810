/*
 * Screen actions a presenter can request: open a deep link URL or close the screen.
 */
package com.syrira.realgreen.screen.clickemail;

import com.syrira.realgreen.core.mvp.MvpView;

public interface ClickEmailMvpView extends MvpView {
    void navigateDeepLink(String deepLinkUrl);

    void finishScreen();
}
