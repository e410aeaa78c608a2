/*
 * Converts between Calendar values and the strings shown to users. getDayOffset is the core: it
 * measures whole days from today, and getDayLabel and getRelativeDayName turn offsets 0, 1 and 2
 * into 今天, 明天 and 后天. The other methods format with, or parse from, a SimpleDateFormat pattern.
 * getDaysBetween counts calendar days from day-of-year fields. Each call creates its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package app.util;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 处理机器时间和人的理解时间转换
 */

public class DateUtil {
    /**
     * Gives "MM-dd", a space, then the relative day name or else the weekday from getWeekdayName;
     * e.g. a date two days ahead ends in " 后天".
     */
    public static String getDayLabel(Calendar date) {
        int offset = getDayOffset(date);
        String week = getWeekdayName(date.get(Calendar.DAY_OF_WEEK));
        if (offset == 0) {
            week = "今天";
        } else if (offset == 1) {
            week = "明天";
        } else if (offset == 2) {
            week = "后天";
        }

        return formatCalendar(date, "MM-dd") + " " + week;
    }

    /**
     * Compares year, month and day fields, each read in its own calendar's time zone, so time of
     * day is ignored.
     */
    public static boolean isSameDay(Calendar date1, Calendar date2) {
        boolean isSameYear = date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear && date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH);
        boolean isSameDay = isSameMonth && date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH);
        return isSameDay;
    }


    /**
     * 获取偏移量
     *
     * @param date
     * @return
     */
    public static int getDayOffset(Calendar date) {
        // Null gives -1, the same value a date one day in the past produces.
        if (date == null) {
            return -1;
        }

        // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, so both values are
        // midnight and the difference is in whole days.
        String nowStr = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = sdf.parse(nowStr);
            Date d2 = sdf.parse(dateStr);
            long diff = d2.getTime() - d1.getTime();
            // A day is 86,400,000 ms; a date three days ahead gives 259,200,000 / 86,400,000 = 3,
            // and past dates give negative values.
            return (int) (diff / (1000 * 60 * 60 * 24));
        } catch (Exception e) {

        }

        return -1;
    }

    /**
     * Returns an empty string for any offset other than 0, 1 or 2, including past dates and null.
     */
    public static String getRelativeDayName(Calendar date) {
        int offset = getDayOffset(date);
        String week = "";
        if (offset == 0) {
            week = "今天";
        } else if (offset == 1) {
            week = "明天";
        } else if (offset == 2) {
            week = "后天";
        }

        return week;
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value; anything outside SUNDAY..SATURDAY returns just "周".
     */
    public static String getWeekdayName(int week) {
        String weekStr = "周";
        switch (week) {
            case Calendar.SUNDAY:
                weekStr += "日";
                break;
            case Calendar.MONDAY:
                weekStr += "一";
                break;
            case Calendar.TUESDAY:
                weekStr += "二";
                break;
            case Calendar.WEDNESDAY:
                weekStr += "三";
                break;
            case Calendar.THURSDAY:
                weekStr += "四";
                break;
            case Calendar.FRIDAY:
                weekStr += "五";
                break;
            case Calendar.SATURDAY:
                weekStr += "六";
                break;
        }

        return weekStr;
    }
    /**
     * 获取日期
     * @param date
     * @return
     */
    public static Calendar parseCalendarOrNull(String date, String format) {
        Calendar calendar = Calendar.getInstance();
        Date dt = null;
        SimpleDateFormat sdfmat = new SimpleDateFormat(format);
        try {
            dt = sdfmat.parse(date);
        } catch (ParseException e) {
            Logger.d("日期解析错误");
        }
        if (dt != null) {
            calendar.setTime(dt);//使用 Date 设置
            return calendar;
        }
        return null;
    }

    /**
     * 根据日历对象和指定格式返回日期的字符串
     * @param calendar
     * @param dateFormat
     * @return
     */
    public static String formatCalendar(Calendar calendar, String dateFormat){
        Date date = calendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        String dateRes = df.format(date);
        return dateRes;
    }

    /**
     * 根据日历对象返回日期的字符串
     * @param calendar
     * @return
     */
    public static String formatDate(Calendar calendar){
        if(calendar == null){
            return null;
        }
        return formatCalendar(calendar, "yyyy-MM-dd");
    }

    /**
     * Same result as parseCalendarOrNull: null on a parse failure, otherwise a Calendar set to the
     * parsed instant.
     */
    public static Calendar parseCalendar(String date, String format) {
        Calendar calendar = null;
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            Date returnDate = formatter.parse(date);
            calendar = Calendar.getInstance();
            calendar.setTime(returnDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Returns -1 for a null argument or when start is after end; that check compares full
     * instants, so a start later in the same day than end also gives -1.
     */
    public static int getDaysBetween(Calendar startday, Calendar endday) {
        if (endday == null || startday == null) {
            return -1;
        }
        if (startday.after(endday)) {
            return -1;
        }
        int sday = startday.get(Calendar.DAY_OF_YEAR);
        int eday = endday.get(Calendar.DAY_OF_YEAR);
        // Within one year the answer is the day-of-year difference, ignoring time of day.
        int days = eday - sday;
        int year = endday.get(Calendar.YEAR);
        if (startday.get(Calendar.YEAR) != year) {
            // Cloned so advancing the year does not change the caller's calendar.
            startday = (Calendar) startday.clone();
            do {
                // Adds the full length of each year from start's year up to end's year; e.g. start
                // on day 365 of a 365-day year and end on day 1 of the next gives 1 - 365 + 365 =
                // 1.
                days += startday.getActualMaximum(Calendar.DAY_OF_YEAR);
                startday.add(Calendar.YEAR, 1);
            } while (startday.get(Calendar.YEAR) != year);
        }
        return days;
    }
}
