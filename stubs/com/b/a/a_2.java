/* Stand-in for the Facebook Android SDK (obfuscated com.b.a): the asynchronous request runner. */
package com.b.a;

import android.content.Context;

public class a_2 {
	private final f facebook;

	public a_2(f facebook) {
		this.facebook = facebook;
	}

	/** Logs out: the session forgets its token. */
	public void a(Context context, final d listener) {
		facebook.a((String) null);
		new Thread() {
			public void run() {
				listener.a("true", null);
			}
		}.start();
	}

	/** Graph request with parameters; only "me/friends" of the signed-in account is known. */
	public void request(final String graphPath, android.os.Bundle params, final d listener) {
		new Thread() {
			public void run() {
				if ("me/friends".equals(graphPath) && facebook.b() != null && f.friends != null) {
					listener.a(f.friends, null);
				} else {
					listener.a(new j("unknown graph path or not signed in: " + graphPath, 190), null);
				}
			}
		}.start();
	}

	/** Graph request; only "me" of the signed-in account is known. */
	public void a(final String graphPath, final d listener) {
		new Thread() {
			public void run() {
				if ("me".equals(graphPath) && facebook.b() != null && f.me != null) {
					listener.a(f.me, null);
				} else {
					listener.a(new j("unknown graph path or not signed in: " + graphPath, 190), null);
				}
			}
		}.start();
	}
}
