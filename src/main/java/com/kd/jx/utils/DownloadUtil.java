/*
 * Hands a URL to the system DownloadManager so the file lands in a public external directory,
 * after a toast naming the download.
 */
package com.kd.jx.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class DownloadUtil {

    public static void download(Context context, String url, String environment, String title,String imageType) {
        ToastUtil.show(context, title + " 开始下载");
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Allows Wi-Fi and mobile data but not roaming, and keeps the notification visible during
        // the download and after it completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is title plus extension, so title 12345 with type jpg becomes 12345.jpg in
        // the given public directory.
        request.setDestinationInExternalPublicDir(environment, title + "." + imageType);
        request.setTitle(title);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        downloadManager.enqueue(request);
    }
}
