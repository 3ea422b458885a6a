/*
 * Shows the main screen: a swipeable pager whose adapter gets the tab titles "All PDF" and
 * "Reduced PDF" in that order, so index 1 is the reduced tab.
 */
package com.telnetix.reducepdffilesize;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((ViewPager) findViewById(R.id.view_pager)).setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), Arrays.asList("All PDF", "Reduced PDF")));
    }
}
