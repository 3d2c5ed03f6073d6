/*
 * Shows a scrolling list of dial codes for one brand chosen by the screen that starts this
 * activity, together with whether each row is saved as a favourite. onCreate reads the brand from
 * the intent's "value" extra and shows it as the title. It then calls populateCodes, whose string
 * switch appends that brand's InfoItem rows to items in a fixed order. Next it asks
 * FavouritesDbHelper about each row with that brand, building flags as a list index-aligned with
 * items. Finally it hands items, flags and brand to DescriptionAdapter for the RecyclerView, while
 * a banner ad is requested in the same onCreate, independent of the list.
 */
package com.lanrorio.manish.devutils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lanrorio.manish.devutils.adapters.DescriptionAdapter;

import java.util.ArrayList;

/**
 * All state is built in onCreate and nowhere else in this class. Each time onCreate runs, the rows
 * are rebuilt from the switch and every favourite flag is read again from the database, so nothing
 * from an earlier run is carried over.
 */
public class UssdManufacturer extends AppCompatActivity {
    /**
     * Holds the exact string from the intent's "value" extra. It selects the switch case, becomes
     * the title, is passed with every row to isFavourite and is given to the adapter. Matching is
     * case-sensitive, so "HTC" would not hit case "Htc".
     */
    private String brand;
    /**
     * Found as recyclerView2 in activity_ussd_manufacturer. It receives a layout manager early in
     * onCreate and its adapter only at the very end, once both lists are complete.
     */
    private RecyclerView recyclerView;
    /**
     * Rows for the current brand, in the order populateCodes adds them. That order is both the
     * display order and the index that flags is aligned to. It stays null until onCreate creates
     * the list, so populateCodes must not be reached before that assignment.
     */
    private ArrayList<InfoItem> items;
    /**
     * Built last in onCreate, after items and flags are both complete and of equal size, from
     * those two lists and brand.
     */
    private DescriptionAdapter adapter;
    /**
     * One flag per entry in items, at the same index. Each is true when that code is saved as a
     * favourite for brand.
     */
    private ArrayList<Boolean> flags;


