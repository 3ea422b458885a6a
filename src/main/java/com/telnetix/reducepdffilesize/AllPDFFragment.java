/*
 * Supplies the external storage root as the folder for the inherited fragment, so this tab covers
 * all storage.
 */
package com.telnetix.reducepdffilesize;

import android.os.Environment;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class AllPDFFragment extends ReducedPdfFragment {

    public static InterstitialAd mInterstitialAd;

    @Override
    File getFolder() {
        return Environment.getExternalStorageDirectory();
    }
}
