/*
 * Shows a splash screen while seeding the local database from bundled raw resources, then hands
 * over to MainActivity. onCreate inflates the layout and binds the views; initData loads an
 * optional promotional image, runs a package integrity check and, only when it passes, starts
 * push, imports train stations, airports and hotel locations, and schedules the move on. With an
 * image shown, a one-second Timer counts down from 3 and the user may skip or tap the image;
 * without one, a Handler delay keeps the splash up until 5 seconds after startTime. countdownTask
 * and countdownTimer are shared by the click handlers, the tick and onDestroy, each of which
 * cancels them.
 */
package com.melverex.professional.view.impl;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.android.pushservice.PushManager;
import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sdu.didi.openapi.DIOpenSDK;
import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.Constants;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.core.StationComparator;
import com.melverex.professional.greendao.Airport;
import com.melverex.professional.greendao.AirportDao;
import com.melverex.professional.greendao.HotelBusinessDistrictDao;
import com.melverex.professional.greendao.HotelCityDao;
import com.melverex.professional.greendao.HotelDistrictDao;
import com.melverex.professional.greendao.HotelProvinceDao;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.greendao.TrainStationDao;
import com.melverex.professional.model.entities.AirportList;
import com.melverex.professional.model.entities.HotelProvinceList;
import com.melverex.professional.model.entities.SplashScreenImg;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.CoreUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.utils.LyAcitivityManager;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Back presses are ignored for its whole lifetime, so leaving happens only through goToMain, the
 * image's web page jump or the failed-check exit.
 */
public class SplashActivity extends BaseActivity {

    @Bind(R.id.splash_image)
    AdjustableImageView splashImage;

    @Bind(R.id.splash_last_sec_text)
    TextView splashLastSecText;

    @Bind(R.id.splash_last_sec_layout)
    CardView splashLastSecLayout;

    /**
     * Created in initData before the imports run; importTrainStations and importAirports both sort
     * with it before inserting.
     */
    StationComparator stationComparator;

    private Handler handler = new Handler();
    private TimerTask countdownTask;

    private Timer countdownTimer;

    /**
     * Seconds left in the image countdown; each tick decrements it and the tick reaching 0 opens
     * the main screen, so 3 gives ticks at 1 s, 2 s and 3 s.
     */
    private int countdownSeconds = 3;
    /**
     * Set only when the stored splash entry has a non-empty picture URL; initData reads it
     * afterwards to choose between the countdown and the fixed delay.
     */
    private boolean hasSplashImage;
    private SplashScreenImg splashScreen;

    /**
     * Taken after the image load starts but before the imports, so the passTime measured later is
     * mostly import time.
     */
    private long startTime;

    DisplayImageOptions imageOptions;

    /**
     * Returns the first row whose StationName matches exactly, or null when none does; limit(1)
     * keeps unique() from seeing more than one result. Rows of any type match.
     */
    private TrainStation findStationByName(TrainStationDao tsDao, String name) {
        return tsDao.queryBuilder()
                .where(TrainStationDao.Properties.StationName.eq(name))
                .limit(1)
                .unique();
    }

    /**
     * Prefix match on Cityname regardless of type: a value such as "Shang" would also return
     * airports of a city named "Shanghai".
     */
    private List<Airport> findAirportsByCity(AirportDao airportDao, String cityname) {
        return airportDao.queryBuilder()
                .where(AirportDao.Properties.Cityname.like(cityname + "%"))
                .list();
    }

    /**
     * Called only through runOnUiThread from the countdown tick, so the label first changes at the
     * first tick, showing 2s.
     */
    private void showCountdown() {
        splashLastSecText.setText(countdownSeconds + "s");
    }

    private void loadSplashImage() {
        // With no stored entry or an empty picture URL, hasSplashImage stays false and the image's
        // visibility is left as the layout sets it; otherwise the picture loads asynchronously
        // after displayImage returns.
        if (PublicData.getRoomInfo().getSplashImage() != null) {
            splashScreen = PublicData.getRoomInfo().getSplashImage();
            if (splashScreen != null && !TextUtils.isEmpty(splashScreen.getPictureUrl())) {
                ImageLoader.getInstance().displayImage(splashScreen.getPictureUrl(), splashImage, imageOptions);
                splashImage.setVisibility(View.VISIBLE);
                hasSplashImage = true;
            }
        }
    }

