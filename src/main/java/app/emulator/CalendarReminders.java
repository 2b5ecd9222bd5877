/*
 * Adds a calendar event with an alarm reminder for a title and a timestamp in seconds, and deletes
 * events by exact title. addEventWithReminder stores the resolver in a static field that
 * getCalendarId reads, so getCalendarId only works once that field is set. If no calendar exists,
 * a local one is inserted as a sync adapter and then looked up again. The event row is written
 * first, and its new id is then used for the reminder row.
 */
package app.emulator;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class CalendarReminders {
    /**
     * Provider URIs kept static so each method builds on the same tables.
     */
    public static Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
    public static Uri eventsUri = CalendarContract.Events.CONTENT_URI;
    public static Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;

    /**
     * Assigned by addEventWithReminder; getCalendarId dereferences it, so calling that method
     * while it is still null throws NullPointerException.
     */
    public static ContentResolver contentResolver;


    public static void addEventWithReminder(Context context, String title,String timeStamp) {
        contentResolver = context.getContentResolver();
        // -1 means the provider returned no cursor or no calendar rows.
        int calId = getCalendarId();
        if (calId == -1) {
            TimeZone timeZone = TimeZone.getDefault();
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Calendars.NAME, "我的日历表");
            value.put(CalendarContract.Calendars.ACCOUNT_NAME, "myAccount");
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "myType");
            value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "myDisplayName");
            value.put(CalendarContract.Calendars.VISIBLE, 1);
            value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
            value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                    CalendarContract.Calendars.CAL_ACCESS_OWNER);
            value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
            value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "myAccount");
            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

            // Calendar rows can only be inserted by a sync adapter, so the URI carries the caller
            // flag and the same account name and type as the values.
            Uri syncCalendarsUri = calendarsUri.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "myAccount")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "myType")
                    .build();
            try {
                Uri uri = contentResolver.insert(syncCalendarsUri, value);

                if (uri != null) {
                    ContentUris.parseId(uri);
                }
            } catch (Exception e) {
                // ignored, the calendar id is looked up again below
            }
            // calId comes from a fresh query whether or not the insert succeeded.
            calId = getCalendarId();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // timeStamp must be a decimal count of seconds; a null or non-numeric value makes the Long
        // constructor throw. It is multiplied by 1000 for milliseconds, e.g. "90" becomes 90000.
        Long millisecondTime = new Long(timeStamp);
        // Formatting uses the device's default time zone, so the fields parsed below are local
        // wall-clock values.
        String time = sdf.format(new Date(millisecondTime*1000));

        // The date part is split on "-" into year, month and day; a time part like "08:30:00"
        // splits into hour "08" and minute "30".
        String[] timeList = time.split(" ");
        time = timeList[0];
        String[] timeList2 = timeList[1].split(":");
        String[] list = time.split("-");
        int year = 0;
        int month = 0;
        int day = 0;
        int hour = 0;
        int minu = 0;
        // Each branch takes year, month and day from the date part; an hour or minute of "00" is
        // set to 0 directly and any other value is parsed, so "08:30" gives hour 8 and minute 30.
        if (timeList2[0].equals("00") && timeList2[1].equals("00")) {
            year = Integer.parseInt(list[0]);
            month = Integer.parseInt(list[1]);
            day = Integer.parseInt(list[2]);
            hour = 0;
            minu = 0;
        } else if (timeList2[0].equals("00") && !timeList2[1].equals("00")) {
            year = Integer.parseInt(list[0]);
            month = Integer.parseInt(list[1]);
            day = Integer.parseInt(list[2]);
            hour = 0;
            minu = Integer.parseInt(timeList2[1]);
        } else if (!timeList2[0].equals("00") && timeList2[1].equals("00")) {
            year = Integer.parseInt(list[0]);
            month = Integer.parseInt(list[1]);
            day = Integer.parseInt(list[2]);
            hour = Integer.parseInt(timeList2[0]);
            minu = 0;
        } else {
            year = Integer.parseInt(list[0]);
            month = Integer.parseInt(list[1]);
            day = Integer.parseInt(list[2]);
            hour = Integer.parseInt(timeList2[0]);
            minu = Integer.parseInt(timeList2[1]);
        }

        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so a month of "05" is passed as 4.
        cal.set(year, month - 1, day, hour, minu);
        long start = cal.getTimeInMillis();


        // The end time is built from the same parsed fields as the start.
        Calendar calEndTime = Calendar.getInstance();
        if (timeList2[0].equals("00") && timeList2[1].equals("00")) {
            year = Integer.parseInt(list[0]);
            month = Integer.parseInt(list[1]);
            day = Integer.parseInt(list[2]);
            hour = 0;
            minu = 0;
        } else if (timeList2[0].equals("00") && !timeList2[1].equals("00")) {
            year = Integer.parseInt(list[0]);
            month = Integer.parseInt(list[1]);
            day = Integer.parseInt(list[2]);
            hour = 0;
            minu = Integer.parseInt(timeList2[1]);
        } else if (!timeList2[0].equals("00") && timeList2[1].equals("00")) {
            year = Integer.parseInt(list[0]);
            month = Integer.parseInt(list[1]);
            day = Integer.parseInt(list[2]);
            hour = Integer.parseInt(timeList2[0]);
            minu = 0;
        } else {
            year = Integer.parseInt(list[0]);
            month = Integer.parseInt(list[1]);
            day = Integer.parseInt(list[2]);
            hour = Integer.parseInt(timeList2[0]);
            minu = Integer.parseInt(timeList2[1]);
        }
        calEndTime.set(year, month - 1, day, hour, minu);
        long end = calEndTime.getTimeInMillis();


        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        // The title gets a fixed suffix; deleteEventsByTitle matches whole titles, so the suffixed
        // title is needed to remove this event.
        event.put(CalendarContract.Events.TITLE, title+"-上线提醒");
        event.put(CalendarContract.Events.DESCRIPTION, title+"-上线提醒");
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");

        Uri newEvent = contentResolver.insert(eventsUri, event);
        // A null URI means the provider stored no event; a toast is shown and no reminder is
        // added.
        if (newEvent == null) {
            Toast.makeText(context, "添加event失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // The new event's id is the last path segment of the returned URI.
        long id = ContentUris.parseId(newEvent);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, id);
        // The alarm fires 30 minutes before the event start.
        values.put(CalendarContract.Reminders.MINUTES, 30);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALARM);
        // Exceptions from the reminder insert are swallowed; only a null result shows a toast.
        try {
            Uri uri2 = contentResolver.insert(remindersUri, values);
            if (uri2 == null) {
                Toast.makeText(context, "添加reminder失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // ignored
        }
    }


    /**
     * Deletes every event whose title equals eventTitle exactly; a null or empty title deletes
     * nothing.
     */
    public static void deleteEventsByTitle(Context context, String eventTitle) {
        ContentResolver cr = context.getContentResolver();
        String url = String.valueOf(eventsUri);
        Uri uri = Uri.parse(url);

        // No selection is passed, so every event row is read and the filtering happens in the loop
        // below.
        Cursor cursor = cr.query(uri, null, null, null, null);

        if (cursor == null) {
            return;
        } else {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        String localTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                        if (!TextUtils.isEmpty(eventTitle)) {
                            if (eventTitle.equals(localTitle)) {
                                // The row id is appended to the events URI so that only this one
                                // event is deleted.
                                int eventId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                                Uri deleteUri = null;
                                deleteUri = ContentUris.withAppendedId(Uri.parse(String.valueOf(eventsUri)), eventId);
                                int rows = cr.delete(deleteUri, null, null);
                                // A result of -1 stops the scan, and the finally block still
                                // closes the cursor.
                                if (rows == -1) {
                                    return;
                                }
                            }
                        }
                        cursor.moveToNext();
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
    /**
     * Returns the _ID of the first calendar row the provider lists, or -1 when there is none;
     * contentResolver must already be set.
     */
    public static int getCalendarId() {
        Cursor calendarIdCursor = contentResolver.query(calendarsUri, null, null, null, null);
        if (calendarIdCursor != null && calendarIdCursor.getCount() != 0) {
            try {
                calendarIdCursor.moveToFirst();
                // The finally block closes the cursor after the id is read, so the check below
                // only handles null or empty cursors.
                return calendarIdCursor.getInt(calendarIdCursor.getColumnIndex(CalendarContract.Calendars._ID));
            } finally {
                calendarIdCursor.close();
            }
        }
        if (calendarIdCursor != null) {
            calendarIdCursor.close();
        }
        return -1;
    }
}
