/*
 * Tracks the network-based position and reports the city it falls in. init must run before start,
 * since it creates the Geocoder, a single-thread executor and the LocationManager. start registers
 * the listener and queues a job for the last known fix, and each later fix is queued the same way,
 * so ReverseGeocodeTask runs one at a time. A task keeps a fix only if isBetterLocation prefers
 * it, reverse-geocodes it, and posts a LocationReporter to the UI thread when the locality differs
 * from lastCity.
 */
package com.albevik.location;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.albevik.utils.log.Logs;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationTracker{
    /**
     * Two fixes more than 2000 ms apart are decided by time alone in isBetterLocation.
     */
    private static final int TIME_THRESHOLD_MS = 2000;
    private Activity activity;
    private LocationCallback callback;

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public interface LocationCallback{
        void onCityResolved(String city);

    }

    /**
     * Locality of the latest report, so reports happen only on a city change; a null locality is
     * reported but never stored here.
     */
    private String lastCity = "";
    LocationManager locationManager = null;
    /**
     * Best fix so far; only ReverseGeocodeTask reads or writes it, and those tasks share the
     * single executor thread.
     */
    Location lastLocation = null;
    private boolean stopped;
    private Geocoder geocoder = null;
    /**
     * Used only by the reporter on the UI thread to format the fix time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss.SSSZ");

    public LocationTracker(Activity activity){
        this.activity = activity;
    }


    /**
     * Removes the listener and shuts the executor down. Tasks already queued on the executor still run.
     */
    public void stop(){
        // Needs init to have run first, since it uses locationManager and executor.
        locationManager.removeUpdates(locationListener);
        executor.shutdown();
        stopped = true;
    }


    public void start(){
        // A shut-down executor rejects new tasks, so start builds a fresh one; the listener reads
        // the field on each fix and so uses the new one too.
        if(executor.isShutdown()){
            executor = Executors.newSingleThreadExecutor();
        }
        // 选择来自网络的位置提供者，最小时间间隔0毫秒，最小移动距离3000米
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 3000, locationListener);
        executor.execute(new Runnable(){
            @Override
            public void run() {
                // This may be null; with no fix kept yet, isBetterLocation still accepts it,
                // lastLocation becomes null and geocoding is skipped.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                new ReverseGeocodeTask(location,geocoder).run();
            }
        });
    }

    public void init(){
        geocoder = new Geocoder(activity, Locale.getDefault());
        if(executor != null){
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }


    private ExecutorService executor;
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            Logs.info("onLocationChanged1", "方法在调用");
            // Geocoding is blocking I/O, so each fix goes to the executor instead of being handled
            // on the listener's thread.
            executor.execute(new ReverseGeocodeTask(location,geocoder));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.i("tag", "onStatusChanged: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.i("tag", "onProviderEnabled: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.i("tag", "onProviderDisabled: " + provider);
        }
    };

    /**
     * 确定当前定位是否要好于先前的位置
     * @param newLocation:当前位置
     * @param currentBestLocation: 先前位置
     * @return 当前位置是否更好
     */
    protected boolean isBetterLocation(Location newLocation,Location currentBestLocation){
        //如果没有先前位置信息，则新的位置肯定更精确
        if(currentBestLocation == null){
            // A null previous fix accepts anything, even a null newLocation.
            return true;
        }
        if(newLocation == null){
            return false;
        }

        //当两个位置相差两秒以上时，我们认定新的位置就是更优的
        long timeDelta = newLocation.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > TIME_THRESHOLD_MS;
        boolean isSignificantlyOlder = timeDelta < -TIME_THRESHOLD_MS;
        boolean isNewer = timeDelta > 0;

        //如果新的位置相差更大，则肯定是新位置更好啦，返回true
        if(isSignificantlyNewer){
            return true;
        }else if(isSignificantlyOlder){
            return false;
        }

        // Accuracy is a radius in meters, so a positive delta means the new fix is worse; the cast
        // truncates, so 50.9 against 50.0 counts as equal.
        int accuracyDelta = (int) (newLocation.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;

        boolean isSignificantlyLessAccurate = accuracyDelta >200;
        boolean isFromSameProvider = isSameProvider(newLocation.getProvider(),currentBestLocation.getProvider());

        // Example inside the 2 s window: 30 m against 50 m wins here; 120 m against 50 m, 1 s
        // newer, wins on the third test from the same provider since 70 is not over 200, and loses
        // from another provider.
        if(isMoreAccurate){
            return true;
        }else if(isNewer && !isLessAccurate){
            return true;
        }else if(isNewer && !isSignificantlyLessAccurate && isFromSameProvider){
            return true;
        }

        return false;
    }


    private boolean isSameProvider(String provider1,String provider2){
        if(provider1 == null){
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }


    /**
     * A new instance is created for every report. Its fields are set on the worker thread just before
     * it is posted to the UI thread.
     */
    private class LocationReporter implements Runnable{

        private Location location;
        private String city;
        private Address address;

        public void setAddress(Address address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        @Override
        public void run() {
            //经度
            double lon = location.getLongitude();
            //纬度
            double lat = location.getLatitude();
            //服务商
            String provider = location.getProvider();
            //准确性
            float accuracy = location.getAccuracy();
            //高度
            double height = location.getAltitude();
            //方向角
            float bearing = location.getBearing();
            //速度
            float speed = location.getSpeed();
            //时间
            String locationTime = dateFormat.format(new Date(location.getTime()));
            String requestTime = null;

            if (callback != null){
                // address is always set before posting, so the callback gets the bare locality,
                // which may be null, while the log shows the longer city string.
                callback.onCityResolved(address.getLocality());
            }
            Logs.info("location","经度：" + lon +
                    "\n纬度：" + lat +
                    "\n服务商：" + provider +
                    "\n准确性：" + accuracy +
                    "\n高度：" + height +
                    "\n方向角：" + bearing +
                    "\n速度：" + speed +
                    "\n上次上报时间：" + requestTime + "\n最新上报时间：" + locationTime +
                    "\n您所在的城市：" + city);

        }
    }

    private class ReverseGeocodeTask implements Runnable {
        private Location location;
        private Geocoder geocoder;
        private List<Address> addresses;
        public ReverseGeocodeTask(Location location, Geocoder geocoder){
            this.location = location;
            this.geocoder = geocoder;
        }

        @Override
        public void run() {

            // lastLocation is replaced before geocoding, so a fix stays the reference even when
            // geocoding then fails or finds nothing.
            if(isBetterLocation(location,lastLocation)){
                if(lastLocation != null){
                    lastLocation = location;
                }else{
                    lastLocation = location;
                }

                StringBuffer city = new StringBuffer();
                if(lastLocation != null){
                    Geocoder geocoder = new Geocoder(activity);
                    List<Address> addresses = null;
                    try {
                        // Asks for at most one address; an IOException is only printed and leaves
                        // addresses null, so nothing is reported.
                        addresses = geocoder.getFromLocation(lastLocation.getLatitude(),lastLocation.getLongitude(),1);
                    }
                    catch (IOException e){
                        e.printStackTrace();
                    }
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        // Country name, locality and sub-thoroughfare are joined with no
                        // separators, and null parts appear as the text null.
                        city.append(address.getCountryName() + address.getLocality()).append(address.getSubThoroughfare());
                        if(!lastCity.equals(address.getLocality())){
                            if(address.getLocality() != null){
                                lastCity = address.getLocality();
                            }
                            LocationReporter reporter = new LocationReporter();
                            reporter.setCity(city.toString());
                            reporter.setAddress(address);
                            reporter.setLocation(location);
                            // The reporter runs on the UI thread, so the callback is invoked
                            // there.
                            activity.runOnUiThread(reporter);
                        }
                    }
                }
            }
        }
    }
}
