package com.dradatro.android.common.util;

import com.facebook.android.AsyncFacebookRunner.RequestListener;
import com.facebook.android.FacebookError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import com.dradatro.android.common.facebook.FacebookSession;

/**
 * Facebook request listener that ignores every failure callback. It clears the stored token in
 * FacebookSession only when the request completes; the response text and state are not read.
 */
class RequestErrorHandler implements RequestListener
{
	/**
	 * Held task; none of these callbacks use it.
	 */
	final ActivityTask base;

	RequestErrorHandler( final ActivityTask base )
	{
		this.base = base;
	}

	@Override
	public void onMalformedURLException(MalformedURLException e, Object state)
	{
	}

	@Override
	public void onIOException(IOException e, Object state)
	{
	}

	@Override
	public void onFileNotFoundException(FileNotFoundException e, Object state)
	{
	}

	@Override
	public void onFacebookError(FacebookError e, Object state)
	{
	}

	@Override
	public void onComplete(String response, Object state)
	{
		FacebookSession.clearToken();
	}
}
