/*
 * Plain record for one holiday entry: a name, start and end dates kept as "yyyy-MM-dd" strings,
 * and an adjusted flag that makes toString add 调休.
 */
package app.lunar;

public class HolidayEntry {
    public String name;       // 名称
    public String startDate;  // "yyyy-MM-dd"格式
    public String endDate;    // "yyyy-MM-dd"格式
    public boolean adjusted;  // true代表调休

    public HolidayEntry() {
    }

    @Override
    public String toString() {
        return startDate + " " + name + (adjusted ? "调休" : "") + " " + endDate;
    }

    public HolidayEntry(String start, String name, boolean adjusted, String end) {
        // 转成"yyyy-MM-dd"格式
        if (!start.contains("-")) {
            // A date without a dash is read as yyyyMMdd, with dashes inserted after characters 4
            // and 6; under six characters the substring calls throw.
            start = start.substring(0, 4) + "-" + start.substring(4, 6) + "-" + start.substring(6);
        }
        this.startDate = start;
        this.name = name;
        this.adjusted = adjusted;
        if (!end.contains("-")) {
            end = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6);
        }
        this.endDate = end;
    }
}
