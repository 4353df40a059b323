/*
 * Places the subclass's fragment into the content view, but only on first creation.
 */
package com.dradatro.android.common.ui.activities.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/** A screen that holds only the fragment its subclass creates. */
public abstract class DradatroEmptyFragmentActivity extends DradatroBaseFragmentActivity {

	protected abstract Fragment createFragment();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself, so adding it again
		// would create a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, createFragment()).commit();
		}
	}
}
