/*
 * Callback, passed into the service parameter objects, for reacting to an authorization error.
 */
package com.brisavio.remote;

public interface RemoteErrorHandler
{
	public void onAuthorizationError();
}
