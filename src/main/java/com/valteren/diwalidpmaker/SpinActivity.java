/*
 * Spinning wheel screen. onCreate builds fifteen wheel items from the "value1" to "value15" extras
 * and the item colors, keeps the first N where N comes from the "number" extra, and hands them to
 * the LuckyWheelView. It also prepares a MediaPlayer with a bundled sound. The spin button and
 * selection listeners receive this activity and can reach the wheel and a random index through the
 * static helpers. Back works only while LuckyWheelView.a is true; it then saves coins and spins
 * with today's date and finishes with result code 50. The player is released in onDestroy.
 */
package com.valteren.diwalidpmaker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.NativeBannerAdLoader;

import handlers.SpinButtonClickListener;
import handlers.SpinItemSelectedListener;

import com.google.android.material.snackbar.Snackbar;

import gc.a_2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;

public class SpinActivity extends Activity {

    /**
     * Saved under "coin" when back is accepted; it starts at 0 unless other code changes it.
     */
    public int coins;
    public String itemCountText;
    public LuckyWheelView luckyWheelView;
    public Intent intent;
    public ImageView spinButton;
    public MediaPlayer player;
    public AssetFileDescriptor afd = null;
    public SharedPreferences prefs ;
    public SharedPreferences.Editor prefsEditor ;
    public FrameLayout mAdView;
    public ImageView logoview;
    public String label;
    /**
     * Starts at 10 and is saved under "spin" when back is accepted.
     */
    public int spincount=10;

    /**
     * Filled once by populateItems during onCreate; its size bounds pickRandomIndex.
     */
    public List<a_2> itemList = new ArrayList<>();

    /**
     * Each item takes its string from the matching "valueN" extra and its color from the matching
     * resource. All fifteen are built even when fewer are used.
     */
    public a_2 item1,item2,item3,item4,item5,item6,item7,item8,item9,item10,item11,item12,item13,item14,item15;


    /**
     * These static helpers let listener objects get a random index or the wheel from the activity.
     */
    public static int getRandomIndex(SpinActivity activity) {
        return activity.pickRandomIndex();
    }

    public static LuckyWheelView getLuckyWheelView(SpinActivity activity) {
        return activity.luckyWheelView;
    }

