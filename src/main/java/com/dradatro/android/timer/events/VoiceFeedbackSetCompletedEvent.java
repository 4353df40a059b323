package com.dradatro.android.timer.events;

import com.dradatro.android.common.util.events.BaseEvent;

/**
 * Event for a completed set: the number is the count of sets still to go.
 */
public class VoiceFeedbackSetCompletedEvent extends BaseEvent {

    private int sets;
    private int number;

    public VoiceFeedbackSetCompletedEvent(int sets, int number) {
        super(1);
        this.sets = sets;
        this.number = number;
    }

    public int getSets() {
        return sets;
    }

    public int getNumber() {
        return number;
    }
}
