/*
 * Sort option labels in sortNames pair by index with the codes in sortValues, so entry i of each
 * array describes the same option. ready is set when the interface initializes, from initStrings,
 * which always returns true.
 */
package app.station.constants;

public interface SortOptions {
    String[] sortNames = {
            "综合排序",
            "距离由近及远",
            "价格从低到高",
            "价格从高到低",
            "星级从低到高",
            "星级从高到低"
    };
    int[] sortValues = {
            0x0A,
            0x09,
            0x08,
            0x07,
            0x06,
            0x05
    };
    boolean ready = initStrings();

    static boolean initStrings() {
        String[] reasons = {
                "我要改变行程，我不想飞了",
                "填错名字，选错日期、选错航班",
                "航班延误或取消，航班时刻变更",
                "其他"
        };
        String[] options = {
                "现在不走了",
                "改变行程",
                "个人信息填错",
                "选错日期", "选错车次", "其他"
        };
        return true;
    }
}
