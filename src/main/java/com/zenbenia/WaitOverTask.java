package com.zenbenia;

class WaitOverTask implements Runnable {

    final DownloadButton button;

    WaitOverTask(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        button.showReady();
    }
}
