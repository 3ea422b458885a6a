/*
 * Walks a folder tree on a background thread collecting PDF entries, then hands the finished list
 * to the callback on the UI thread through onPostExecute.
 */
package com.telnetix.reducepdffilesize;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Lists the PDFs in a folder and its subfolders, each with "name" and "path". */
public class GetPDFAsynk extends AsyncTask<File, Void, List<HashMap<String, String>>> {

    private GetCallBack<List<HashMap<String, String>>> callBack;

    public GetPDFAsynk(Context context, GetCallBack<List<HashMap<String, String>>> callBack) {
        this.callBack = callBack;
    }

    @Override
    protected List<HashMap<String, String>> doInBackground(File... folders) {
        List<HashMap<String, String>> list = new ArrayList<>();
        // listFiles returns null for an unreadable folder or one that is not a directory, and that
        // case is treated as empty rather than throwing.
        File[] files = folders[0].listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                list.addAll(doInBackground(file));
            } else if (file.getName().toLowerCase().endsWith(".pdf")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("name", file.getName());
                map.put("path", file.getPath());
                list.add(map);
            }
        }
        return list;
    }

    @Override
    protected void onPostExecute(List<HashMap<String, String>> list) {
        callBack.getResult(list);
    }
}
