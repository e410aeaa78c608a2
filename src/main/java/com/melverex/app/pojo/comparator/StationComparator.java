package com.melverex.app.pojo.comparator;

import com.melverex.app.pojo.Station;

import java.util.Comparator;

/**
 * Orders stations by their sort letter, with "#" (names not starting with A-Z) last, then by
 * pinyin within a letter.
 */
public class StationComparator implements Comparator<Station> {

    @Override
    public int compare(Station o1, Station o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        if (!l1.equals(l2)) {
            if ("#".equals(l1)) return 1;
            if ("#".equals(l2)) return -1;
            return l1.compareTo(l2);
        }
        return o1.getPinyin().compareTo(o2.getPinyin());
    }
}
