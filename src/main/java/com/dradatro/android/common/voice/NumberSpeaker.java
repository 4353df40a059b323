/*
 * Contract for turning a number into spoken tokens, given gender, decimal digit count, unit and
 * pause option.
 */
package com.dradatro.android.common.voice;

import java.util.List;

public interface NumberSpeaker
{
    List<String> toWords(double number, Gender gender, int exponent, UnitType unit, boolean withPausePointer);
}