    @Override
    public void onBackPressed() {
        // Back proceeds only when the static LuckyWheelView.a flag is true, and the flag is reset
        // to false before saving.
        if (LuckyWheelView.a){
            LuckyWheelView.a =false;


            // The "spin_value" preferences are opened on the application context; the coins, the
            // spin count and the current day in dd/MM/yyyy are written together.
            prefs = getApplicationContext().getSharedPreferences("spin_value", MODE_PRIVATE);
            prefsEditor = prefs.edit();

            prefsEditor.putInt("coin", coins);
            prefsEditor.putInt("spin", spincount);

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String currentDateandTime = sdf.format(Calendar.getInstance().getTime());

            prefsEditor.putString("date", currentDateandTime);

            // commit writes synchronously, so the values are stored before finish runs.
            prefsEditor.commit();


            // Result code 50 is set before finish so that the calling activity receives it.
            setResult(50);
            finish();


        }
        else {
            // Otherwise back is refused, a snackbar is shown on the root content view, and the
            // activity stays open.
            View contextView = findViewById(android.R.id.content);
            Snackbar.make(contextView, "Please wait till the spinning is not stop", Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.spinner_layout);
        logoview = (ImageView) findViewById(R.id.logo_view);
        mAdView = (FrameLayout) findViewById(R.id.native_banner_container);
        // The banner loader receives the ad container and the logo view, and it is not kept in a
        // field.
        new NativeBannerAdLoader(this, mAdView, logoview);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        luckyWheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        intent=getIntent();
        // Must hold a decimal number from 2 to 15 for any items to be added; populateItems parses
        // it.
        itemCountText = intent.getStringExtra("number");


        item1 = new a_2();
        item1.b = intent.getStringExtra("value1");
        item1.d = getResources().getColor(R.color.item1);


        item2 = new a_2();
        item2.b = intent.getStringExtra("value2");
        item2.d = getResources().getColor(R.color.item2);



        item3 = new a_2();
        item3.b = intent.getStringExtra("value3");
        item3.d = getResources().getColor(R.color.item3);


        item4 = new a_2();
        item4.b = intent.getStringExtra("value4");
        item4.d = getResources().getColor(R.color.item4);


        item5 = new a_2();
        item5.b = intent.getStringExtra("value5");
        item5.d = getResources().getColor(R.color.item5);


        item6 = new a_2();
        item6.b = intent.getStringExtra("value6");
        item6.d = getResources().getColor(R.color.item6);


        item7 = new a_2();
        item7.b = intent.getStringExtra("value7");
        item7.d = getResources().getColor(R.color.item7);


        item8 = new a_2();
        item8.b = intent.getStringExtra("value8");
        item8.d = getResources().getColor(R.color.item8);


        item9 = new a_2();
        item9.b = intent.getStringExtra("value9");
        item9.d = getResources().getColor(R.color.item9);


        item10 = new a_2();
        item10.b = intent.getStringExtra("value10");
        item10.d = getResources().getColor(R.color.item10);


        item11 = new a_2();
        item11.b = intent.getStringExtra("value11");
        item11.d = getResources().getColor(R.color.item11);


        item12 = new a_2();
        item12.b = intent.getStringExtra("value12");
        item12.d = getResources().getColor(R.color.item12);


        item13 = new a_2();
        item13.b = intent.getStringExtra("value13");
        item13.d = getResources().getColor(R.color.item13);


        item14 = new a_2();
        item14.b = intent.getStringExtra("value14");
        item14.d = getResources().getColor(R.color.item14);



        item15 = new a_2();
        item15.b = intent.getStringExtra("value15");
        item15.d = getResources().getColor(R.color.item15);



        // Must run after all fifteen items exist and before setData, which receives the filled
        // list.
        populateItems();



        luckyWheelView.setData(itemList);
        luckyWheelView.setGravity(13);
        luckyWheelView.setRound(4);


        spinButton =findViewById(R.id.spinBtn);


        try {
            // The sound is read from the app's assets. openFd works only for assets stored
            // uncompressed in the APK.
            afd = getAssets().openFd("bicycle.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }





        player = new MediaPlayer();
        try {
            // The descriptor's offset and length select the sound inside the packaged file.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player keeps its own copy of the descriptor.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // prepare is synchronous, so the sound is ready before any listener can start it.
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }




        // Touch is disabled, so the wheel can turn only through the spin button's listener.
        luckyWheelView.setTouchEnabled(false);
        spinButton.setOnClickListener(new SpinButtonClickListener(this));

        luckyWheelView.setLuckyRoundItemSelectedListener(new SpinItemSelectedListener(this));




    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Frees the player's native resources. The player is created in onCreate, so it exists
        // here.
        player.release();
        super.onDestroy();
    }
    /**
     * Adds item1 through itemN in order, for N = Integer.parseInt(itemCountText) from 2 to 15.
     * Example: "4" adds item1 to item4. Any other number adds nothing, and a null or non-numeric
     * text makes parseInt throw NumberFormatException. Each branch parses the text again.
     */
    public void populateItems(){

        if (Integer.parseInt(itemCountText)==2) {
            itemList.add(item1);
            itemList.add(item2);
        }
        else if (Integer.parseInt(itemCountText)==3) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
        }
        else if (Integer.parseInt(itemCountText)==4) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
        }
        else if (Integer.parseInt(itemCountText)==5) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
        }
        else if (Integer.parseInt(itemCountText)==6) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
        }
        else if (Integer.parseInt(itemCountText)==7) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
        }
        else if (Integer.parseInt(itemCountText)==8) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
            itemList.add(item8);
        }
        else if (Integer.parseInt(itemCountText)==9) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
            itemList.add(item8);
            itemList.add(item9);
        }
        else if (Integer.parseInt(itemCountText)==10) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
            itemList.add(item8);
            itemList.add(item9);
            itemList.add(item10);
        }

        else if (Integer.parseInt(itemCountText)==11) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
            itemList.add(item8);
            itemList.add(item9);
            itemList.add(item10);
            itemList.add(item11);

        }

        else if (Integer.parseInt(itemCountText)==12) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
            itemList.add(item8);
            itemList.add(item9);
            itemList.add(item10);
            itemList.add(item11);
            itemList.add(item12);

        }

        else if (Integer.parseInt(itemCountText)==13) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
            itemList.add(item8);
            itemList.add(item9);
            itemList.add(item10);
            itemList.add(item11);
            itemList.add(item12);
            itemList.add(item13);

        }

        else if (Integer.parseInt(itemCountText)==14) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
            itemList.add(item8);
            itemList.add(item9);
            itemList.add(item10);
            itemList.add(item11);
            itemList.add(item12);
            itemList.add(item13);
            itemList.add(item14);
        }
        else if (Integer.parseInt(itemCountText)==15) {
            itemList.add(item1);
            itemList.add(item2);
            itemList.add(item3);
            itemList.add(item4);
            itemList.add(item5);
            itemList.add(item6);
            itemList.add(item7);
            itemList.add(item8);
            itemList.add(item9);
            itemList.add(item10);
            itemList.add(item11);
            itemList.add(item12);
            itemList.add(item13);
            itemList.add(item14);
            itemList.add(item15);
        }
    }
    /**
     * Returns a uniform index into itemList, because nextInt(size) yields 0 to size−1. Example:
     * with 6 items max is 5, and nextInt(6) returns 0 to 5. itemList must not be empty, since
     * nextInt(0) throws IllegalArgumentException. A new Random is created on each call.
     */
    public final int pickRandomIndex(){
        int min = 0;
        int max = itemList.size()-1;
        int result = new Random().nextInt((max - min) + 1) + min;

        return result;
    }



}
