/*
 * Robolectric tests that drive MainActivity end to end. Setup creates PDFs on storage, launches
 * the activity, switches to the second tab and waits for the folder scans. The tests then check
 * the grid counts and each option in the per-file dialog.
 */
package com.telnetix.reducepdffilesize;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.*;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private File pdf;

    @Before
    public void setUp() throws Exception {
        // a.pdf sits in the ReducePDFSize subfolder and b.PDF at the root; the tests expect both
        // in the first tab but only a.pdf in the second.
        pdf = new File(Environment.getExternalStorageDirectory(), "ReducePDFSize/a.pdf");
        pdf.getParentFile().mkdirs();
        pdf.createNewFile();
        new File(Environment.getExternalStorageDirectory(), "b.PDF").createNewFile();
        activity = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The sleep gives the background listing time to finish, and idling the main looper then
        // runs the queued result callbacks that fill the grids.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid(int tab) {
        // Relies on the fragment manager listing the fragments in tab order.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.grid_view);
    }

    /**
     * Clicks the first reduced cell, then picks a dialog item by index; the tests use 0 view, 1
     * delete, 2 share and 3 properties.
     */
    private void choose(int option) {
        grid(1).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
    }

    @Test
    public void startListsAllPdfsAndReducedPdfs() {
        assertEquals("Reduced PDF", ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getPageTitle(1));
        assertEquals(2, grid(0).getAdapter().getItemCount());
        assertEquals(1, grid(1).getAdapter().getItemCount());
    }

    @Test
    public void viewPdfOpensViewerWithPath() {
        choose(0);
        // The viewer reads the path from the "file_path" extra, so that key must match
        // PdfViewActvity.
        assertEquals(pdf.getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("file_path"));
    }

    @Test
    public void deletePdfRemovesFileAndCell() {
        choose(1);
        assertFalse(pdf.exists());
        assertEquals(0, grid(1).getAdapter().getItemCount());
    }

    @Test
    public void sharePdfSendsIt() {
        choose(2);
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void propertyShowsPathAndSize() {
        choose(3);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // createNewFile makes an empty file, hence the expected size of 0.00KB.
        assertEquals("Path: " + pdf.getPath() + "\n\nSize: 0.00KB", message.getText().toString());
    }
}
