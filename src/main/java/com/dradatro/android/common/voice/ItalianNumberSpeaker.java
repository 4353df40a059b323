/*
 * Converts a number up to 999999 into word tokens: thousands and hundreds become a count followed
 * by "thousand" or "hundred", the rest below a hundred stays one digit string, and a non-zero
 * exponent appends the decimal part after "point", one digit per token.
 */
package com.dradatro.android.common.voice;

import java.util.List;
import java.util.Vector;

public class ItalianNumberSpeaker implements NumberSpeaker
{
    @Override
    public List<String> toWords(double number, Gender gender, int exponent, UnitType unit, boolean withPausePointer)
    {
        int numInt = 0;
        int numDec = 0;

        List<String> result;
        // Larger values yield null instead of a list.
        if (number > 999999.0)
        {
            result = null;
        }
        else
        {
            numInt = (int)number;
            result = new Vector<String>();
            if (numInt >= 1000)
            {
                if (numInt / 1000 == 1)
                {
                    result.add("ein");
                }
                else
                {
                    // The thousands count is below 1000, so the recursive call only produces
                    // hundreds and units tokens.
                    List<String> thousandsList = toWords(numInt / 1000, Gender.male, exponent, unit, withPausePointer);
                    result.addAll(thousandsList);
                }
                result.add("thousand");
                numInt %= 1000;
            }
            if (numInt >= 100)
            {
                if (numInt / 100 == 1)
                {
                    result.add("ein");
                }
                else
                {
                    result.add((numInt / 100) + "");
                }
                result.add("hundred");
                numInt %= 100;
            }
            if (numInt > 0)
            {
                result.add(numInt + "");
            }
            // A zero integer part, as in 0.5, still speaks "0".
            if (result.isEmpty())
            {
                result.add("0");
            }

            if (exponent != 0)
            {
                int divisor = (int)Math.pow(10, exponent);
                // For 1234.56 with exponent 2, round(123456) % 100 gives 56.
                numDec = (int)(Math.round((double)divisor * number) % divisor);
                if (numDec != 0)
                {
                    result.add("point");
                    // Adding divisor keeps leading zeros: numDec 5 with divisor 100 gives "105",
                    // cut to "05".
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
