/*
 * Callback through which a download reports that it completed or failed.
 */
package com.zenbenia;

public interface DownloadResultListener {

    public void onDownloadComplete();
    public void onDownloadFailed();
}
