/*
 * Builds a device-information screen of six expandable cards and fills their text views from Build
 * constants, system services, system properties, /proc and /sys files, a shell command and the
 * network interfaces. onCreateView inflates the layout, starts a banner ad, caches the card,
 * content and arrow views, fills the summary header and the device card, and launches a background
 * task for the advertising ID. onStart attaches one toggle listener per card; the expanded and
 * loaded flags, content layouts, arrow icons and the other card fillers are package-visible so
 * those listeners can reach them. Every filler looks its views up through rootView, so none may
 * run before onCreateView. onResume installs a back-key listener on the root view.
 */
package com.lanrorio.manish.devutils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.CardView;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DeviceInfoFragment extends Fragment {

    /**
     * Assigned in onCreateView; every findViewById in this class goes through it.
     */
    private View rootView;
    /**
     * Clickable card headers; onStart gives each its own toggle listener.
     */
    private CardView cardView1, cardView2, cardView3, cardView4, cardView5, cardView6;
    RelativeLayout contentLayout1, contentLayout2, contentLayout3, contentLayout4, contentLayout5, contentLayout6;
    ImageView arrowIcon1, arrowIcon2, arrowIcon3, arrowIcon4, arrowIcon5, arrowIcon6;
    /**
     * 0 means collapsed. Only the device card starts at 1, and setDeviceInfo is the only card
     * filler that onCreateView calls.
     */
    int deviceCardExpanded = 1;
    int androidCardExpanded = 0, memoryCardExpanded = 0, displayCardExpanded = 0, networkCardExpanded = 0, hardwareCardExpanded = 0;
    /**
     * All start at 0; this class never reads or writes them afterwards, so they exist for the card
     * listeners.
     */
    int androidInfoLoaded = 0, memoryInfoLoaded = 0, displayInfoLoaded = 0, networkInfoLoaded = 0, hardwareInfoLoaded = 0;

    /**
     * Called from AdIdFetchTask.onPostExecute on the main thread; a null ID shows as empty text.
     */
    private void setGadInfo(String txt) {
        TextView textView = (TextView) rootView.findViewById(R.id.textView_gad_info);
        textView.setText(txt);
    }

    /**
     * Thresholds are tested from the highest down, so the first match wins. Example: density 2.625
     * fails the 4.0 and 3.0 checks and passes 2.0, giving "xhdpi / 2.0". Anything below 1.0 falls
     * through to "ldpi / 0.75".
     */
    private static String getDensityBucket(Context context) {
        final double density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return "xxxhdpi / 4.0";
        }
        if (density >= 3.0) {
            return "xxhdpi / 3.0";
        }
        if (density >= 2.0) {
            return "xhdpi / 2.0";
        }
        if (density >= 1.5) {
            return "hdpi / 1.5";
        }
        if (density >= 1.0) {
            return "mdpi / 1.0";
        }
        return "ldpi / 0.75";
    }

    /**
     * Joins the default display's pixel width and height, e.g. "1080 * 1920 px".
     */
    private static String getScreenResolution(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels + " * " + displayMetrics.heightPixels + " px";
    }

    /**
     * Runs "uname -r" and returns only its first line of output. A nonzero exit code switches to
     * reading the first line of stderr instead. Any exception yields "ERROR: " plus its message,
     * and a stream with no lines yields null.
     */
    public static String getKernelVersion() {
        Process process;
        try {
            process = Runtime.getRuntime().exec("uname -r");
            InputStream inputStream;
            // waitFor must finish before a stream is chosen, because the choice depends on the
            // exit code.
            if (process.waitFor() == 0) {
                inputStream = process.getInputStream();
            } else {
                inputStream = process.getErrorStream();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            line = reader.readLine();
            reader.close();
            return line;
        } catch (Exception e) {
            return "ERROR: " + e.getMessage();
        }
    }

    /**
     * Reads /proc/cpuinfo line by line and returns the first line containing "Processor". Every
     * "Processor" and colon is removed from that line and it is trimmed. The match is
     * case-sensitive. Returns "" when no line matches or reading fails.
     */
    private String getCpuInfo() {
        // The cat binary is run by absolute path through ProcessBuilder, and only stdout is read.
        String[] cmd = {"/system/bin/cat", "/proc/cpuinfo"};
        String result = "";
        try {
            ProcessBuilder pb = new ProcessBuilder(cmd);
            Process process = pb.start();
            InputStream inputStream = process.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("Processor")) {
                    // replaceAll takes a regex, but both patterns are literal here. Example:
                    // "Processor : X rev 4" becomes "X rev 4".
                    result = line.replaceAll("Processor", "").replaceAll(":", "").trim();
                    break;
                }
            }
            inputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the physical horizontal and vertical dots per inch from DisplayMetrics, joined with
     * " * ".
     */
    private String getExactDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = getActivity();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.xdpi + " * " + metrics.ydpi + " dp";
    }

    /**
     * Returns the SIM's ISO country code in upper case. Any exception, such as a null service or a
     * null code, is logged and gives null.
     */
    private String getSimCountry() {
        try {
            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getSimCountryIso().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Counts the entries of /sys/devices/system/cpu that CpuFileFilter accepts. listFiles returns
     * null when the directory can't be read, and the exception that follows falls back to 1.
     */
    private int getCpuCoreCount() {
        try {
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(new CpuFileFilter(this));
            return files.length;
        } catch (Exception e) {
            return 1;
        }
    }

    private String getScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Divides each pixel dimension by its axis dpi to get inches, then takes the diagonal.
        // Example: 1080 by 1920 px at 401 dpi gives 2.69 and 4.79 inches, and sqrt(7.25 + 22.93) ≈
        // 5.49, shown as "5.5 inches". String.format uses the default locale, so the decimal
        // separator can be a comma.
        float yInches = metrics.heightPixels / metrics.ydpi;
        float xInches = metrics.widthPixels / metrics.xdpi;
        double diagonalInches = Math.sqrt(Math.pow(xInches, 2.0) + Math.pow(yInches, 2.0));
        return String.format("%.1f", diagonalInches) + " inches";
    }

    /**
     * Fills the device card; unlike the other fillers it runs eagerly from onCreateView.
     */
    private void setDeviceInfo() {
        TextView textView1 = (TextView) rootView.findViewById(R.id.textView_device_info);
        TextView textView2 = (TextView) rootView.findViewById(R.id.textView_manufacturer_info);
        TextView textView3 = (TextView) rootView.findViewById(R.id.textView_board_info);
        TextView textView4 = (TextView) rootView.findViewById(R.id.textView_device_id_info);
        TextView textView5 = (TextView) rootView.findViewById(R.id.textView_mac_info);

        // The MAC lookup path depends on the API level; see getMacAddress.
        String macAddr = getMacAddress(getActivity());
        textView1.setText(Build.MODEL);
        textView2.setText(Build.MANUFACTURER);
        textView3.setText(Build.BOARD);
        textView4.setText(getAndroidId());
        textView5.setText(macAddr);
    }

    @SuppressLint("SetTextI18n")
    final void setAndroidInfo() {
        TextView textView1 = (TextView) rootView.findViewById(R.id.textView_android_info);
        TextView textView2 = (TextView) rootView.findViewById(R.id.textView_security_patch_info);
        TextView textView3 = (TextView) rootView.findViewById(R.id.textView_baseband_info);
        TextView textView4 = (TextView) rootView.findViewById(R.id.textView_build_id_info);
        TextView textView5 = (TextView) rootView.findViewById(R.id.textView_linux_kernel_info);
        TextView textView6 = (TextView) rootView.findViewById(R.id.textView_http_user_info);


        String securityPatch = "";
        String codeName = null;

        // Finds the codename by scanning every public field of Build.VERSION_CODES for an int
        // equal to SDK_INT. The loop never breaks, so if several names share a value, the last one
        // in getFields order wins. With no match codeName stays null and prints as "null".
        // Example: SDK_INT 23 matches M, giving "6.0 / API 23 / M".
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // For static fields getInt ignores its argument. A field that can't be read as an
                // int keeps -1, which no API level equals.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                codeName = fieldName;
            }
        }

        textView1.setText(Build.VERSION.RELEASE + " / API " + Build.VERSION.SDK_INT + " / " + codeName);

        try {
            // SECURITY_PATCH exists from API 23. API 21 and 22 read the same Android system
            // property through Build's getString. Older releases show "Not Available".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                securityPatch = Build.VERSION.SECURITY_PATCH;
                textView2.setText(securityPatch);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    Method getString = Build.class.getDeclaredMethod("getString", String.class);
                    getString.setAccessible(true);
                    // getString is a hidden static method of Build, so it is reached by reflection
                    // and invoked with a null receiver. A null result makes toString throw, and
                    // the inner catch shows "Not Available".
                    securityPatch = getString.invoke(null, "ro.build.version.security_patch").toString();
                    textView2.setText(securityPatch);
                } catch (Exception e) {
                    textView2.setText("Not Available");
                }
            } else {
                textView2.setText("Not Available");
            }
        } catch (Exception e) {
            textView2.setText("Not Available");
        }
        // getRadioVersion can return null when the baseband version is unknown, which shows as
        // empty text.
        textView3.setText(Build.getRadioVersion());
        textView4.setText(Build.DISPLAY);
        // Shows either the uname output or the "ERROR: " text from getKernelVersion.
        textView5.setText(getKernelVersion());
        textView6.setText(System.getProperty("http.agent"));
    }

    @SuppressLint("SetTextI18n")
    final void setMemoryInfo() {
        TextView textView1 = (TextView) rootView.findViewById(R.id.textView_device3_info);
        TextView textView2 = (TextView) rootView.findViewById(R.id.textView_manufacturer3_info);
        TextView textView3 = (TextView) rootView.findViewById(R.id.textView_board3_info);
        TextView textView4 = (TextView) rootView.findViewById(R.id.textView_device_id3_info);
        TextView textView5 = (TextView) rootView.findViewById(R.id.textView_processor_info);

        TextView textView6 = (TextView) rootView.findViewById(R.id.textView_total_ram_info);
        TextView textView7 = (TextView) rootView.findViewById(R.id.textView_usage_ram_info);

        String cpArch = "";
        textView1.setText(Build.MODEL);
        textView2.setText(Build.MANUFACTURER);
        textView3.setText(Build.BOARD);
        textView4.setText(Build.DEVICE);
        cpArch = System.getProperty("os.arch");
        textView5.setText(cpArch);

        try {
            ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();

            if (activityManager != null) {
                activityManager.getMemoryInfo(mi);

                // 1048576 is 1024 * 1024, so bytes become whole mebibytes by truncating division.
                // Example: 3,000,000,000 bytes gives 2861 MB.
                long totalMegs = mi.totalMem / 1048576;
                String totalRAM = String.valueOf(totalMegs) + " MB";
                textView6.setText(totalRAM);
                long availableMegs = mi.availMem / 1048576;
                String usableRAM = String.valueOf(availableMegs) + " MB";
                textView7.setText(usableRAM);
            } else {
                // Without an ActivityManager both RAM fields are cleared rather than left at their
                // layout text.
                textView6.setText("");
                textView7.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("SetTextI18n")
    final void setDisplayInfo() {
        TextView textView1 = (TextView) rootView.findViewById(R.id.textView_density_info);
        TextView textView2 = (TextView) rootView.findViewById(R.id.textView_exact_density_info);
        TextView textView3 = (TextView) rootView.findViewById(R.id.textView_resolution_info);
        TextView textView4 = (TextView) rootView.findViewById(R.id.textView_refresh_rate_info);
        TextView textView5 = (TextView) rootView.findViewById(R.id.textView_screen_size_info);

        // Scales the 160 dpi baseline by the density factor and truncates. Example: scale 2.625
        // gives 420, shown as "420 dp / xhdpi / 2.0".
        float scale = getResources().getDisplayMetrics().density;
        int dpi = (int) (160 * scale);
        int density = Math.round(dpi);

        textView1.setText(density + " dp / " + getDensityBucket(getActivity()));
        textView2.setText(getExactDensity());
        textView3.setText(getScreenResolution(getActivity()));
        // The float refresh rate is truncated to whole hertz. Example: 59.94 becomes 59.
        long rate = (long) getActivity().getWindowManager().getDefaultDisplay().getRefreshRate();
        textView4.setText(rate + " Hz");
        textView5.setText(getScreenSize());

    }

    /**
     * Fills the network card. getIpAddresses always returns two elements, either of which may be
     * null and then shows as empty text.
     */
    final void setNetworkInfo() {
        TextView textView1 = (TextView) rootView.findViewById(R.id.textView_network_type_info);
        TextView textView2 = (TextView) rootView.findViewById(R.id.textView_ipv4_info);
        TextView textView3 = (TextView) rootView.findViewById(R.id.textView_ipv6_info);
        TextView textView4 = (TextView) rootView.findViewById(R.id.textView_mac_address_info);
        TextView textView5 = (TextView) rootView.findViewById(R.id.textView_host_info);
        TextView textView6 = (TextView) rootView.findViewById(R.id.textView_country_info);

        String[] name_IP = getIpAddresses();
        textView1.setText(getNetworkType());
        textView2.setText(name_IP[0]);
        textView3.setText(name_IP[1]);
        textView4.setText(getMacAddress(getActivity()));
        textView5.setText(getHostname());
        textView6.setText(getSimCountry());
    }

    /**
     * Fills the hardware card: board, core count, the cpuinfo "Processor" value and the primary
     * ABI.
     */
    final void setHardwareInfo() {
        TextView textView1 = (TextView) rootView.findViewById(R.id.textView_board6_info);
        TextView textView2 = (TextView) rootView.findViewById(R.id.textView_cpu_cores_info);
        TextView textView3 = (TextView) rootView.findViewById(R.id.textView_processor6_info);
        TextView textView4 = (TextView) rootView.findViewById(R.id.textView_abi_info);

        textView1.setText(Build.BOARD);
        textView2.setText(String.valueOf(getCpuCoreCount()));
        textView3.setText(getCpuInfo());
        textView4.setText(Build.CPU_ABI);
    }

    /**
     * Fills the summary header. The "..." placeholder stays until AdIdFetchTask finishes and
     * setGadInfo overwrites it.
     */
    private void loadInitialInfo() {
        TextView textView1 = (TextView) rootView.findViewById(R.id.textView_gad_info);
        TextView textView2 = (TextView) rootView.findViewById(R.id.textView_devic_info);
        TextView textView3 = (TextView) rootView.findViewById(R.id.textView_ip_info);
        textView1.setText("...");
        textView2.setText(getAndroidId());
        textView3.setText(getIpAddresses()[0]);

        // getAdvertisingIdInfo blocks and must not run on the main thread, so it goes through an
        // AsyncTask.
        new AdIdFetchTask().execute();
    }

    /**
     * Needs an attached activity; getActivity() returns null once the fragment is detached.
     */
    public String getAndroidId() {
        return Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Below API 23 the MAC comes from WifiManager's connection info. From API 23 the network
     * interfaces are scanned instead. Any exception is logged and gives "".
     */
    public String getMacAddress(Context context) {
        String mac_adress = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                WifiManager wifiMan = (WifiManager) getActivity().getApplicationContext().getSystemService(
                        Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiMan.getConnectionInfo();
                mac_adress = wifiInfo.getMacAddress();
            } catch (Exception e) {
                Log.d("exception", e.toString());
            }
            return mac_adress;
        } else {
            try {
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface intf : interfaces) {
                    // Only the interface named wlan0 is used, matched ignoring case. With no such
                    // interface the loop ends and "" is returned.
                    if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
                    byte[] mac = intf.getHardwareAddress();
                    // A null hardware address returns only the label, with no address after it.
                    if (mac == null) {
                        return "MAC Address: ";
                    }

                    StringBuilder buf = new StringBuilder();
                    // Formatter treats a Byte's %X as unsigned, so each byte becomes two
                    // upper-case hex digits; for example, byte -85 gives "AB". The trailing colon
                    // is then removed, so {0x0A, 0x1B} gives "0A:1B".
                    for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                    if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                    mac_adress = buf.toString();
                    break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return mac_adress;
        }
    }

    /**
     * Walks every address of every interface and skips loopback ones. Later addresses overwrite
     * earlier ones, so the result holds the last IPv4 and the last non-IPv4 address in enumeration
     * order. Any exception resets both entries to null.
     */
    public String[] getIpAddresses() {

        String IPv4 = null;
        String IPv6 = null;

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkinterface = en.nextElement();
                for (Enumeration<InetAddress> ift = networkinterface.getInetAddresses(); ift.hasMoreElements(); ) {
                    InetAddress inetAddress = ift.nextElement();
                    String ip = inetAddress.getHostAddress();
                    if (inetAddress.isLoopbackAddress()) continue;
                    if (inetAddress instanceof Inet4Address) {
                        IPv4 = ip;
                    } else {
                        IPv6 = ip;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            IPv4 = null;
            IPv6 = null;
        }

        return new String[]{IPv4, IPv6};
    }

    /**
     * Mobile is tested before Wi-Fi, so a connected or connecting mobile link is reported even
     * while Wi-Fi is up. Radio types not listed, and NETWORK_TYPE_UNKNOWN, return null. Having
     * neither link, or any exception, gives "Disconnected"; for example, getNetworkInfo can return
     * null for a type the device lacks, and that throws here.
     */
    public String getNetworkType() {
        try {
            ConnectivityManager conMan = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            State mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (mobile == State.CONNECTED || mobile == State.CONNECTING) {
                TelephonyManager tele = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                switch (tele.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        return null;
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return "3G";
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        return "GSM";
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        return "IWLAN";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return "SCDMA";
                    default:
                        return null;
                }
            } else if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
                return "WiFi";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "Disconnected";
    }

    /**
     * Reads the net.hostname system property through Build's hidden getString by reflection. Any
     * failure along the way leaves null.
     */
    public String getHostname() {
        String hostname = null;
        try {
            Method getString = Build.class.getDeclaredMethod("getString", String.class);
            getString.setAccessible(true);
            hostname = getString.invoke(null, "net.hostname").toString();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return hostname;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.activity_fragment_8, container, false);

        MobileAds.initialize(getActivity(), getResources().getString(R.string.adsappid));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = rootView.findViewById(R.id.adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new BottomAdLoadedListener(this, adView));

        cardView1 = (CardView) rootView.findViewById(R.id.rl1);
        cardView2 = (CardView) rootView.findViewById(R.id.rl2);
        cardView3 = (CardView) rootView.findViewById(R.id.rl3);
        cardView4 = (CardView) rootView.findViewById(R.id.rl4);
        cardView5 = (CardView) rootView.findViewById(R.id.rl5);
        cardView6 = (CardView) rootView.findViewById(R.id.rl6);

        contentLayout1 = (RelativeLayout) rootView.findViewById(R.id.ll1);
        contentLayout2 = (RelativeLayout) rootView.findViewById(R.id.ll2);
        contentLayout3 = (RelativeLayout) rootView.findViewById(R.id.ll3);
        contentLayout4 = (RelativeLayout) rootView.findViewById(R.id.ll4);
        contentLayout5 = (RelativeLayout) rootView.findViewById(R.id.ll5);
        contentLayout6 = (RelativeLayout) rootView.findViewById(R.id.ll6);

        arrowIcon1 = (ImageView) rootView.findViewById(R.id.up_down);
        arrowIcon2 = (ImageView) rootView.findViewById(R.id.up_down2);
        arrowIcon3 = (ImageView) rootView.findViewById(R.id.up_down3);
        arrowIcon4 = (ImageView) rootView.findViewById(R.id.up_down4);
        arrowIcon5 = (ImageView) rootView.findViewById(R.id.up_down5);
        arrowIcon6 = (ImageView) rootView.findViewById(R.id.up_down6);

        // Both calls need rootView and run after the views above are cached.
        loadInitialInfo();
        setDeviceInfo();

        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The activity's menu must contain all three IDs; findItem returns null for a missing ID
        // and the call would then throw.
        menu.findItem(R.id.recyclerSearch).setVisible(false);
        menu.findItem(R.id.quick_settings).setVisible(false);
        menu.findItem(R.id.quick_settings2).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The root view is made focusable and given focus so it receives key events, which the
            // back-key listener relies on.
            getView().setFocusableInTouchMode(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        getView().requestFocus();
        //handling back key using "DeviceInfoBackKeyListener" class
        getView().setOnKeyListener(new DeviceInfoBackKeyListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so each new listener replaces the one set before.
        cardView1.setOnClickListener(new DeviceCardToggleListener(this));

        cardView2.setOnClickListener(new AndroidCardToggleListener(this));

        cardView3.setOnClickListener(new MemoryCardToggleListener(this));

        cardView4.setOnClickListener(new DisplayCardToggleListener(this));

        cardView5.setOnClickListener(new NetworkCardToggleListener(this));

        cardView6.setOnClickListener(new HardwareCardToggleListener(this));
    }

    /**
     * An inner class, so it uses the fragment's getActivity() from the background thread. It
     * yields the advertising ID, or null on any failure.
     */
    private class AdIdFetchTask extends AsyncTask<Void, Void, String> {
        public AdIdFetchTask() {
        }

        @Override
        protected String doInBackground(Void... params) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getActivity().getApplicationContext());
            } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                // Google Play services is missing or needs repair.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String id = null;

            try {
                // After a failed lookup adInfo is null; the exception is caught here and id stays
                // null.
                id = adInfo.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return id;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so touching the view here is allowed.
            setGadInfo(result);
        }

    }

}
