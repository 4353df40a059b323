/*
 * Contract for keeping one session per namespace string, alongside a DefaultHttpClient given
 * through setHttpClient.
 */
package com.dradatro.android.webservice;

import org.apache.http.impl.client.DefaultHttpClient;

public interface CookieStore {
    public void setHttpClient(DefaultHttpClient client);

    public void clearSession(String namespace);

    public void setSession(String namespace);

    public boolean hasSession(String namespace);

    public String getSession(String namespace);
}
