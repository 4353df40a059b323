package com.dradatro.android.common.ui.activities.base;

import com.actionbarsherlock.app.SherlockFragmentActivity;

public class DradatroBaseFragmentActivity extends SherlockFragmentActivity {
}
