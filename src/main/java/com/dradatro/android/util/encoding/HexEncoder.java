/*
 * Turns a byte array into lowercase hexadecimal text, two characters per byte with the high nibble
 * first; null input gives null and an empty array gives an empty string.
 */
package com.dradatro.android.util.encoding;

public class HexEncoder
{
    public static String toHexString(byte aBytes[])
    {
        if (aBytes != null)
        {
            StringBuffer stringBuff = new StringBuffer();
            for (int i = 0; i < aBytes.length; i++)
            {
                // For byte 0xA5 (-91) the value is widened to int before >>>, and the mask keeps
                // only the high nibble 10, written as 'a'; the low nibble 5 then gives '5', so the
                // output is "a5".
                int nibble = (aBytes[i] >>> 4) & 0xF;
                for (int y = 0; y < 2; y++)
                {
                    if (nibble >= 0 && nibble <= 9)
                    {
                        // 48 is '0' in ASCII, so nibbles 0 to 9 map to '0' to '9'.
                        int tmpInt = nibble + 48;
                        stringBuff.append((char) tmpInt);
                    }
                    else
                    {
                        // 97 is 'a' in ASCII, so nibbles 10 to 15 map to 'a' to 'f'.
                        int tmpInt = (nibble - 10) + 97;
                        stringBuff.append((char) tmpInt);
                    }
                    nibble = aBytes[i] & 0xF;
                }
            }
            return stringBuff.toString();
        }
        return null;
    }
}
