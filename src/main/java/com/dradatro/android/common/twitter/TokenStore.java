package com.dradatro.android.common.twitter;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore
{

    public TokenStore(Context context)
    {
        preferences = context.getSharedPreferences("Twitter_Preferences", 0);
        editor = preferences.edit();
    }

    public void saveToken(c.b.a_2 token, String s)
    {
        editor.putString("auth_key", token.b());
        editor.putString("auth_secret_key", token.a());
        editor.putString("user_name", s);
        editor.commit();
    }

    public c.b.a_2 loadToken()
    {
        String s = preferences.getString("auth_key", null);
        String s1 = preferences.getString("auth_secret_key", null);
        Object obj;
        if(s != null && s1 != null)
            obj = new c.b.a_2(s, s1);
        else
            obj = null;
        return ((c.b.a_2) (obj));
    }

    private android.content.SharedPreferences.Editor editor;
    private SharedPreferences preferences;
}
