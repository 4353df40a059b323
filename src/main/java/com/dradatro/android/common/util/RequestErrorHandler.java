package com.dradatro.android.common.util;

import com.b.a.d;
import com.b.a.j;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import com.dradatro.android.common.facebook.FacebookSession;

class RequestErrorHandler implements d
{
	final ActivityTask base;

	RequestErrorHandler( final ActivityTask base )
	{
		this.base = base;
	}

	@Override
	public void a(MalformedURLException e, Object state)
	{
	}

	@Override
	public void a(IOException e, Object state)
	{
	}

	@Override
	public void a(FileNotFoundException e, Object state)
	{
	}

	@Override
	public void a(j e, Object state)
	{
	}

	@Override
	public void a(String r, Object state)
	{
		FacebookSession.clearToken();
	}
}
