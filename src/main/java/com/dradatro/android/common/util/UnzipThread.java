package com.dradatro.android.common.util;

/**
 * Background thread that runs ZipExtractor.extractEntries on the state set by unzip.
 */
class UnzipThread extends Thread
{
	@Override
	public void run()
	{
		ZipExtractor.extractEntries();
	}
}
