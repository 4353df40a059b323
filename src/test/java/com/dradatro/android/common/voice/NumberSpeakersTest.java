/*
 * Checks how each NumberSpeaker turns a number into a sequence of clip tokens. The tokens are
 * joined by spaces, so each expectation reads as one string. The tokens mix digit groups with each
 * language's words for hundreds, thousands and the decimal point.
 */
package com.dradatro.android.common.voice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class NumberSpeakersTest {

    /**
     * exponent is the number of decimal digits to speak; for example, 1.05 with 2 becomes "1 point
     * 0 5".
     */
    private static String say(NumberSpeaker s, double n, Gender g, int exponent) {
        return String.join(" ", s.toWords(n, g, exponent, null, true));
    }

    @Test
    public void englishAndItalianBuildHundredsAndThousands() {
        NumberSpeaker en = new EnglishNumberSpeaker();
        assertEquals("1 hundred 5", say(en, 105, null, 0));
        assertEquals("21 thousand 3 hundred 40", say(en, 21340, null, 0));
        assertEquals("0", say(en, 0, null, 0));
        assertEquals("ein thousand ein hundred 1", say(new ItalianNumberSpeaker(), 1101, null, 0));
    }

    @Test
    public void germanUsesItsOwnTensAndOneClips() {
        NumberSpeaker de = new GermanNumberSpeaker();
        assertEquals("21e", say(de, 21, Gender.male, 0));
        // For 1281 the single thousand is a bare "thousand", and 81 takes the same "e" form as 21.
        assertEquals("thousand 2 hundred 81e", say(de, 1281, Gender.male, 0));
        assertEquals("hundred et eine", say(de, 101, Gender.female, 0));
        assertEquals("2 thousand et ein", say(de, 2001, Gender.male, 0));
    }

    @Test
    public void frenchAndSpanishSpecialWords() {
        assertEquals("mille 2 hundred", say(new FrenchNumberSpeaker(), 1200, null, 0));
        assertEquals("3 thousand hundred 1", say(new FrenchNumberSpeaker(), 3101, null, 0));
        NumberSpeaker es = new SpanishNumberSpeaker();
        // In Spanish, 100 alone is "cien" but becomes "ciento" before further digits, and 505
        // starts with a whole-hundreds token, "500".
        assertEquals(Arrays.asList("cien", "ciento 15", "500 5", "700", "900", "2 thousand 3 hundred"),
                Arrays.asList(say(es, 100, null, 0), say(es, 115, null, 0), say(es, 505, null, 0), say(es, 700, null, 0), say(es, 900, null, 0), say(es, 2300, null, 0)));
    }

    @Test
    public void decimalsKeepLeadingZerosAndExactDigits() {
        assertEquals("1 point 0 5", say(new EnglishNumberSpeaker(), 1.05, null, 2));
        // 0.29 has no exact binary value, yet the spoken digits come out as 2 and 9.
        assertEquals("0 point 2 9", say(new FrenchNumberSpeaker(), 0.29, null, 2));
    }

    @Test
    public void zeroIsSpokenInEveryLanguage() {
        assertEquals(Arrays.asList("0", "0 point 5"), Arrays.asList(say(new SpanishNumberSpeaker(), 0, null, 0), say(new ItalianNumberSpeaker(), 0.5, null, 1)));
    }
}
