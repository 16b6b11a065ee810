/*
 * Checked exception carrying an ErrorCode that classifies a failed remote call, plus an optional
 * extra argument and, when one is supplied, the OkHttp response.
 */
package com.brisavio.remote;

import javax.annotation.Nullable;

import okhttp3.Response;

public class RemoteException extends Exception
{
	public static enum ErrorCode
	{
		AUTHORIZATION, DUPLICATE_ACCOUNT, NO_TICKET, NETWORK, DATA_ERROR, NOT_FOUND, UNHANDLED, SESSION_LOGOUT,
		NOT_ACTIVE_USER, BAD_REQUEST, PASSWORD_CHANGE_NEEDED
	}

	private ErrorCode code;
	private Object arg;

	/**
	 * Stays null unless the three-argument constructor was used, which is why getResponse is
	 * marked Nullable.
	 */
	private Response response = null;

	public RemoteException(String message, ErrorCode code)
	{
		super(message);
		this.code = code;
	}

	public RemoteException(String message, ErrorCode code, Response response)
	{
		super(message);
		this.code = code;
		this.response = response;
	}

	@Nullable
	public Response getResponse()
	{
		return response;
	}

	public ErrorCode getCode()
	{
		return code;
	}

	/**
	 * Both the code and arg can still be changed after construction.
	 */
	public void setCode(ErrorCode code)
	{
		this.code = code;
	}

	public Object getArg()
	{
		return arg;
	}

	public void setArg(Object arg)
	{
		this.arg = arg;
	}
}
