/*
 * Every report to the ShareCallback is wrapped in a small Runnable and posted through
 * runOnUiThread, so subclasses may report from worker threads. setCallback must be called before
 * any report runs, because those runnables use the listener without a null check. The login
 * helpers store the given task in a sign-in listener; the Twitter one runs it only when sign-in
 * succeeds.
 */
package com.dradatro.android.common.util;

import android.app.Activity;

import com.facebook.android.Facebook.DialogListener;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.facebook.FacebookSession;
import com.dradatro.android.common.twitter.TwitterSession;

/**
 * Base of a task run for an activity: reports its states to a ShareCallback on the UI thread and
 * signs in to Facebook or Twitter before a task that needs it.
 */
public class ActivityTask
{
	final Activity activity;
	ShareCallback listener;
	/**
	 * Simple name of the runtime subclass, used as the log tag, e.g. by PostGooglePlusCallback
	 * through owner.tag.
	 */
	final String tag = getClass().getSimpleName();
	DialogListener loginHandler;

	public ActivityTask( Activity activity )
	{
		this.activity = activity;
	}

	public void setCallback( ShareCallback listener )
	{
		this.listener = listener;
	}

	/** Reports a network error as a failure when there is no connection. */
	boolean checkNetwork()
	{
		// When offline, the failure is posted with type 0 and the network_error text, and false is
		// returned.
		boolean available = DradatroUtils.isNetworkAvailable( activity );
		if ( !available )
		{
			onFailure( 0, activity.getString( StringResourceIds.network_error ) );
		}
		return available;
	}

	void onStateChanged( int state )
	{
		activity.runOnUiThread( new StateChangeRunnable( this, state ) );
	}

	void onResult( int type, boolean success, String msg )
	{
		activity.runOnUiThread( new ResultRunnable( this, type, success, msg ) );
	}

	void onFailure( int type, String msg )
	{
		activity.runOnUiThread( new FailureRunnable( this, type, msg ) );
	}

	void showProgress()
	{
		// State 0 is the value the listener receives for showing progress.
		onStateChanged( 0 );
	}

	/** A failure without a message only ends the progress. */
	void hideProgress()
	{
		onFailure( 0, null );
	}

	void runWithFacebookLogin( Runnable task )
	{
		// Kept in a field, so each call replaces the handler of the previous login.
		loginHandler = new FacebookRunnableListener( this, task );
		FacebookSession.getInstance().authorize( activity, loginHandler );
	}

	void runWithTwitterLogin( TwitterSession session, Runnable task )
	{
		// The listener is set before authorize so the outcome of this authorization reaches it.
		session.setListener( new TwitterRunnableListener( this, task ) );
		session.authorize();
	}
}
