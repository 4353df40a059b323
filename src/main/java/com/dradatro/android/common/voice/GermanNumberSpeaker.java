/*
 * Splits a number below one million into spoken tokens for German, returning null above 999999. A
 * single thousand or hundred is spoken without a leading "1". A final 1 after a thousand or
 * hundred becomes "et" plus a gender form. Final values 21, 31, 41, 51, 61 and 81 get an "e"
 * suffix through formWord. Decimals come after "point", one digit per token.
 */
package com.dradatro.android.common.voice;

import java.util.List;
import java.util.Vector;

public class GermanNumberSpeaker implements NumberSpeaker
{
    /**
     * Maps the last two-digit group to its token; only the six listed values differ from their
     * plain numeral string.
     */
    private String formWord(int number, Gender gender)
    {
        String word = "";
        switch (number)
        {
            case 21:
                word = "21e";
                break;
            case 31:
                word = "31e";
                break;
            case 41:
                word = "41e";
                break;
            case 51:
                word = "51e";
                break;
            case 61:
                word = "61e";
                break;
            case 81:
                word = "81e";
                break;
            default:
                word = String.valueOf(number);
        }
        return word;
    }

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
            int numInt = (int)number;
            int numDec = 0;

            boolean wordisempty = true;
            boolean greaterThanHundred = false;
            result = new Vector<String>();
            if (numInt >= 1000)
            {
                // Exactly one thousand adds only "thousand": 1500 gives "thousand","5","hundred",
                // while 3000 gives "3","thousand".
                if (numInt / 1000 > 1)
                {
                    // Recurses with the caller's gender, so 101000 female gives
                    // "hundred","et","eine","thousand".
                    List<String> thousandsList = toWords(numInt / 1000, gender, exponent, unit, withPausePointer);
                    result.addAll(thousandsList);
                }
                result.add("thousand");
                numInt %= 1000;
                wordisempty = false;
                // Also set by the thousands branch alone, so 1001 male gives
                // "thousand","et","ein".
                greaterThanHundred = true;
            }
            if (numInt >= 100)
            {
                int hundredInt = numInt / 100;
                int restNumber = numInt % 100;
                if (hundredInt > 1)
                {
                    result.add(String.valueOf(hundredInt));
                }
                if (restNumber > 0)
                {
                    result.add("hundred");
                }
                else
                {
                    result.add("hundred");
                }

                numInt %= 100;
                wordisempty = false;
                greaterThanHundred = true;
            }
            if (numInt > 0)
            {
                // A bare 1 with nothing before it goes through formWord and stays "1".
                if (numInt == 1 && greaterThanHundred)
                {
                    result.add("et");
                    // female and male get spoken forms, while object keeps the numeral "1".
                    switch (gender)
                    {
                        case female:
                            result.add("eine");
                            break;
                        case male:
                            result.add("ein");
                            break;
                        case object:
                            result.add("1");
                            break;
                    }
                }
                else
                {
                    result.add(formWord(numInt, gender));
                }
                wordisempty = false;
            }
            // Only an integer part of 0 reaches here with nothing added.
            if (numInt == 0 && wordisempty)
            {
                result.add("0");
            }
            if (exponent != 0)
            {
                int divisor = (int)Math.pow(10, exponent);
                // For example, 2.5 with exponent 1 gives round(25.0) % 10 = 5, so "point","5".
                numDec = (int)(Math.round((double)divisor * number) % divisor);
                if (numDec != 0)
                {
                    result.add("point");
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
