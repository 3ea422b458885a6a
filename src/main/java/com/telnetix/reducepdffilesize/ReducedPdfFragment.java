/*
 * Lists the PDFs in the ReducePDFSize folder on external storage as a three-column grid with a
 * banner ad, and offers view, delete, share and property actions for each one. onCreateView builds
 * the view and the grid. Each time the tab becomes visible, GetPDFAsynk loads the entries, and a
 * new PDFAdapter is built from that list and a third of the screen width. The adapter calls
 * clickPdf with a position that indexes the same list field, so any click works on the most recent
 * load.
 */
package com.telnetix.reducepdffilesize;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ReducedPdfFragment extends Fragment implements PDFAdapter.ClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private AdView mAdView;
    /**
     * Screen width in pixels, read in onCreateView; every adapter receives a third of it as its
     * cell size.
     */
    private int width = 0;
    private DisplayMetrics metrics;
    private View myView;
    private RecyclerView grid_view;
    /**
     * Entries from the last load, read here through their "path" and "name" keys; adapter
     * positions index into it, and delete shrinks it in place.
     */
    private List<HashMap<String, String>> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        myView = inflater.inflate(R.layout.fragment_main, container, false);
        metrics = new DisplayMetrics();


        mAdView = myView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        // The banner is set visible only after an ad has actually loaded.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });



        // Fills metrics from the default display; a 1080-pixel-wide screen gives width 1080, so
        // each adapter gets 360-pixel cells from width / 3.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

        // Three columns match the width / 3 cell size passed to every PDFAdapter.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        grid_view = myView.findViewById(R.id.grid_view);
        grid_view.setHasFixedSize(true);
        grid_view.setLayoutManager(mLayoutManager);


        return myView;
    }


    @Override
    public void clickPdf(final int pos) {
        // The order of these labels fixes the item indexes 0 to 3 handled in the switch below.
        final CharSequence[] items = {"View PDF", "Delete PDF", "Share PDF", "Property"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Option");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        startActivity(new Intent(getActivity(), PdfViewActvity.class).putExtra("file_path", list.get(pos).get("path")));
                        break;
                    case 1:
                        File del_file = new File(list.get(pos).get("path"));
                        // If the file exists but cannot be deleted, the entry stays and no message
                        // is shown; a file that is already missing counts as deleted, so its entry
                        // is removed.
                        if (del_file.exists() && !del_file.delete()) {
                            break;
                        }
                        // The entry is removed once the file is gone. The adapter is
                        // then rebuilt so later positions index the shortened list.
                        list.remove(pos);
                        grid_view.setAdapter(new PDFAdapter(getActivity(), list, width / 3, ReducedPdfFragment.this));
                        Toast.makeText(getActivity(),"Pdf deleted",Toast.LENGTH_LONG).show();
                        break;
                    case 2:
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(list.get(pos).get("path"))));
                        share.setType("application/pdf");
                        startActivity(share);
                        break;
                    case 3:
                        File file = new File(list.get(pos).get("path"));
                        // The size is the byte length divided by 1024 and shown with two decimals,
                        // so 2560 bytes shows "2.50KB"; a file that no longer exists reports 0
                        // bytes.
                        new AlertDialog.Builder(getActivity()).setTitle(list.get(pos).get("name"))
                                .setMessage("Path: "+list.get(pos).get("path" )+ "\n\nSize: " + String.format("%.2f", (double) file.length() / 1024) + "KB").show();
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    public void LongClickPdf(int pos) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The interstitial held by AllPDFFragment is shown on every visibility change, whether the
        // tab is appearing or being hidden, as long as one has loaded.
        if(AllPDFFragment.mInterstitialAd != null && AllPDFFragment.mInterstitialAd.isLoaded()){
            AllPDFFragment.mInterstitialAd.show();
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Reload the reduced PDFs each time this tab becomes visible
        if (isVisibleToUser)
            new GetPDFAsynk(getActivity(), new GetCallBack<List<HashMap<String, String>>>() {
                @Override
                public void getResult(List<HashMap<String, String>> list) {
                    // Storing the result lets clickPdf resolve positions; the fresh adapter
                    // replaces the earlier one, so the grid matches the newly loaded list.
                    ReducedPdfFragment.this.list = list;
                    grid_view.setAdapter(new PDFAdapter(getActivity(), list, width / 3, ReducedPdfFragment.this));
                }
            }).execute(getFolder());
    }

    /**
     * Fixed ReducePDFSize directory at the root of external storage, passed to GetPDFAsynk as the
     * folder to load.
     */
    File getFolder() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ReducePDFSize");
    }

}
