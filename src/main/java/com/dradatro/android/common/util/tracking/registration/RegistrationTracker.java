package com.dradatro.android.common.util.tracking.registration;

public interface RegistrationTracker {
}
