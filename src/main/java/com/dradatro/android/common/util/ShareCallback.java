package com.dradatro.android.common.util;

/**
 * Callbacks a share reports through, keyed by an int network id.
 */
public interface ShareCallback
{
	public void onResult( int network, boolean successful, String msg );
	public void onStateChanged( int state );
	public void onFailure( int network, String msg );
}
