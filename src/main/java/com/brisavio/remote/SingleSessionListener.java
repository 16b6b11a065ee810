/*
 * Callback registered on FeingoldService during init for session logout; init also casts it to
 * Application.
 */
package com.brisavio.remote;

public interface SingleSessionListener
{
	void onSessionLogout();
}
