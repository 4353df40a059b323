/*
 * Persists a token pair and a user name in the private SharedPreferences file
 * "Twitter_Preferences", and rebuilds the pair from it.
 */
package com.dradatro.android.common.twitter;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore
{

    public TokenStore(Context context)
    {
        preferences = context.getSharedPreferences("Twitter_Preferences", Context.MODE_PRIVATE);
        // One editor is kept for the object's life and reused by every saveToken call.
        editor = preferences.edit();
    }

    public void saveToken(c.b.a_2 token, String userName)
    {
        editor.putString("auth_key", token.b());
        editor.putString("auth_secret_key", token.a());
        editor.putString("user_name", userName);
        // commit writes synchronously, so the values are stored when saveToken returns.
        editor.commit();
    }

    public c.b.a_2 loadToken()
    {
        String token = preferences.getString("auth_key", null);
        String secret = preferences.getString("auth_secret_key", null);
        c.b.a_2 accessToken;
        // Both keys must be present: a store never written, or one missing either key, yields
        // null.
        if(token != null && secret != null)
            accessToken = new c.b.a_2(token, secret);
        else
            accessToken = null;
        return accessToken;
    }

    private android.content.SharedPreferences.Editor editor;
    private SharedPreferences preferences;
}
