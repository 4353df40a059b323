package com.dradatro.android.common.twitter;

public interface AuthCallback
{

    public abstract void onSuccess(String s);

    public abstract void onError(String s);
}
