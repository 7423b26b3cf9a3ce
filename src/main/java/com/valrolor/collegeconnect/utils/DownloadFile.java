/*
 * The activity shows a dialog from the download layout, gets the DownloadManager service and
 * registers a completion receiver, then calls startDownload with the "filename" extra or an empty
 * string. startDownload reads the "url" extra, chooses a destination name, checks that the name
 * stays inside the Downloads folder and enqueues the request. The enqueue id is stored in
 * lastDownload. That field is the only link to the receiver, which handles just that id, shows
 * whether the download succeeded and finishes the activity. onDestroy then unregisters the
 * receiver and dismisses the dialog.
 */
package com.valrolor.collegeconnect.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.valrolor.collegeconnect.R;

import java.io.File;
import java.io.IOException;

/**
 * Shows a dialog while DownloadManager saves the "url" extra into the public Downloads folder, and
 * closes itself, saying whether it succeeded, when the download-complete broadcast for its own
 * request arrives.
 */
public class DownloadFile extends Activity {
    private DownloadManager mgr=null;
    /**
     * Stays -1 until a request is enqueued, so any completion broadcast that arrives before then,
     * or belongs to another download, is ignored.
     */
    private long lastDownload=-1L;
    private String filename = "";
    AlertDialog alert;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view= getLayoutInflater().inflate(R.layout.download,null);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setView(view);
        alert=builder.create();
        alert.show();


        mgr=(DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
        // Registered before startDownload enqueues anything, so a very quick completion cannot
        // arrive while no receiver is listening.
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // With no "filename" extra, the empty string makes startDownload take the name from the
        // URL.
        if (getIntent().getExtras().containsKey("filename")) {
            startDownload(getIntent().getExtras().getString("filename"));
        } else
            startDownload("");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Because the receiver's finish() and the
        // invalid-name path both lead here, the dialog and the receiver are removed on every exit.
        unregisterReceiver(onComplete);
        alert.dismiss();
    }

    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            // -1 is both the default when the extra is missing and the starting value of
            // lastDownload, so it is rejected explicitly and cannot match before any enqueue.
            if (id == -1L || id != lastDownload) {
                return;
            }
            boolean ok = false;
            // ok becomes true only when a row for this id exists and its status is
            // STATUS_SUCCESSFUL; a null cursor, an empty result or any other status counts as
            // failure.
            Cursor c = mgr.query(new DownloadManager.Query().setFilterById(id));
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        ok = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                    }
                } finally {
                    // Runs in finally so the cursor is closed even if reading a column throws.
                    c.close();
                }
            }
            if (ok)
                Toast.makeText(ctxt, "Download successful. Please check your download folder",Toast.LENGTH_LONG).show();
            else
                Toast.makeText(ctxt, "Download failed",Toast.LENGTH_LONG).show();
            // finish() leads to onDestroy, which unregisters this receiver and dismisses the
            // dialog.
            DownloadFile.this.finish();


        }
    };

    /**
     * Returns true only when the name, both as given and after Uri.decode, resolves under dir's
     * canonical path. With dir /sdcard/Download, "a.pdf" gives /sdcard/Download/a.pdf and passes.
     * "../x", or its percent-encoded form once decoded, resolves to /sdcard/x and fails. Null,
     * empty and unresolvable (IOException) names return false.
     */
    private static boolean isInsideDirectory(File dir, String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        try {
            // The added separator stops a sibling such as /sdcard/Download2/x from passing as a
            // prefix match against /sdcard/Download.
            String base = dir.getCanonicalPath() + File.separator;
            return new File(dir, name).getCanonicalPath().startsWith(base)
                    && new File(dir, Uri.decode(name)).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Both enqueue branches build the same request: mobile or Wi-Fi only, no roaming, saved in the
     * public Downloads folder under destinationName.
     */
    public void startDownload(String filename) {


        Uri uri=Uri.parse(getIntent().getExtras().getString("url"));

        File downloadDir = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS);
        // Makes sure the folder exists before paths are compared and before the download is
        // written. The return value is ignored because mkdirs also returns false when the folder
        // already exists.
        downloadDir.mkdirs();

        // Without an explicit file name, the last path segment of the URL is used
        String destinationName = filename.equalsIgnoreCase("")
                ? getIntent().getExtras().getString("url").substring(getIntent().getExtras().getString("url").lastIndexOf("/") + 1,getIntent().getExtras().getString("url").length())
                : filename;
        if (!isInsideDirectory(downloadDir, destinationName)) {
            Toast.makeText(this, "Invalid file name", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The enqueue id is kept in lastDownload in both cases.
        if (filename.equalsIgnoreCase(""))
            lastDownload=
                    mgr.enqueue(new DownloadManager.Request(uri)
                            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                            .setAllowedOverRoaming(false)
                            .setTitle("EduTech")
                            .setDescription("Downloading....")
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                    destinationName));
        else
            lastDownload=mgr.enqueue(new DownloadManager.Request(uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setAllowedOverRoaming(false)
                    .setTitle("EduTech")
                    .setDescription("Downloading....")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,destinationName));





    }




}