    private void importTrainStations() {
        TrainStationDao tsDao = DatabaseManager.getInstance().getDaoSession().getTrainStationDao();

        // Type 3 rows hold the full station list; the import runs only while none exist, so after
        // a successful first import the raw file is not read again.
        long count = tsDao.queryBuilder().where(TrainStationDao.Properties.Type.eq(3)).count();
        if (count <= 0) {
            // Reads the whole raw resource into memory in 8 KB chunks; the finally closes the
            // stream even when a read throws.
            try {
                InputStream inputStream = this.getResources().openRawResource(R.raw.station_name);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buff = new byte[8192];
                int rc = 0;
                try {
                    while ((rc = inputStream.read(buff, 0, buff.length)) != -1) {
                        outputStream.write(buff, 0, rc);
                    }
                } finally {
                    inputStream.close();
                }
                String result = new String(outputStream.toByteArray(), "UTF-8");

                // The station list sits between the quotes, entries separated by '@', fields by '|'
                String[] array = result.split("'");
                // Requires exactly two single quotes in the file so array[1] is the text between
                // them; any other shape imports nothing, leaving the table empty so the next
                // launch tries again.
                if (array != null && array.length == 3) {
                    final String[] stationStrSet = array[1].split("@");
                    if (stationStrSet != null && stationStrSet.length != 0) {
                        List<TrainStation> trainStations = new ArrayList<TrainStation>();
                        for (String stationStr : stationStrSet) {
                            // Empty pieces, such as the one before a leading '@', are skipped.
                            if (stationStr != null && stationStr.length() > 0) {
                                String[] stationArr = stationStr.split("\\|");
                                // Entries without exactly six fields are dropped; the sixth is
                                // parsed as the numeric station id.
                                if (stationArr != null && stationArr.length == 6) {
                                    TrainStation trainStation = new TrainStation();
                                    trainStation.setName(stationArr[0]);
                                    trainStation.setStationName(stationArr[1]);
                                    trainStation.setStationCode(stationArr[2]);
                                    trainStation.setQuanPin(stationArr[3]);
                                    trainStation.setJianPin(stationArr[4]);
                                    trainStation.setStationId(CommonUtils.stringToInt(stationArr[5]));
                                    trainStation.setType(3);

                                    // The sort letter is the upper-cased first letter of the full
                                    // pinyin, for example "beijing" gives "B"; anything outside
                                    // A–Z is grouped under "#".
                                    String pinyin = trainStation.getQuanPin().substring(0, 1).toUpperCase();
                                    if (pinyin.matches("[A-Z]")) {
                                        trainStation.setSortLetters(pinyin);
                                    } else {
                                        trainStation.setSortLetters("#");
                                    }
                                    trainStations.add(trainStation);
                                }
                            }
                        }
                        Collections.sort(trainStations, stationComparator);

                        Log.d("professional", "delete begin");
                        // Removes type 3 rows before the bulk insert with a single SQL delete that
                        // leaves entities already held in the session attached.
                        tsDao.queryBuilder()
                                .where(TrainStationDao.Properties.Type.eq(3))
                                .buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        Log.d("professional", "delete end");

                        Log.d("professional", "insert begin");
                        tsDao.insertInTx(trainStations);
                        Log.d("professional", "insert end");

                        // Copies of the configured common stations are stored with type 2
                        List<TrainStation> commonlyStations = new ArrayList<TrainStation>();
                        for (int i = 0; i < Constants.CONFIG.COMMON_STATION_NAMES.length; i++) {
                            TrainStation trainStation = findStationByName(tsDao, Constants.CONFIG.COMMON_STATION_NAMES[i]);
                            // Configured names with no matching station are skipped; setId(null)
                            // makes the copy insert as a new row instead of reusing the key of the
                            // type 3 row it was read from.
                            if (trainStation != null) {
                                trainStation.setType(2);
                                trainStation.setId(null);
                                commonlyStations.add(trainStation);
                            }
                        }
                        tsDao.insertInTx(commonlyStations);
                    }
                }
            } catch (IOException e) {
                // An I/O failure only logs; it can happen only before any insert, so the table
                // stays empty and the import reruns next launch.
                e.printStackTrace();
            }
        }
    }

