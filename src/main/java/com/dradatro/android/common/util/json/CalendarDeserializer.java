/*
 * Gson deserializer that reads a JSON string in month/day/year form into a Calendar and reports
 * unparsable text as a JsonParseException.
 */
package com.dradatro.android.common.util.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarDeserializer implements JsonDeserializer<Calendar>
{
    /**
     * One instance is shared by every deserializer and thread, which is why parseDate locks on it;
     * it parses in the default time zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

    @Override
    public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        throws JsonParseException
    {
        return parseDate(json, typeOfT, context);
    }

    public Calendar parseDate(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        throws JsonParseException
    {
        try
        {
            // The Calendar starts at the current time, and setTime then replaces its instant with
            // midnight of the parsed day.
            Calendar calendar = Calendar.getInstance();
            // The shared format is not thread-safe, so one parse runs at a time.
            synchronized (dateFormat)
            {
                calendar.setTime(dateFormat.parse(json.getAsString()));
            }
            return calendar;
        }
        catch (ParseException e)
        {
            // Wrapping the ParseException lets Gson callers see a single exception type for bad
            // dates.
            throw new JsonParseException(e);
        }
    }
}
