/*
 * Contract for holding the TimerConfig being edited, selecting a Phase, and adding or removing
 * TimerListener observers.
 */
package com.dradatro.android.timer.editor;

import com.dradatro.android.timer.core.TimerConfig;

public interface TimerController {

    public TimerConfig getTimer();
    public void setTimer(TimerConfig timer);

    public void addListener(TimerListener listener);
    public void setPhase(Phase phase);

    public void removeListener(TimerListener listener);
}