    /**
     * Appends to the items field rather than building a new list, so a second call would add the
     * brand's rows again after the first set. A String switch compares labels with equals, so
     * brand must be non-null (a null throws NullPointerException) and must match a label exactly,
     * including case. A brand that matches no label falls through every case; with no default
     * branch, items stays empty, onCreate then adds zero flags, and the adapter gets two empty
     * lists. Each row is an InfoItem made from a title string and a code string.
     */
    private void populateCodes(String brand) {
        // There are 18 labels in all, 17 brand names plus "Common", and each ends in its own
        // break. Only the matched label's rows are added.
        switch (brand) {
            // Htc adds 15 rows, so flags also ends up with 15 entries. Codes are stored exactly as
            // typed. Strings that look alike across lists, such as this first one starting "#*#"
            // and Common's testing-menu code starting "*#*#", are different values in any exact
            // comparison.
            case "Htc":
                items.add(new InfoItem("Device information program", "#*#4636#*#*"));
                items.add(new InfoItem("Field Test", "*#*#7262626#*#*"));
                items.add(new InfoItem("HTC Function Test Program", "*#*#3424#*#*"));
                items.add(new InfoItem("Display Software version", "*#*#1111#*#*"));
                items.add(new InfoItem("Display hardware version", "*#*#2222#*#*"));
                items.add(new InfoItem("Wi-Fi Mac Address", "*#*#232338#*#*"));
                items.add(new InfoItem("Bluetooth Mac Address", "*#*#232337#*#"));
                items.add(new InfoItem("GPS Test", "*#*#1472365#*#*"));
                items.add(new InfoItem("GPS Test 2", "*#*#1575#*#*"));
                items.add(new InfoItem("Bluetooth test", "*#*#232331#*#*"));
                items.add(new InfoItem("Display test", "*#*#0*#*#*"));
                items.add(new InfoItem("Touch Screen version", "*#*#2663#*#*"));
                items.add(new InfoItem("Touch Screen Test", "*#*#2664#*#*"));
                items.add(new InfoItem("Debug UI", "#*#759#*#*"));
                items.add(new InfoItem("Factory format", "*2767*3855#"));
                // Every break matters here. Without it, control falls through into the next label
                // and appends those rows as well. For example, Htc would gain Lenovo's 10 rows,
                // for 25 in total, and each extra row would also get a flag.
                break;
            // Lenovo adds 10 rows. Most of its codes use a "####" prefix, and no code string
            // repeats within the list, so every row is queried with a distinct code.
            case "Lenovo":
                items.add(new InfoItem("Phone Number", "*#06#"));
                items.add(new InfoItem("Network Status", "####1040#"));
                items.add(new InfoItem("Phone performance tests", "####1111#"));
                items.add(new InfoItem("Restore Factory Settings", "####7777#"));
                items.add(new InfoItem("Software Version", "####0000#"));
                items.add(new InfoItem("Lookup Cell Phone SN", "####2222#"));
                items.add(new InfoItem("Restart Phone", "####4444#"));
                items.add(new InfoItem("Software kernel", "*#0000#"));
                items.add(new InfoItem("Network Synchronization", "####11#"));
                items.add(new InfoItem("Network Lock Feature", "####10086#"));
                break;
            // Apple adds 17 rows. "*#43#", "*43#" and "#43#" are three distinct strings that
            // differ only in their leading characters, so they form three separate rows with
            // separate favourite lookups.
            case "Apple":
                items.add(new InfoItem("Field Test mode", "*3001#12345#*"));
                items.add(new InfoItem("SMS centre number", "*#5005*7672#"));
                items.add(new InfoItem("Turn on or off EFR (Enhanced Full Rate)", "*3370#"));
                items.add(new InfoItem("Find IMEI number", "*#06#"));
                items.add(new InfoItem("Hide your number on calls option", "*#31#"));
                items.add(new InfoItem("Check if call waiting is on or off", "*#43#"));
                items.add(new InfoItem("Turn on call waiting", "*43#"));
                items.add(new InfoItem("Turn off call waiting", "#43#"));
                items.add(new InfoItem("Check minutes left on contract", "*646#"));
                items.add(new InfoItem("Find out your current mobile account balance", "*225#"));
                items.add(new InfoItem("Find out prepaid account balance", "*777#"));
                items.add(new InfoItem("Number of missed calls", "*#61#"));
                items.add(new InfoItem("Call forwarding status", "*#21#"));
                items.add(new InfoItem("Call forwarding number", "*#67#"));
                items.add(new InfoItem("Find out what mobile services are disabled on your phone", "*#33#"));
                items.add(new InfoItem("Check which number calls will be forwarded to if no service is available", "*#62#"));
                items.add(new InfoItem("Check connecting line presentation", "*#76#"));
                break;
            // Motorola adds 12 rows. "*#304*19980722#" and "*#304#" are separate entries even
            // though one string begins with the other, because all comparisons of these values are
            // on the whole string.
            case "Motorola":
                items.add(new InfoItem("IMEI Number","*#06#"));
                items.add(new InfoItem("Phone Info","*#300#"));
                items.add(new InfoItem("Keyboard Test","*#301#"));
                items.add(new InfoItem("Set Default Language(english)","*#303#"));
                items.add(new InfoItem("ON Engineering Mode","*#304*19980722#"));
                items.add(new InfoItem("OF Engineering Mode","*#304#"));
                items.add(new InfoItem("Engineering Test Mode","*#307#"));
                items.add(new InfoItem("Phone Code Change to Default Mode","*#311#"));
                items.add(new InfoItem("Adjust Display Intensity and Contrast","*#402#"));
                items.add(new InfoItem("Manufacturing Info","*#403#"));
                items.add(new InfoItem("Accoustic Test","*#302#"));
                items.add(new InfoItem("Manual Check Update","*#*#2432546#*#*"));
                break;
            // Sony adds 23 rows, all with distinct code strings. A few entries put more than one
            // code into the code field, so code strings in these lists are free text and not
            // always a single dialable value.
            case "Sony":
                items.add(new InfoItem("IMEI Number","*#06#"));
                items.add(new InfoItem("LCD Display Test","*#*#0*#*#*"));
                items.add(new InfoItem("Wi-Fi MAC Address","*#*#232338#*#*"));
                items.add(new InfoItem("General Settings","*#*#4636#*#*"));
                items.add(new InfoItem("Touch Screen Test","*#*#2664#*#*"));
                items.add(new InfoItem("Touch Screen Version","*#*#2663#*#*"));
                items.add(new InfoItem("Vibration and Backlight Test","*#*#0842#*#*"));
                items.add(new InfoItem("Service Testing","*#*#7378423#*#*"));
                items.add(new InfoItem("Camera Information","*#*#34971539#*#*"));
                items.add(new InfoItem("RAM Version","*#*#3264#*#*"));
                items.add(new InfoItem("Emergency Dial Screen to Unlock PUK","**05***#"));
                items.add(new InfoItem("Media files Backup","*#*#273283*255*663282*#*#"));
                items.add(new InfoItem("Service Test Mode","*#*#197328640#*#*"));
                // Three alternative codes are joined with " or " inside one string, so this row is
                // stored and shown as a single entry.
                items.add(new InfoItem("Wireless LAN Test","*#*#232339#*#* or *#*#528#*#* or *#*#526#*#*"));
                // Two codes are joined with " and " in one string; the row counts as one item and
                // gets one flag.
                items.add(new InfoItem("GPS Settings","*#*#1472365#*#* and *#*#1575#*#*"));
                items.add(new InfoItem("Loopback Test","*#*#0283#*#*"));
                items.add(new InfoItem("Proximity Sensor Test","*#*#0588#*#*"));
                items.add(new InfoItem("Bluetooth Test","*#*#232331#*#*"));
                items.add(new InfoItem("Bluetooth Device Address","*#*#232337#*#*"));
                items.add(new InfoItem("Phone Firmware Info/PDA","*#*#1234#*#*"));
                items.add(new InfoItem("FTA S/W Version","*#*#1111#*#*"));
                items.add(new InfoItem("FTA H/W Version","*#*#2222#*#*"));
                items.add(new InfoItem("Build Time/Change List Number","*#*#44336#*#*"));
                break;
            // Nokia adds 10 rows. "*#7760#" appears under both "Product Serial Number" and
            // "Manufactures Code", and each of those is still its own row in items.
            case "Nokia":
                items.add(new InfoItem("IMEI Number","*#06#"));
                items.add(new InfoItem("S/W Version","*#0000#"));
                items.add(new InfoItem("Shutdown","#3370#"));
                items.add(new InfoItem("Default Factory Setting","*#7780#"));
                items.add(new InfoItem("Product Serial Number","*#7760#"));
                items.add(new InfoItem("Bluetooth Info","*#2820#"));
                items.add(new InfoItem("Soft Format","*#7370#"));
                items.add(new InfoItem("Manufactures Code","*#7760#"));
                items.add(new InfoItem("Restore Factory Settings","*#7780#"));
                items.add(new InfoItem("Active EFR(Enhanced Full Rate Codec)","*3370#"));
                break;
            // This list groups codes not tied to one maker. Some codes appear under two titles,
            // such as *#*#197328640#*#* and *2767*3855#. Because favourites go by code, each such
            // pair shares one favourite flag.
            case "Common":
                // Common adds 52 rows, the longest of the 18 lists, so the favourite loop in
                // onCreate makes 52 isFavourite calls when this label is chosen.
                items.add(new InfoItem("Testing Menu", "*#*#4636#*#*"));
                items.add(new InfoItem("Display Info about device", "*#*#4636#*#*"));
                items.add(new InfoItem("Factory Restore", "*#*#7780#*#*"));
                items.add(new InfoItem("Camera Information", "*#*#34971539#*#*"));
                items.add(new InfoItem("Completely Wipe device, install stock firmware", "*2767*3855#"));
                items.add(new InfoItem("Backup all media files", "*#*#273283*255*663282*#*#*"));
                items.add(new InfoItem("Wireless LAN Test", "*#*#232339#*#* OR *#*#526#*#*"));
                items.add(new InfoItem("Change Power button behavior", "*#*#7594#*#*"));
                items.add(new InfoItem("Quick GPS Test", "*#*#1472365#*#*"));
                items.add(new InfoItem("Test mode for service activity", "*#*#197328640#*#*"));
                items.add(new InfoItem("Wi-Fi Mac Address", "*#*#232338#*#*"));
                items.add(new InfoItem("Another GPS test", "*#*#1575#*#*"));
                items.add(new InfoItem("Packet Loopback Test", "*#*#0283#*#*"));
                items.add(new InfoItem("Audio Test", "*#*#0673#*#* OR *#*#0289#*#*"));
                items.add(new InfoItem("Vibration and Backlight test", "*#*#0842#*#*"));
                items.add(new InfoItem("Check touch screen version", "*#*#2663#*#*"));
                items.add(new InfoItem("LCD test", "*#*#0*#*#*"));
                items.add(new InfoItem("Touch Screen test", "*#*#2664#*#*"));
                items.add(new InfoItem("Proximity sensor test", "*#*#0588#*#*"));
                items.add(new InfoItem("RAM version", "*#*#3264#*#*"));
                items.add(new InfoItem("Bluetooth test", "*#*#232331#*#*"));
                items.add(new InfoItem("Field Test", "*#*#7262626#*#*"));
                items.add(new InfoItem("Check Bluetooth device address", "*#*#232337#*#"));
                items.add(new InfoItem("Google Talk service monitoring", "*#*#8255#*#*"));
                items.add(new InfoItem("PDA, Hardware, Phone and RF Call Date info", "*#*#4986*2650468#*#*"));
                items.add(new InfoItem("PDA and Phone firmware check", "*#*#1234#*#*"));
                items.add(new InfoItem("FTA hardware version", "*#*#2222#*#*"));
                items.add(new InfoItem("FTA software version", "*#*#1111#*#*"));
                items.add(new InfoItem("Displays IMEI number", "*#06#"));
                items.add(new InfoItem("Enables voice dialing logging mode", "*#*#8351#*#*"));
                items.add(new InfoItem("Disables voice dialing logging mode", "*#*#8350#*#*"));
                // The code field carries an instruction after the code, separated by a space, and
                // not only the code itself.
                items.add(new InfoItem("Brings up Epst menu", "##778 +call"));
                items.add(new InfoItem("Displays Build time and change list number", "*#*#44336#*#*"));
                items.add(new InfoItem("Remove Google account setting", "*#*#7780#*#*"));
                items.add(new InfoItem("Reinstall the firmware", "*2767*3855#"));
                items.add(new InfoItem("Used to enter into Service mode", "*#*#197328640#*#*"));
                items.add(new InfoItem("Battery Status", "*#0228#"));
                items.add(new InfoItem("Data create menu", "*#273283*255*3282*#"));
                items.add(new InfoItem("Data usage status", "*#3282*727336*#"));
                items.add(new InfoItem("OTA update menu", "*#8736364#"));
                items.add(new InfoItem("RF band selection", "*#2263#"));
                items.add(new InfoItem("Diagnostic configuration", "*#9090#"));
                items.add(new InfoItem("USB 12C mode control", "*#7284#"));
                items.add(new InfoItem("USB logging control", "*#872564#"));
                items.add(new InfoItem("Debug dump menu", "*#746#"));
                items.add(new InfoItem("System dump mode", "*#9900#"));
                items.add(new InfoItem("Shows Build time change list number", "*#*#44336#*#*"));
                items.add(new InfoItem("NAND flash serial number", "*#03#"));
                items.add(new InfoItem("Real time clock test", "*#0782#"));
                items.add(new InfoItem("Light sensor test", "*#0589#"));
                items.add(new InfoItem("Quick test menu", "*#7353#"));
                items.add(new InfoItem("Execute from Emergency dial screen to unlock PUK code", "**05***#"));
                break;
            // Xiaomi adds 18 rows, and no code string repeats inside this list. Many of its codes
            // also appear in the Common list, but they are looked up with brand "Xiaomi", so the
            // database is asked about them separately.
            case "Xiaomi":
                items.add(new InfoItem("IMEI number", "*#06#"));
                items.add(new InfoItem("Immediate backup of all media files", "*#*#273282*255*663282*#*#*"));
                items.add(new InfoItem("Phone and Battery information", "*#*#4636#*#*"));
                items.add(new InfoItem("Factory data reset", "*#*#7780#*#*"));
                items.add(new InfoItem("Hard Reset", "*2767*3855#"));
                items.add(new InfoItem("Camera Information", "*#*#34971539#*#*"));
                items.add(new InfoItem("Common Settings", "*#*#7594#*#*"));
                items.add(new InfoItem("Events calendar", "*#*#225#*#*"));
                items.add(new InfoItem("Debug information for Google Play service", "*#*#426#*#*"));
                items.add(new InfoItem("Access Google Partner setup", "*#*#759#*#*"));
                items.add(new InfoItem("USB logging control", "*#872564#"));
                items.add(new InfoItem("System dump mode", "*#9900#"));
                items.add(new InfoItem("Language and Keyboard settings", "*#*#97#*#*"));
                items.add(new InfoItem("Reset Sim", "*#*#46*#*#"));
                items.add(new InfoItem("HSDPA/HSUPA Control Menu", "*#301279#"));
                items.add(new InfoItem("View phone lock status", "*#7465625#"));
                items.add(new InfoItem("Media Files Backup", "*#*#273283*255*663282*#*#*"));
                items.add(new InfoItem("Service mode", "*#*#197328640#*#*"));
                break;
            // Oppo adds 44 rows, and none of its code strings repeat. Some codes, such as "###21",
            // "###61" and "###62", have no closing "#", and they are kept exactly as typed.
            case "Oppo":
                items.add(new InfoItem("Immediate Factory Reset", "##8778#"));
                items.add(new InfoItem("Displays IMEI Number", "*#06#"));
                items.add(new InfoItem("Immediate backup of all media Files", "*#*#273282*255*663282*#*#*"));
                items.add(new InfoItem("(Displays Phone information", "*#*#4636#*#*"));
                items.add(new InfoItem("Factory data reset", "*#*#7780#*#*"));
                items.add(new InfoItem("Factory format (Hard Reset)", "*2767*3855#"));
                items.add(new InfoItem("Change the 'End Call / Power' button action in your phone", "*#*#7594#*#*"));
                items.add(new InfoItem("Open Events calendar", "*#*#225#*#*"));
                items.add(new InfoItem("Debug information for Google Play service", "*#*#426#*#*"));
                items.add(new InfoItem("Access Google Partner setup", "*#*#759#*#*"));
                items.add(new InfoItem("USB logging control", "*#872564#"));
                items.add(new InfoItem("HSDPA / HSUPA Control", "*#301279#"));
                items.add(new InfoItem("View phone lock status", "*#7465625#"));
                items.add(new InfoItem("Enter Service mode", "*#*#197328640#*#*"));
                items.add(new InfoItem("WLAN test", "*#*#232339#*#*"));
                items.add(new InfoItem("Shows WiFi MAC address", "*#*#232338#*#*"));
                items.add(new InfoItem("GPS Test", "*#*#1472365#*#*"));
                items.add(new InfoItem("Advanced GPS test", "*#*#1575#*#*"));
                items.add(new InfoItem("Bluetooth test", "*#*#232331#*#*"));
                items.add(new InfoItem("Launch GTalk Service Monitor", "*#*#8255#*#*"));
                items.add(new InfoItem("Access email debug info", "*#*#36245#*#*"));
                items.add(new InfoItem("Phone Firmware info", "*#*#1234#*#*"));
                items.add(new InfoItem("Software and Hardware info", "*#12580*369#"));
                items.add(new InfoItem("LCD Display test", "*#*#0*#*#*"));
                items.add(new InfoItem("Melody test", "*#*#0673#*#*"));
                items.add(new InfoItem("Device test (Vibration and BackLight)", "*#*#0842#*#*"));
                items.add(new InfoItem("Touch screen test", "*#*#2664#*#*"));
                items.add(new InfoItem("Proximity sensor test", "*#*#0588#*#*"));
                items.add(new InfoItem("Cancel all call diverts", "##002#"));
                items.add(new InfoItem("Cancel all conditional Call forwarding", "##004#"));
                items.add(new InfoItem("Switch off & deactivate Call Forward All", "###21"));
                items.add(new InfoItem("Activate Call Forward All", "*21#"));
                items.add(new InfoItem("Activate Diversion in case of 'no answer'", "*61#"));
                items.add(new InfoItem("Switch off & deactivate Diversion in case of 'no answer'", "###61"));
                items.add(new InfoItem("Activate Diversion in case of 'not available'", "*62#"));
                items.add(new InfoItem("Switch off & deactivate Diversion in case of 'not available'", "###62"));
                items.add(new InfoItem("Activate Diversion in case of 'busy'", "*67#"));
                // From here to the end of the Oppo list, the titles name a single model, but the
                // rows still belong to brand "Oppo" for the favourite lookup and for the adapter.
                items.add(new InfoItem("Camera Info for F1s", "*#*#34971539#*#*"));
                items.add(new InfoItem("System dump mode for F1s", "*#9900#"));
                items.add(new InfoItem("Language and Keyboard settings in F1s", "*#*#97#*#*"));
                items.add(new InfoItem("Shows Bluetooth device address in F1s", "*#*#232337#*#"));
                items.add(new InfoItem("Diagnostic configuration in F1s", "*#9090#"));
                items.add(new InfoItem("Touch screen version for F1s", "*#*#2663#*#*"));
                items.add(new InfoItem("RAM version for F1s", "*#*#3264#*#*"));
                break;
            // Samsung adds 49 rows. Most of its codes use the short "*#NNNN#" form rather than the
            // "*#*#...#*#*" form seen elsewhere, so the same title in another list can carry a
            // different string. "WLAN Engineering Mode" appears twice here, with "*#526#" and
            // "*#528#".
            case "Samsung":
                items.add(new InfoItem("Display IMEI number", "*#06#"));
                items.add(new InfoItem("Display current firmware", "*#1234#"));
                items.add(new InfoItem("Diagnostic and general settings mode", "#*#*4636#*#*"));
                items.add(new InfoItem("Factory soft reset", "*#*#7780#*#*"));
                items.add(new InfoItem("To display product code", "*2767*4387264636#"));
                items.add(new InfoItem("GPS test settings", "*#*#1472365#*#*"));
                items.add(new InfoItem("Service mode main menu", "*#*#197328640#*#*"));
                items.add(new InfoItem("SW & HW Info", "*#12580*369#"));
                items.add(new InfoItem("Bluetooth Address", "*#232337#"));
                items.add(new InfoItem("ADC Reading", "*#0228#"));
                items.add(new InfoItem("RF Band Selection", "*#2263#"));
                items.add(new InfoItem("Ciphering Info", "*#32489#"));
                items.add(new InfoItem("Bluetooth Test Mode", "*#232331#"));
                items.add(new InfoItem("Diagnostic Configuration", "*#9090#"));
                items.add(new InfoItem("WLAN Test Mode", "*#232339#"));
                items.add(new InfoItem("Vibration motor test", "*#0842#"));
                items.add(new InfoItem("WLAN MAC Address", "*#232338#"));
                items.add(new InfoItem("USB I2C Mode Control", "*#7284#"));
                items.add(new InfoItem("Audio Test Mode", "*#0673#"));
                items.add(new InfoItem("General Test Mode", "*#0*#"));
                items.add(new InfoItem("USB Logging Control", "*#872564#"));
                items.add(new InfoItem("GCF Configuration", "*#4238378#"));
                items.add(new InfoItem("Real Time Clock Test", "*#0782#"));
                items.add(new InfoItem("Audio Loopback Control", "*#0283#"));
                items.add(new InfoItem("LBS Test Mode", "*#3214789650#"));
                items.add(new InfoItem("GPS Control Menu", "*#1575#"));
                items.add(new InfoItem("RIL Dump Menu", "*#745#"));
                items.add(new InfoItem("Data Create Menu", "*#273283*255*3282*#"));
                items.add(new InfoItem("Proximity Sensor Test Mode", "*#0588#"));
                items.add(new InfoItem("Camera Firmware Update", "*#34971539#"));
                items.add(new InfoItem("Light Sensor Test Mode", "*#0589#"));
                items.add(new InfoItem("WLAN Engineering Mode", "*#526#"));
                items.add(new InfoItem("Debug Dump Menu", "*#746#"));
                items.add(new InfoItem("NAND Flash S/N", "*#03#"));
                items.add(new InfoItem("Software Version Info", "*#44336#"));
                items.add(new InfoItem("System Dump Mode", "*#9900#"));
                items.add(new InfoItem("Data Create SD Card", "*#273283*255*663282*#"));
                items.add(new InfoItem("Data Usage Status", "*#3282*727336*#"));
                items.add(new InfoItem("TSP / TSK firmware update", "*#2663#"));
                items.add(new InfoItem("Remap Shutdown to End Call TSK", "*#7594#"));
                // One string holds two codes joined by " and ". It counts as a single row and a
                // single flag.
                items.add(new InfoItem("Camera Firmware Menu", "*#7412365# and *#*#34971539#*#*"));
                items.add(new InfoItem("WLAN Engineering Mode","*#528#"));
                items.add(new InfoItem("Melody Test Mode","*#0289#"));
                items.add(new InfoItem("OTA Update Menu","*#8736364#"));
                items.add(new InfoItem("Test History","*#07#"));
                items.add(new InfoItem("HSDPA/HSUPA Control Menu","*#301279#"));
                items.add(new InfoItem("Quick Test Menu","*#7353#"));
                items.add(new InfoItem("View Phone Lock Status","*#7465625#"));
                items.add(new InfoItem("Auto Answer Selection","*#272886#"));
                break;
            // "Check for  Local SMS Balance" and "Airtel Loan Number" each appear twice with
            // different codes, so each row has its own favourite flag. The double space inside the
            // first title is part of the string saved with the favourite.
            case "Airtel":
                // Airtel adds 33 rows. Some code strings are plain numbers such as "121" and "198"
                // rather than star-hash codes, and they are still stored in the same code field.
                items.add(new InfoItem("Airtel Customer Care Number", "121"));
                items.add(new InfoItem("Airtel Complaint Number", "198"));
                items.add(new InfoItem("Airtel Balance Check", "*123#"));
                items.add(new InfoItem("Special Offers", "*121*1#"));
                items.add(new InfoItem("Extra Offer Balance", "*121*2#"));
                items.add(new InfoItem("Voice Data Packs", "*121*13#"));
                items.add(new InfoItem("Check for Free 2G Data Balance", "*123*10#"));
                items.add(new InfoItem("Check for 3G Data Balance", "*123*11#"));
                // This code string begins with two spaces. It is stored and passed on exactly as
                // written, so it does not equal "*121*8#" in any exact comparison.
                items.add(new InfoItem("Check for Airtel 4G Balance", "  *121*8#"));
                items.add(new InfoItem("Airtel Night Data Balance", "*123*197#"));
                items.add(new InfoItem("Check for  Local SMS Balance", "*123*2#"));
                items.add(new InfoItem("Check for  Local SMS Balance", "*555#"));
                items.add(new InfoItem("DND Activation/Deactivation", "1909"));
                items.add(new InfoItem("Airtel Loan Number", "*141*10#"));
                items.add(new InfoItem("Airtel Loan Number", "52141"));
                items.add(new InfoItem("My Airtel, My Offer", "*121#"));
                items.add(new InfoItem("Airtel Value Added Services", "*121*4#"));
                items.add(new InfoItem("To Check Last 5 Transactions and also Value Added Services.", "*121*7#"));
                items.add(new InfoItem("Local Airtel to Airtel Night Minutes Balance", "*123*6#"));
                items.add(new InfoItem("Check for Free Local, STD SMS Balance", "*123*7#"));
                items.add(new InfoItem("Check for Free STD Minutes Balance", "*123*8#"));
                items.add(new InfoItem("Airtel Talk time Gift Service [Share or Ask Talk time ]", "*141#"));
                items.add(new InfoItem("Special 5 Offers", "*222#"));
                items.add(new InfoItem("Airtel Live Services", "*321#"));
                items.add(new InfoItem("Free Facebook Access [Rs. 1 per day ]", "*325#"));
                items.add(new InfoItem("Twitter Service", "*515#"));
                items.add(new InfoItem("Airtel Special Offers and Rewards", "*566#"));
                items.add(new InfoItem("GPRS(Activation/Deactivation)", "*567#"));
                items.add(new InfoItem("Hello Tunes Menu", "*678#"));
                items.add(new InfoItem("Missed Call Alert", "*888#"));
                items.add(new InfoItem("Local National SMS Packs", "*777#"));
                items.add(new InfoItem("Know Your own Airtel number", "*282#"));
                // This row repeats the code of "Airtel Loan Number" at "*141*10#" under a
                // different title.
                items.add(new InfoItem("Airtel loan code", "*141*10#"));
                break;
            // Several titles repeat here ("Best Offer", "Free SMS Balance"), and several rows
            // share *111*4*2#. Each row is still a separate list entry, but rows with the same
            // code share one favourite flag.
            case "Vodafone":
                // Vodafone adds 39 rows. Many of them are nested menu paths that share the "*111*"
                // prefix, and each path is its own string, so "*111*6#" and "*111*6*2#" are
                // separate rows.
                items.add(new InfoItem("Amazing Offers And Deals", "*111*1#"));
                items.add(new InfoItem("Best Offer", "*111*1*1#"));
                items.add(new InfoItem("My Delights", "*111*1*2"));
                items.add(new InfoItem("My Balance (Balance Check)", "*111*2#"));
                items.add(new InfoItem("Last 3 Activities", "*111*3#"));
                items.add(new InfoItem("Last 3 Calls And SMS", "*111*3*1#"));
                items.add(new InfoItem("Last 3 Calls", "*111*3*1*1#"));
                items.add(new InfoItem("Last 3 SMS", "*111*3*1*2#"));
                items.add(new InfoItem("Last 3 Charges", "*111*3*2#"));
                items.add(new InfoItem("Last 3 Recharges", "*111*3*3#"));
                items.add(new InfoItem("Tariff Plan Details", "*111*4#"));
                items.add(new InfoItem("My Plan rates", "*111*4*1#"));
                items.add(new InfoItem("Bonus/Promotional balances", "*111*4*2#"));
                // The title contains a non-ASCII dash. The source file must be compiled with a
                // matching encoding, such as UTF-8, for this literal to keep that character.
                items.add(new InfoItem("Active Plan – Validity", "*111*4*3#"));
                items.add(new InfoItem("VAS and Services", "*111*5#"));
                items.add(new InfoItem("VAS Active on this number", "*111*5*1#"));
                items.add(new InfoItem("Activate New VAS on this number", "*111*5*2#"));
                items.add(new InfoItem("Data Plan", "*111*6#"));
                items.add(new InfoItem("Active Data Plans", "*111*6*1#"));
                items.add(new InfoItem("Data Usage (Internet MB Check)", "*111*6*2#"));
                items.add(new InfoItem("Activate New 2G Mobile Internet MB Pack", "*111*6*3#"));
                items.add(new InfoItem("Activate New 3G Mobile Internet MB Pack", "*111*6*4#"));
                items.add(new InfoItem("Download Internet Settings", "*111*6*5#"));
                items.add(new InfoItem("Bonus Card", "*111*7#"));
                items.add(new InfoItem("Best Offer", "*111*8#"));
                items.add(new InfoItem("Pay/Recharge via Payback Check", "*111*9#"));
                items.add(new InfoItem("Low Balance Services Check", "*111*10#"));
                items.add(new InfoItem("Account Update Check", "*111*11#"));
                items.add(new InfoItem("Alternate Number Details Check", "*111*11*1#"));
                items.add(new InfoItem("Other Info", "*111*12#"));
                // Two codes are joined with " or ". This string is not equal to the "*111*2#" of
                // "My Balance" above or to the "*141#" of the last row.
                items.add(new InfoItem("Main Balance Check", "*111*2# or *141#"));
                items.add(new InfoItem("Main account Validity (Balance Check)", "*146#"));
                items.add(new InfoItem("GPRS (net) Balance Check", "*111*6*2# or *111*6#"));
                items.add(new InfoItem("Free Night Minutes Balance", "*111*4*2#"));
                items.add(new InfoItem("Free SMS Balance", "*111*4*2#"));
                items.add(new InfoItem("Local and STD call rate", "*111*4*2#"));
                items.add(new InfoItem("Free SMS Balance", "*111*4*2#"));
                items.add(new InfoItem("USSD code to check Internet Data Usage:", "*111*6*2#"));
                items.add(new InfoItem("Call Balance (Balance check)", "*141#"));
                break;
            // Titles repeat with different codes, and some codes repeat under different titles.
            // Rows with the same code appear separately but share favourite state, because the
            // lookup is keyed on code.
            case "Aircel":
                // Aircel adds 36 rows, the most heavily repeated list. For example, "*123#"
                // appears under three different titles, and "*125#" also appears under three.
                items.add(new InfoItem("Talktime Main Balance or Validity", "*125#"));
                items.add(new InfoItem("Talktime Main Balance or Validity", "*111#"));
                items.add(new InfoItem("Talktime Main Balance or Validity", "*127#"));
                items.add(new InfoItem("GPRS/Internet Balance", "*126*1#"));
                items.add(new InfoItem("GPRS/Internet Balance", "*126*4#"));
                items.add(new InfoItem("Special Deals and Discounts", "*789#"));
                items.add(new InfoItem("SMS Balance and Validity", "*126*2#"));
                items.add(new InfoItem("SMS Balance and Validity", "*123#"));
                items.add(new InfoItem("3G Internet Data balance", "*123*11#"));
                items.add(new InfoItem("3G Internet Data balance", "*111*99#"));
                items.add(new InfoItem("3G Internet Data balance", "*111*5#"));
                items.add(new InfoItem("Calling Balance", "*111*4#"));
                items.add(new InfoItem("Minutes Balance", "*123#"));
                items.add(new InfoItem("Balance Transfer", "*122*666#"));
                items.add(new InfoItem("3G Internet", "*122*5*1#"));
                items.add(new InfoItem("3G Internet", "*122*456#"));
                items.add(new InfoItem("Rate cutter", "*122#"));
                items.add(new InfoItem("Available minutes and SMS", "*123#"));
                items.add(new InfoItem("Local mobile calls balance", "*111*4#"));
                items.add(new InfoItem("Check own Mobile Number", "*131#"));
                items.add(new InfoItem("Check own Mobile Number", "*1#"));
                items.add(new InfoItem("Check Main Balance", "*125#"));
                items.add(new InfoItem("Local mobile calls balance", "*111*4#"));
                items.add(new InfoItem("Check Main Balance:", "*125#"));
                items.add(new InfoItem("Customer Care Number", "121"));
                items.add(new InfoItem("Customer Care Number", "123"));
                items.add(new InfoItem("Latest Scheme News", "1213"));
                items.add(new InfoItem("Value added services", "1214"));
                items.add(new InfoItem("balance transfer", "*122*666#"));
                items.add(new InfoItem("Rate cutter plans", "1215"));
                items.add(new InfoItem("Rate cutter plans", "*122#"));
                items.add(new InfoItem("switch off mobile phone", "*21*904#"));
                // The code string contains a placeholder in angle brackets that the user must
                // replace. It is kept as literal text, so this value cannot be dialled as is.
                items.add(new InfoItem("For Recharge", "*124*<16 Digit Number>#"));
                items.add(new InfoItem("Check Internet balance", "*126*4#"));
                items.add(new InfoItem("Check Internet balance", "*126*1#"));
                items.add(new InfoItem("Check Internet balance", "*301#"));

                break;
            // Several entries are steps through the *124# menus rather than complete codes. The
            // last three share one code string but have different titles, so they share one
            // favourite flag.
            case "Bsnl":
                // Bsnl adds 37 rows. Several of its values combine alternatives with "or", and
                // some begin with the same menu code as other rows, so string equality is the only
                // thing that tells the rows apart.
                items.add(new InfoItem("Balance and validity check", "*123*1#"));
                items.add(new InfoItem("Minute balance check", "*123*2#"));
                items.add(new InfoItem("SMS Balance check", "*123*1# or*123*5# or*125#"));
                items.add(new InfoItem("GPRS Data balance check", "*123*10#"));
                items.add(new InfoItem("Network call", "*123*5#"));
                items.add(new InfoItem("Video call balance check", "*123*9#"));
                items.add(new InfoItem("VAS (Value Added Services)", "*789#"));
                items.add(new InfoItem("Caller Tune Service", "*567#"));
                items.add(new InfoItem("VAS Pack Activation", "*543"));
                items.add(new InfoItem("FnF number enquiry", "*124*6#"));
                items.add(new InfoItem("Internet Data Balance check", "*124#"));
                // Two numbers are joined by " or " in one string, giving one row.
                items.add(new InfoItem("Customer care mobile number", "1503 or 1800-180-1503"));
                items.add(new InfoItem("Call detail check", "*124#"));
                items.add(new InfoItem("balance Enquiry", "*125#"));
                items.add(new InfoItem("Last call detail check", "*102#"));
                items.add(new InfoItem("Voice Pack info", "*126#"));
                items.add(new InfoItem("Balance and Validity", "*123#"));
                items.add(new InfoItem("Credit talktime loan", "*518#"));
                items.add(new InfoItem("Know Own Number (Different Circles)", "*222# or *888# or *1#"));
                // The voucher placeholder in angle brackets is literal text inside the code string
                // and is stored unchanged.
                items.add(new InfoItem("Recharge with paper coupon Code", "*123*2*<Voucher Code>#"));
                items.add(new InfoItem("Current Call Rate and Plan Voucher", "*123*3#"));
                items.add(new InfoItem("Last 5 Calls Detail", "*123*4#"));
                items.add(new InfoItem("VAS Deactivation", "*777#"));
                items.add(new InfoItem("All STV Balance Enquiry detail", "*123*16#"));
                items.add(new InfoItem("balance Enquiry", "*124*1#"));
                items.add(new InfoItem("Recharge by Card", "*124*2#"));
                items.add(new InfoItem("Last Call", "*124*3#"));
                items.add(new InfoItem("Tariff plan Check", "*124*4#"));
                items.add(new InfoItem("Special Tariff Voucher Check", "*124*5#"));
                items.add(new InfoItem("Special Tariff Voucher Subscribe", "*124*5# and proceed to 1"));
                items.add(new InfoItem("Special Tariff Voucher Inquiry", "*124*5# and proceed to 2"));
                items.add(new InfoItem("FnF (Friends and Family Promotional Plan) View", "*124*6# and proceed to 1"));
                items.add(new InfoItem("FnF Add", "*124*6# and proceed to 2"));
                items.add(new InfoItem("FnF Modify", "*124*6# and proceed to 3"));
                items.add(new InfoItem("Last 5 Call Check", "*124# and proceed to 7 and select option"));
                items.add(new InfoItem("ThirdParty Recharge", "*124# and proceed to 7 and select option"));
                items.add(new InfoItem("Language Check and Other Help", "*124# and proceed to 7 and select option"));
                break;
            // "Main Account balance check" is both the first and the last entry with the same
            // code, so the two share one favourite flag; "Best Offer" appears twice with different
            // codes, so each has its own.
            case "Telenor":
                // Telenor adds 19 rows, with numeric-only values such as "121", "198", "777" and
                // "155223" mixed in with star-hash codes.
                items.add(new InfoItem("Main Account balance check", "*121*1*1#"));
                items.add(new InfoItem("Balance and Validity", "*222*2#"));
                items.add(new InfoItem("Own mobile number", "*222*4#"));
                items.add(new InfoItem("Credit loan ussd code", "*141#"));
                // This code string ends with a space, so it differs from the "*234#" on "Best
                // Offer Check" below in any exact comparison.
                items.add(new InfoItem("Best Offer", "*234# "));
                items.add(new InfoItem("Activate VAS Services", "777"));
                items.add(new InfoItem("DeActivate VAS Services", "155223"));
                items.add(new InfoItem("Customer Care", "121"));
                items.add(new InfoItem("Customer Complaint helpline number", "198"));
                items.add(new InfoItem("Best Offer Check", "*234#"));
                // The curly quotes here are non-ASCII characters and depend on the source encoding
                // used when compiling, as does the dash in the Vodafone list.
                items.add(new InfoItem("Activate Missed Call Alert ‘MCA’ Service", "*505#"));
                items.add(new InfoItem("Deactivate  Missed Call Alert ‘MCA’ Service", "*506#"));
                items.add(new InfoItem("Loan USSD Code", "*141#"));
                items.add(new InfoItem("VAS Services USSD Code", "*777#"));
                items.add(new InfoItem("(Voice Services) Activation & de-activation", "*335#"));
                items.add(new InfoItem("MMS Setting Code", "*355#"));
                items.add(new InfoItem("Best Offer", "*363#"));
                items.add(new InfoItem("(Main Menu) Self Help (Customer Care)", "*121#"));
                items.add(new InfoItem("Main Account balance check", "*121*1*1#"));
                break;
            // Jio adds 11 rows, so 11 flags are built for it. Most of its values are SMS or call
            // instructions written as text rather than codes.
            case "Jio":
                items.add(new InfoItem("Know my Jio Number", "*1#"));
                items.add(new InfoItem("Know balance/talktime", "*333#"));
                // The value is a message and a target number written as one string, and it is
                // stored like any code.
                items.add(new InfoItem("Check 4G data usage", "MBAL to 55333"));
                items.add(new InfoItem("Check prepaid balance & validity", "sms BAL to 199"));
                items.add(new InfoItem("Know bill amount", "sms BILL to 199"));
                items.add(new InfoItem("Check current tariff plan", "sms MYPLAN to 199"));
                items.add(new InfoItem("Activate 4G data", "Call 1925 or sms START to 1925"));
                items.add(new InfoItem("Caller Tune Activation Code", "*333*3*1*1#"));
                items.add(new InfoItem("Deactivate Jio Caller Tune", "*333*3*1*2#"));
                items.add(new InfoItem("Check Call Rate", "sms TARIFF to 191"));
                items.add(new InfoItem("Know jio number of JioFi device", "sms JIO to 199"));
                break;
            // Idea adds 20 rows. "*369#" appears under three titles here. "1909" also appears in
            // the Airtel list, but there it is queried with brand "Airtel" and here with "Idea".
            case "Idea":
                items.add(new InfoItem("Balance Check Code", "*121#"));
                // The code string contains words to be replaced by the user's own recharge code,
                // and it is kept verbatim.
                items.add(new InfoItem("Recharge Code", "*130*Recharge code#"));
                items.add(new InfoItem("Account balance", "*456# or *457#"));
                items.add(new InfoItem("Net Balance Check Code", "*125#"));
                items.add(new InfoItem("Local Minute Pack", "*369#"));
                items.add(new InfoItem("SMS Balance", "*161*1#"));
                items.add(new InfoItem("DND Activation/Deactivation", "1909"));
                items.add(new InfoItem("Balance Transfer", "*567*"));
                items.add(new InfoItem("Idea Pack", "*369#"));
                items.add(new InfoItem("Idea Price", "*567#"));
                items.add(new InfoItem("Customer Care Number", "12345"));
                items.add(new InfoItem("VAS Deactivation", "155223"));
                items.add(new InfoItem("4G Activation Code", "1925"));
                items.add(new InfoItem("Value Added Service", "*123#"));
                items.add(new InfoItem("30 Rs Pack", "*456#"));
                items.add(new InfoItem("Dialer Tone", "*129#"));
                items.add(new InfoItem("Missed Call Alert Activation", "*333*5#"));
                items.add(new InfoItem("Know Your own Idea number", "*1#"));
                items.add(new InfoItem("Night SMS and local packs", "*369#"));
                items.add(new InfoItem("GPRS Settings", "SET to 12345 or 54671"));
                break;
            // Reliance adds 31 rows. Several values combine a dial code and an SMS instruction
            // with "OR", and several contain curly quotes, which rely on the source encoding.
            case "Reliance":
                items.add(new InfoItem("self-care main menu", "*111#"));
                // The code and an SMS alternative are held together as one string, so there is one
                // row and one flag.
                items.add(new InfoItem("Main Account Balance", "*367# OR SMS “BAL” to 55333"));
                items.add(new InfoItem("Internet Balance", "*111*1*3# OR SMS “MBAL” to 55333"));
                items.add(new InfoItem("Best Recharge Offer", "*129#"));
                items.add(new InfoItem("(Know) Own Mobile Number", "*1#"));
                items.add(new InfoItem("Balance Informations", "*111*1*1*1#"));
                items.add(new InfoItem("Last Recharge Details", "*111*1*1*2#"));
                items.add(new InfoItem("Mobile broadband Details", "*111*1*1*3#"));
                items.add(new InfoItem("To Know Active Services", "*111*1*1*4#"));
                items.add(new InfoItem("Product and Best Offer Check", "*111*2*1*1#"));
                items.add(new InfoItem("Call Management Services check", "*111*2*1*2#"));
                items.add(new InfoItem("MMS Information Check", "*111*2*1*3#"));
                items.add(new InfoItem("PUK Information Check (Only for RGSM)", "*111*2*1*4#"));
                items.add(new InfoItem("GPRS Information check", "*111*2*1*5#"));
                items.add(new InfoItem("Caller Tune Activate", "*111*3*1*1#"));
                items.add(new InfoItem("Miss Call Alert Service", "*111*3*1*2#"));
                items.add(new InfoItem("To know about GPRS", "SMS “INFO GPRS” to 55333 OR Dial *111*2*5#"));
                items.add(new InfoItem("Talk Loan/ Data Loan", "*141#"));
                items.add(new InfoItem("Check VAS Services Balance", "SMS “CPBAL” to 55333"));
                items.add(new InfoItem("VAS Service Activation or Deactivation Menu", "Dial *111*1*4#"));
                items.add(new InfoItem("Check active VAS subscription status", "Dial *111*1*4*2# OR SMS “MYVAS” to 55333"));
                items.add(new InfoItem("To know your Plan details", "Dial *111*1*4*3# OR SMS “MYPLAN” to 55333"));
                items.add(new InfoItem("Check Last Recharge Details", "Dial *111*1*2# OR SMS “LRD” to 55333"));
                items.add(new InfoItem("Local free Onnet Call Balance", "Dial *367#"));
                items.add(new InfoItem("Local free Offet Call Balance", "*367*2#"));
                items.add(new InfoItem("All Local free Call Balance", "*367*1#"));
                items.add(new InfoItem("Port SIM", "“PORT<space> Mobile number” To 1900"));
                items.add(new InfoItem("Activate DND Service", "SMS “START 0” to 1909"));
                items.add(new InfoItem("Caller Tune Service", "*999#"));
                items.add(new InfoItem("Activate Miss Call Alert Service", "*123*700#"));
                // The title starts with a space, and that space is part of the string passed to
                // InfoItem.
                items.add(new InfoItem(" STV Offer, Data Offer, Best offer, VAS Services", "*123#"));
                break;

        }
    }

