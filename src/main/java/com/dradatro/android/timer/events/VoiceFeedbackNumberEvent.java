/*
 * Event carrying one int number, set once in the constructor and read through getNumber; BaseEvent
 * receives 1.
 */
package com.dradatro.android.timer.events;

import com.dradatro.android.common.util.events.BaseEvent;

public class VoiceFeedbackNumberEvent extends BaseEvent {

    private int number;

    public VoiceFeedbackNumberEvent(int number) {
        super(1);
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
