package com.dradatro.android.common.util.events;

public class EventManager {
}
