/*
 * Records each missing voice-file path once, in first-seen order, and logs it through
 * Logger.error.
 */
package com.dradatro.android.common.util.units.impl;

import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.units.UnitHelper;

import java.util.LinkedHashSet;
import java.util.Set;

/** Unit helper that also collects the voice files found missing during playback. */
public class UnitHelperImpl implements UnitHelper {

	private final Set<String> missingFiles = new LinkedHashSet<String>();

	public void reportMissingFile(String path) {
		// add returns false for a path already in the set, so a repeated path is not logged again.
		if (missingFiles.add(path)) {
			Logger.error("UnitHelper", "missing voice file: " + path);
		}
	}
}
