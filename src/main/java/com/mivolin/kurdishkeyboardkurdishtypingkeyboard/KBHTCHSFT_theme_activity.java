/*
 * Lists the theme images in the "themes" asset folder in a grid and saves the one the user taps as
 * the keyboard theme. Before the grid is built, onCreate may show an ad-consent prompt, and both
 * paths then load the banner ad. A tap sets static fields on the keyboard classes and writes the
 * same values to several SharedPreferences files, then closes the screen. The crop screen writes
 * the same "back_post", "bg_pos" and "check_theme" keys and the same photo-bytes slot, so
 * whichever screen saved last decides the background.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class KBHTCHSFT_theme_activity extends Activity {
    KBHTCHSFT_GridViewAdapter adapter;
    GridView gv_theme;
    /**
     * Static, so keyboard classes can read it without this activity. It is also mirrored to the
     * default preferences under "check_theme".
     */
    public static boolean check_theme;
    public static int back_post;
    String[] imgPath;
    ImageView btn_back;
    ArrayList<String> themes = new ArrayList<String>();
    private static final String PREF_NAME = "SharedPreferences_Name";
    private static final String DATA_NAME = "BytesData_Name";
    private ConsentSDK consentSDK;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kbhtchsft_theme_activity);
        initConsentSDK(this);
        // The consent prompt runs only when no consent is recorded, a connection exists and the
        // user is in the EEA. Otherwise the banner loads at once.
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(this)) {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                    // Recording consent first keeps the prompt from showing on later visits,
                    // because isConsentDone then returns true.
                    setPref();
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        } else {
            goToMain();
        }

        btn_back = findViewById(R.id.btn_back);
        gv_theme = findViewById(R.id.gv_theme);

        AssetManager assetManager = this.getAssets();
        try {
            imgPath = assetManager.list("themes");
        } catch (Exception e) {
        }
        // One grid cell per asset file name, in the order AssetManager.list returns them.
        for (int i = 0; i < imgPath.length; i++)
            themes.add(imgPath[i]);
        adapter = new KBHTCHSFT_GridViewAdapter(this, themes);
        gv_theme.setAdapter(adapter);
        gv_theme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is stored 1-based: tapping the sixth cell (position 5) gives back_post
                // 6.
                back_post = position + 1;
                // Only themes 6 and 7 get black key text; every other theme gets white.
                if (back_post == 6 || back_post == 7)
                    KBHTCHSFT_Keyboard_SoftKeyboard.txt_color = Color.parseColor("#000000");
                else
                    KBHTCHSFT_Keyboard_SoftKeyboard.txt_color = Color.parseColor("#FFFFFF");

                // Dropping the cached bitmap and array and setting bg_pos to -1 discards values
                // left by an earlier photo or background choice.
                KBHTCHSFT_Keyboard_Utils.bmp = null;
                KBHTCHSFT_Keyboard_SoftKeyboard.array = null;
                KBHTCHSFT_keybord_background.bg_pos = -1;
                // Passing null clears the photo bytes that the crop screen stores under the same
                // preference name and key.
                setBytes(KBHTCHSFT_theme_activity.this,null);
                check_theme=true;
                PreferenceManager.getDefaultSharedPreferences(KBHTCHSFT_theme_activity.this).edit().putBoolean("check_theme",check_theme).apply();
                // Each value goes to its own preference file. commit() writes synchronously, so
                // the values are on disk before finish() closes the screen.
                SharedPreferences mPrefs3 = getSharedPreferences("YOUR_PREF_NAME3", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = mPrefs3.edit();
                prefsEditor.putInt("txt_color", KBHTCHSFT_Keyboard_SoftKeyboard.txt_color);
                prefsEditor.commit();
                SharedPreferences mPrefs = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor1 = mPrefs.edit();
                prefsEditor1.putInt("back_post", back_post);
                prefsEditor1.commit();
                SharedPreferences mPrefs1 = getSharedPreferences("YOUR_PREF_NAME1", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor2 = mPrefs1.edit();
                prefsEditor2.putInt("bg_pos", KBHTCHSFT_keybord_background.bg_pos);
                prefsEditor2.commit();
                Toast.makeText(getApplicationContext(), "Theme Set Successfully...", Toast.LENGTH_LONG).show();
                finish();
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    // Clears any stored custom background image
    public static void setBytes(Context context, byte[] byteData) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DATA_NAME, null);
        editor.commit();
    }

    /**
     * This must run before checkConsent, which uses the consentSDK field it fills. The privacy
     * link and publisher id come from string resources.
     */
    private void initConsentSDK(Context context) {
        consentSDK = new ConsentSDK.Builder(this)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(getString(R.string.privacy_link))
                .addPublisherId(getString(R.string.fullscreen_id))
                .build();
    }
    private void goToMain() {
        loadBanner();
    }
    AdView adView;
    /**
     * setPref and isConsentDone share the "consentpreff" file and the "isDone" key, which defaults
     * to false when absent.
     */
    void setPref(){
        SharedPreferences sharedPreferences = getSharedPreferences("consentpreff", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }
    boolean isConsentDone(){
        SharedPreferences prefs = getSharedPreferences("consentpreff", MODE_PRIVATE);
        return prefs.getBoolean("isDone", false);
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    private void loadBanner() {
        adView = findViewById(R.id.adView);
        // The ad request is built through ConsentSDK rather than directly with AdRequest.Builder.
        AdRequest adRequest = ConsentSDK.getAdRequest(this);
        adView.loadAd(adRequest);
    }
}
