/*
 * Result callback: onSuccess receives a URL string, and onError receives an error description.
 */
package com.dradatro.android.common.twitter;

public interface AuthCallback
{

    public abstract void onSuccess(String callbackUrl);

    public abstract void onError(String error);
}