    /**
     * Builds the whole screen in one pass: it sets up the layout and list, requests the ad, then
     * reads the brand, adds the rows, works out the favourite flags and finally attaches the
     * adapter. The adapter must come last, because it is given flags only after the loop has added
     * one entry per row. For "Jio", populateCodes adds 11 rows, the loop adds 11 flags, and the
     * adapter gets two lists of size 11.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must come first. Android throws SuperNotCalledException when an activity's
        // onCreate does not call through to super.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds both recyclerView2 and adView. The findViewById calls
        // below return null if they run before this line.
        setContentView(R.layout.activity_ussd_manufacturer);
        recyclerView = findViewById(R.id.recyclerView2);
        // false is the default value. It keeps RecyclerView re-measuring itself when the adapter's
        // contents change, rather than assuming a fixed size.
        recyclerView.setHasFixedSize(false);
        // Keeps up to 20 off-screen row views bound to their positions before they go to the
        // shared recycled pool. Scrolling back a short way therefore reuses them without binding
        // them again. Longer lists, such as Common with 52 rows, still pass most rows through the
        // pool.
        recyclerView.setItemViewCacheSize(20);
        // With no orientation argument, LinearLayoutManager stacks rows vertically, one per line,
        // in the same order as items.
        LinearLayoutManager llm=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        // Initialises the Mobile Ads SDK with the app id from the adsappid string resource. This
        // runs before the list is built and does not depend on brand.
        MobileAds.initialize(this,getResources().getString(R.string.adsappid));
        // Builds a request with no targeting options set.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner view from the same layout. The view has to exist before loadAd and
        // setAdListener are called on it.
        final AdView mAdView = findViewById(R.id.adView);
        // Starts loading the banner. The rest of onCreate continues to build the list without
        // waiting for the ad.
        mAdView.loadAd(adRequest);
        // The listener is given this activity and the banner view. Nothing else in this class
        // refers to the ad after this point.
        mAdView.setAdListener(new ManufacturerAdListener(this,mAdView));
        // Both lists are created here, just before populateCodes and the flag loop append to them.
        // If items were still null, the first add in the switch would throw NullPointerException.
        items=new ArrayList<>();
        flags=new ArrayList<>();
        // getExtras returns null when the intent carries no extras, so this screen has to be
        // started with an intent that holds a "value" string.
        Bundle bundle=getIntent().getExtras();
        // If "value" is missing, brand is null and the switch in populateCodes throws
        // NullPointerException.
        brand=bundle.getString("value");
        // The title shows the brand string exactly as received, for example "Htc" or "Bsnl".
        this.setTitle(brand);
        // This must run before the loop below, which walks items and needs the rows to be in
        // place.
        populateCodes(brand);
        // Mark which codes of this brand are already saved as favourites
        FavouritesDbHelper dbHelper=new FavouritesDbHelper(this);
        // Walks the rows by index so that flags.get(i) describes items.get(i). Each pass adds
        // exactly one Boolean whichever branch runs, so afterwards flags.size() equals
        // items.size(), for example 49 and 49 for Samsung. When no label matched, items is empty
        // and the body never runs.
        for (int i=0;i<items.size();i++)
        {
            // Favourite state is looked up by code and brand, the key the star saves under. Two rows
            // of one brand that share a code therefore share one flag. In "Aircel" the three
            // "Talktime Main Balance or Validity" rows are tracked separately, since their codes
            // differ. Nokia's "Default Factory Setting" and "Restore Factory Settings" share a flag,
            // since both carry *#7780#.
            if (dbHelper.isFavourite(items.get(i).getDescription(),brand))
                flags.add(true);
            else
                flags.add(false);
        }
        // Receives the two lists, this activity and brand. The index pairing between items and
        // flags set up above must already hold when this call is made.
        adapter=new DescriptionAdapter(items,this,flags,brand);
        // Attaching the adapter is what makes the rows appear. Until this line, the RecyclerView
        // has a layout manager but nothing to show.
        recyclerView.setAdapter(adapter);
    }

}