    private void importAirports() {
        AirportDao airportDao = DatabaseManager.getInstance().getDaoSession().getAirportDao();

        long count = airportDao.queryBuilder().where(AirportDao.Properties.Type.eq(3)).count();
        int version = PublicData.getRoomInfo().getAirportVersion();
        Log.e("AIRPORT_VERSION", "version:" + version);
        // Reimports when no type 3 airports exist or the stored airport version is below 2;
        // deleteAll then drops every airport row, type 2 copies included, before the fresh import.
        if (count <= 0 || version < 2) {
            if (count > 0) {
                airportDao.deleteAll();
            }

            try {
                InputStream inputStream = this.getResources().openRawResource(R.raw.airport);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buff = new byte[8192];
                int rc = 0;
                try {
                    while ((rc = inputStream.read(buff, 0, buff.length)) != -1) {
                        outputStream.write(buff, 0, rc);
                    }
                } finally {
                    inputStream.close();
                }
                String result = new String(outputStream.toByteArray(), "UTF-8");

                // A null parse result or an empty list stops here without saving the version, so
                // the import repeats on the next launch.
                AirportList airportList = JSON.parseObject(result, new TypeReference<AirportList>() {});
                if (airportList != null) {
                    List<Airport> airports = airportList.getList();
                    if (airports != null && airports.size() > 0) {
                        for (Airport airport : airports) {
                            if (airport != null) {
                                airport.setType(3);

                                // Same sort-letter rule as for stations: first pinyin letter
                                // upper-cased, or "#" when it is not A–Z.
                                String pinyin = airport.getPinyin().substring(0, 1).toUpperCase();
                                if (pinyin.matches("[A-Z]")) {
                                    airport.setSortLetters(pinyin);
                                } else {
                                    airport.setSortLetters("#");
                                }
                            }
                        }
                        Collections.sort(airports, stationComparator);

                        Log.d("professional", "delete begin");
                        airportDao.queryBuilder()
                                .where(AirportDao.Properties.Type.eq(3))
                                .buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        Log.d("professional", "delete end");

                        Log.d("professional", "insert begin");
                        airportDao.insertInTx(airports);
                        Log.d("professional", "insert end");

                        // Copies of the airports in the configured common cities are stored with type 2
                        List<Airport> commonlyAirports = new ArrayList<Airport>();
                        // Each configured city contributes every airport its prefix match finds;
                        // ids are cleared so insertInTx adds new type 2 rows.
                        for (int i = 0; i < Constants.CONFIG.COMMON_AIRPORT_CITIES.length; i++) {
                            List<Airport> items = findAirportsByCity(airportDao, Constants.CONFIG.COMMON_AIRPORT_CITIES[i]);
                            if (items != null) {
                                for (Airport airport : items) {
                                    airport.setType(2);
                                    airport.setId(null);
                                    commonlyAirports.add(airport);
                                }
                            }
                        }
                        airportDao.insertInTx(commonlyAirports);

                        // Recorded only after both inserts, so a failure earlier leaves the
                        // version below 2 and forces another import.
                        PublicData.getRoomInfo().saveAirportVersion(2);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void importHotelLocations () {
        HotelProvinceDao provinceDao = DatabaseManager.getInstance().getDaoSession().getHotelProvinceDao();
        HotelCityDao cityDao = DatabaseManager.getInstance().getDaoSession().getHotelCityDao();
        HotelDistrictDao districtDao = DatabaseManager.getInstance().getDaoSession().getHotelDistrictDao();
        HotelBusinessDistrictDao businessDistrictDao = DatabaseManager.getInstance().getDaoSession().getHotelBusinessDistrictDao();

        // Presence is judged by the city table alone; a reimport (no cities, or hotel city version
        // below 1) empties all four location tables first.
        long count = cityDao.count();
        Log.e("professional", "province:" + provinceDao.count() + "; city:" + cityDao.count() + "; district:" + districtDao.count() + "; business_district:" + businessDistrictDao.count());
        int version = PublicData.getRoomInfo().getHotelCityVersion();
        Log.e("HOTEL_CITY_VERSION", "version:" + version);
        if (count <= 0 || version < 1) {
            if (count > 0) {
                provinceDao.deleteAll();
                cityDao.deleteAll();
                districtDao.deleteAll();
                businessDistrictDao.deleteAll();
            }

            try {
                InputStream inputStream = this.getResources().openRawResource(R.raw.hotel_location);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buff = new byte[8192];
                int rc = 0;
                try {
                    while ((rc = inputStream.read(buff, 0, buff.length)) != -1) {
                        outputStream.write(buff, 0, rc);
                    }
                } finally {
                    inputStream.close();
                }
                String result = new String(outputStream.toByteArray(), "UTF-8");

                // The parsed tree is handed whole to CommonUtils.saveHotelLocations; a null parse
                // result writes nothing.
                HotelProvinceList provinceList = JSON.parseObject(result, HotelProvinceList.class);
                if (provinceList != null) {
                    CommonUtils.saveHotelLocations(provinceList);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        // Built before loadSplashImage, which passes these options to displayImage.
        imageOptions = new DisplayImageOptions.Builder()
                .a(true)
                .b(true)
                .c(true)
                .a();

        loadSplashImage();

        startTime = System.currentTimeMillis();
        stationComparator = new StationComparator();

        // Integrity check of the installed package; exits when it fails
        boolean validateResult = CoreUtils.checkCrack(CommonUtils.getSignature(this, CommonUtils.getPackageName(this))) == 1;
        Log.d("验证版本", "" + validateResult);
        // On failure nothing else in initData runs; the splash stays up, with back ignored, until
        // the dialog button ends the process.
        if (!validateResult) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("警告");
            dialog.setMessage("您使用的是破解版，请下载正版。");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    System.exit(0);
                }
            });
            dialog.create().show();
        } else {
            String apiKey = CommonUtils.getMetaValue(this, "api_key");
            PushManager.startWork(getApplicationContext(), 0, apiKey);
            PushManager.listTags(this);

            PublicData.getRoomInfo().saveAppState(true);

            DIOpenSDK.registerApp(this, "YOUR_DIDI_APP_ID", "YOUR_DIDI_APP_SECRET");
            // The imports run synchronously here, in this order, before any navigation is
            // scheduled, and their duration counts toward passTime.
            importTrainStations();
            importAirports();
            importHotelLocations();

            // Taps act only when the stored entry has a jump URL; the countdown is cancelled first
            // so the tick cannot also open MainActivity, then the web page opens with the title
            // and URL and the splash finishes.
            splashImage.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (splashScreen != null && !TextUtils.isEmpty(splashScreen.getJumpUrl())) {
                        if (countdownTask != null) {
                            countdownTask.cancel();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("title",splashScreen.getTitle());
                        bundle.putString("jump_url",splashScreen.getJumpUrl());
                        bundle.putInt("intent_type", 4);
                        openActivityWithBundle(InsideWebActivity.class,bundle);

                        finish();
                    }
                }
            });

            // Skip button: cancelling the countdown keeps the tick from reaching goToMain a second
            // time.
            splashLastSecLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (countdownTask != null) {
                        countdownTask.cancel();
                    }
                    goToMain();
                }
            });

            long passTime = System.currentTimeMillis() - startTime;

            // Example: imports taking 1200 ms give passTime 1200, so without an image MainActivity
            // opens after another 3800 ms; with an image the 3-second countdown starts regardless,
            // and 5000 ms or more without an image goes straight on.
            if (hasSplashImage) {
                countdownTimer = new Timer();
                countdownTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's background thread; only the label update is posted
                        // to the UI thread, while goToMain is called from here.
                        countdownSeconds--;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showCountdown();
                            }
                        });
                        // Cancelling at 0 stops further ticks, so the count does not go negative
                        // and goToMain runs once from the countdown.
                        if (countdownSeconds == 0) {
                            goToMain();
                            countdownTask.cancel();
                        }
                    }
                };

                // First tick after 1000 ms, then every 1000 ms; the layout holding the seconds
                // label becomes visible at the same time.
                countdownTimer.schedule(countdownTask, 1000, 1000);
                splashLastSecLayout.setVisibility(View.VISIBLE);
            } else if (passTime < 5000) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToMain();
                    }
                }, 5000 - passTime);
            } else {
                goToMain();
            }
        }
    }

    @Override
    protected void onInitComplete() {

    }

    /**
     * finish() removes the splash from the back stack, so back from MainActivity does not return
     * here.
     */
    protected void goToMain() {
        openActivity(MainActivity.class);
        finish();
    }

    /**
     * Left empty, so the back key neither closes the splash nor skips the countdown.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.bind, which looks up the three views through
        // SplashActivity$$ViewBinder and fails on any that are missing.
        super.onCreate(savedInstanceState);
        LyAcitivityManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        setStatusBarColor(-14392440);
    }

    @Override
    protected void onDestroy() {
        // Stopping both the task and the Timer thread keeps a pending tick from calling goToMain
        // after the activity is destroyed.
        super.onDestroy();
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
