package com.dradatro.android.timer.fragments;

/**
 * A {@link Runnable} that runs a progress animation action of the fragment.
 *
 */
class TimerActionRunnable implements Runnable {
	private final int phase;
	private final long time;
	
	final TimerTabletFragment fragment;
	
	TimerActionRunnable(TimerTabletFragment fragment, int phase, long time) {
		this.fragment=fragment;
		this.phase = phase;
		this.time = time;
	}
	
	@Override
	public void run() {
		// Phases 0 to 5 each pick one progress call, and any other value does nothing. Only
		// phases 1 to 5 use time.
		switch (phase) {
		case 0:
			fragment.progress.startSelectedAnimation();
			break;
		case 1:
			fragment.progress.resetToRepetition(time);
			break;
		case 2:
			fragment.progress.startWorkout(time);
			break;
		case 3:
			fragment.progress.startRest(time);
			break;
		case 4:
			fragment.progress.resetToSet(time);
			break;
		case 5:
			fragment.progress.startRestSet(time);
			break;
		}
	}
}
