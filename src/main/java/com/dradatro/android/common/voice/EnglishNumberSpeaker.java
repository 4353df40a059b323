/*
 * Splits a number below one million into spoken tokens in English order. Digit groups become
 * numeral strings with "thousand" and "hundred" between them, followed by "point" and one token
 * per decimal digit. Values above 999999 give null.
 */
package com.dradatro.android.common.voice;

import java.util.List;
import java.util.Vector;

public class EnglishNumberSpeaker implements NumberSpeaker
{
    @Override
    public List<String> toWords(double number, Gender gender, int exponent, UnitType unit, boolean withPausePointer)
    {
        List<String> result;
        if (number > 999999.0)
        {
            result = null;
        }
        else
        {
            // The integer part is truncated here; decimals are later taken from the original
            // number.
            int numInt = (int)number;
            int numDec = 0;
            boolean wordIsEmpty = true;
            result = new Vector<String>();
            if (numInt >= 1000)
            {
                // Recurses on the thousands count: 12345 gives "12","thousand", then
                // "3","hundred","45". The count is whole, so the recursive call adds no decimals.
                result.addAll(toWords(numInt / 1000, gender, exponent, unit, withPausePointer));
                result.add("thousand");
                numInt %= 1000;
                wordIsEmpty = false;
            }
            if (numInt >= 100)
            {
                result.add(String.valueOf(numInt / 100));
                result.add("hundred");
                numInt %= 100;
                wordIsEmpty = false;
            }
            if (numInt > 0)
            {
                result.add(String.valueOf(numInt));
                wordIsEmpty = false;
            }
            if (numInt == 0 && wordIsEmpty)
            {
                result.add("0");
            }
            if (exponent != 0)
            {
                int divisor = (int)Math.pow(10, exponent);
                // Rounds to exponent digits. For example, 12345.67 with exponent 2 gives
                // round(1234567.0) % 100 = 67.
                numDec = (int)(Math.round((double)divisor * number) % divisor);
                if (numDec != 0)
                {
                    result.add("point");
                    // Adding divisor keeps leading zeros: 1.05 gives numDec 5, then 100+5 = "105",
                    // substring "05", spoken as "0","5".
                    String decs = String.valueOf(divisor + numDec).substring(1);
                    for (int i = 0; i < decs.length(); ++i)
                    {
                        result.add(String.valueOf(decs.charAt(i)));
                    }
                }
            }
        }
        return result;
    }
}
