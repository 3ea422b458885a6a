/*
 * Renders each page of the PDF named by the "file_path" extra into a bitmap and stacks the results
 * vertically inside a scroll view. Pages are opened, drawn and closed one at a time, because
 * PdfRenderer permits only one open page.
 */
package com.telnetix.reducepdffilesize;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;

public class PdfViewActvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        try {
            File file = new File(getIntent().getStringExtra("file_path"));
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Page size is in points, and ARGB_8888 uses 4 bytes per pixel, so a 612x792 page
                // takes 612*792*4 = 1,938,816 bytes.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                // With no clip and no transform, the whole page is scaled to fill the bitmap.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // The page must be closed before the next openPage, or the renderer throws
                // IllegalStateException.
                page.close();
                ImageView image = new ImageView(this);
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
            renderer.close();
        } catch (IOException e) {
            // finish only schedules closing, so onCreate still continues and sets the scroll view
            // with whatever pages were added.
            finish();
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(pages);
        setContentView(scroll);
    }
}
