/*
 * Checks the station database helper against the bundled station list. Each test first imports
 * that list from the raw resource. The tests then query by Chinese name, by full and partial
 * pinyin, and by list type. They also check the hot-list count, a code lookup by exact name, and
 * that an unparseable import reports failure and keeps the existing 23 stations.
 */
package app.airport.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.enumeration.StationTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.AppCache;

@RunWith(RobolectricTestRunner.class)
public class StationDbHelperTest {

    private StationDbHelper stations;

    /**
     * Runs before every test and stops the test if the import fails, so every query below runs
     * against the full bundled list.
     */
    @Before
    public void importStations() {
        Application app = RuntimeEnvironment.getApplication();
        stations = new AppCache(app).getContactDao();
        assertTrue(stations.importFromRaw());
    }

    /**
     * Reduces stations to their names, so assertions can check membership.
     */
    private static List<String> names(List<TrainStation> list) {
        List<String> names = new ArrayList<>();
        for (TrainStation station : list) names.add(station.getStationName());
        return names;
    }

    @Test
    public void searchesByNameAndByPinyin() {
        // A Chinese name matches several stations: here four, one of them 北京南.
        List<String> byName = names(stations.queryStations("北京", StationTypeEnum.ALL_LIST, 0, null));
        assertEquals(4, byName.size());
        assertTrue(byName.contains("北京南"));
        assertEquals(2, stations.queryStations("shanghai", StationTypeEnum.ALL_LIST, 0, null).size());
        // A short pinyin fragment also matches, as 深圳 shows.
        assertTrue(names(stations.queryStations("sh", StationTypeEnum.ALL_LIST, 0, null)).contains("深圳"));
        // HOT_LIST narrows the same search to hot stations, leaving one.
        assertTrue(stations.queryStations("nanjing", StationTypeEnum.HOT_LIST, 0, null).size() == 1);
        // A null type with a term that matches nothing gives an empty list, not an error.
        assertTrue(stations.queryStations("xyz", null, 0, null).isEmpty());
    }

    @Test
    public void hotListHoldsTheMajorCitiesFound() {
        assertEquals(15, stations.countByType(StationTypeEnum.HOT_LIST));
        // findByName looks up one station by its exact name and exposes its code.
        assertEquals("BJP", stations.findByName("北京").getStationCode());
    }

    @Test
    public void malformedInputIsRefusedAndKeepsTheList() {
        // Input that cannot be parsed makes parseAndImport return false. The count below shows
        // that the earlier import is still in place.
        assertFalse(stations.parseAndImport("var station_names ='@bjb|北京北|VAP'"));
        assertEquals(23, stations.countByType(StationTypeEnum.ALL_LIST));
    }
}
